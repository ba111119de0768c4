/*
 * Four-tab bottom bar that inflates its tab layout into itself, tracks which tab is selected and
 * recolors the tabs on each change. A tap on a tab container, or a call to setCurrentTab, goes
 * through onClick. onClick ignores the tab that is already selected, stores the new index in
 * currentIndex, calls updateTabs and then notifies the OnTabChangeListener. currentIndex starts at
 * -1, so no tab is highlighted until the first selection.
 */
package com.example.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.libmarketui.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 底部Tab栏
 */

public class BaseBottomNavigationBar extends LinearLayout implements View.OnClickListener {

    public ImageView tab1Icon;
    public TextView tab1Text;
    public ImageView tab2Icon;
    public TextView tab2Text;
    public ImageView tab3Icon;
    public TextView tab3Text;
    public ImageView tab4Icon;
    public TextView tab4Text;

    public View tab1Layout;
    public View tab2Layout;
    public View tab3Layout;
    public View tab4Layout;

    /**
     * Selected tab, from 0 to 3; -1 means none is selected yet, so the first selection of any tab,
     * including tab 0, is not ignored.
     */
    public int currentIndex = -1;

    /**
     * Only one listener is kept: setting another replaces it, and null stops notifications.
     */
    public void setTabChangeListener(OnTabChangeListener listener) {
        this.tabChangeListener = listener;
    }

    public OnTabChangeListener tabChangeListener;

    public BaseBottomNavigationBar(Context context) {
        super(context);
        initView(context, this);
    }

    public BaseBottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, this);
    }

    public BaseBottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, this);
    }

    public final void initView(Context context, ViewGroup rootView) {
        // Inflates with this bar as the root, so the tab views become its children and the lookups
        // below search them.
        View view = View.inflate(context, R.layout.view_bottom_navigation_clean, rootView);
        tab1Layout = view.findViewById(R.id.rl_tab1);
        tab1Icon = view.findViewById(R.id.iv_tab1_icon);
        tab1Text = view.findViewById(R.id.tv_tab1_text);

        tab2Layout = view.findViewById(R.id.rl_tab2);
        tab2Icon = view.findViewById(R.id.iv_tab2_icon);
        tab2Text = view.findViewById(R.id.tv_tab2_text);

        tab3Layout = view.findViewById(R.id.rl_tab3);
        tab3Icon = view.findViewById(R.id.iv_tab3_icon);
        tab3Text = view.findViewById(R.id.tv_tab3_text);

        tab4Layout = view.findViewById(R.id.rl_tab4);
        tab4Icon = view.findViewById(R.id.iv_tab4_icon);
        tab4Text = view.findViewById(R.id.tv_tab4_text);

        // All four containers share this bar as their click handler, and onClick tells them apart
        // by view id.
        tab1Layout.setOnClickListener(this);
        tab2Layout.setOnClickListener(this);
        tab3Layout.setOnClickListener(this);
        tab4Layout.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Runs for programmatic selections from setCurrentTab as well as for real taps.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // Re-selecting the current tab does nothing: the bar is not redrawn and the listener is
        // not called.
        if (id == R.id.rl_tab1 && currentIndex == 0) {
            return;
        }
        if (id == R.id.rl_tab2 && currentIndex == 1) {
            return;
        }
        if (id == R.id.rl_tab3 && currentIndex == 2) {
            return;
        }
        if (id == R.id.rl_tab4 && currentIndex == 3) {
            return;
        }
        // Example: with the first tab selected (index 0), tapping rl_tab3 sets the index to 2,
        // redraws and reports 2. A view with none of these ids leaves the index unchanged but
        // still redraws and reports it.
        if (id == R.id.rl_tab1) {
            currentIndex = 0;
        } else if (id == R.id.rl_tab2) {
            currentIndex = 1;
        } else if (id == R.id.rl_tab3) {
            currentIndex = 2;
        } else if (id == R.id.rl_tab4) {
            currentIndex = 3;
        }
        // Redraws before notifying, so the listener sees the bar already updated.
        updateTabs();
        if (tabChangeListener != null) {
            tabChangeListener.onTabChanged(currentIndex);
        }
    }

    public final void updateTabs() {
        // Resets all four tabs to the normal color and icon first, so only the branch below leaves
        // one tab highlighted; with index -1 all tabs stay normal.
        tab1Text.setTextColor(Color.parseColor("#999999"));
        tab2Text.setTextColor(Color.parseColor("#999999"));
        tab3Text.setTextColor(Color.parseColor("#999999"));
        tab4Text.setTextColor(Color.parseColor("#999999"));
        tab1Icon.setImageResource(R.drawable.ic_tab_record_normal);
        tab2Icon.setImageResource(R.drawable.ic_tab_step_counting_normal);
        tab3Icon.setImageResource(R.drawable.ic_tab_plan_normal);
        tab4Icon.setImageResource(R.drawable.ic_tab_mine_normal);
        if (currentIndex == 0) {
            tab1Text.setTextColor(Color.parseColor("#658DAF"));
            tab1Icon.setImageResource(R.drawable.ic_tab_record_selected);
        } else if (currentIndex == 1) {
            tab2Text.setTextColor(Color.parseColor("#658DAF"));
            tab2Icon.setImageResource(R.drawable.ic_tab_step_counting_selected);
        } else if (currentIndex == 2) {
            tab3Text.setTextColor(Color.parseColor("#658DAF"));
            tab3Icon.setImageResource(R.drawable.ic_tab_plan_selected);
        } else if (currentIndex == 3) {
            tab4Text.setTextColor(Color.parseColor("#658DAF"));
            tab4Icon.setImageResource(R.drawable.ic_tab_mine_selected);
        }
    }

    public void setCurrentTab(int index) {
        // Only 0 to 3 are accepted; anything else throws before any state changes.
        if (index < 0 || index > 3) {
            throw new IllegalArgumentException("out of mIndex");
        }
        // Routes through onClick, so selecting by code updates the index, redraws and notifies the
        // listener exactly as a tap does; asking for the current tab changes nothing.
        switch (index) {
            case 0:
                onClick(tab1Layout);
                break;
            case 1:
                onClick(tab2Layout);
                break;
            case 2:
                onClick(tab3Layout);
                break;
            case 3:
                onClick(tab4Layout);
                break;
        }
    }

    public interface OnTabChangeListener {
        void onTabChanged(int index);
    }
}
