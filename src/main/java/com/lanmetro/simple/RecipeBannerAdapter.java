/*
 * Shows a plan's introduction pages in a ViewPager and keeps a row of dots in step with it. setup
 * replaces the data, builds one dot per page and marks the current one. A page listener re-marks
 * the dots on each page change. Pages are inflated on demand from item_recipe_banner and removed
 * when the pager drops them.
 */
package com.lanmetro.simple;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.libmarketui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a plan's introduction, with one indicator dot per page; the dot of the shown page is highlighted.
 */
public class RecipeBannerAdapter extends PagerAdapter {
    /**
     * Starts empty, so the pager shows no pages until setup runs.
     */
    private List<DietIntro> intros = new ArrayList<>();

    public void setup(final LinearLayout indicator, ViewPager pager, List<DietIntro> intros) {
        this.intros = intros;
        // The pager is told about the new list before the dots are built, so its count matches the
        // dot count.
        notifyDataSetChanged();
        indicator.removeAllViews();
        // Converts 8 dp to pixels. At a density of 2.0 that gives 16 px dots with 8 px margins on
        // each side, so 16 px between dots.
        int size = (int) (8 * indicator.getResources().getDisplayMetrics().density);
        for (int i = 0; i < intros.size(); i++) {
            View dot = new View(indicator.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            indicator.addView(dot, params);
        }
        // The listener keeps a reference to the indicator so later page changes can re-mark its
        // dots.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDot(indicator, position);
            }
        });
        // The listener fires only on later changes, so the page shown now is marked here.
        markDot(indicator, pager.getCurrentItem());
    }

    /**
     * Re-colors every dot on each call; a position beyond the dots leaves them all unmarked.
     */
    private static void markDot(LinearLayout indicator, int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            indicator.getChildAt(i).setBackgroundResource(i == position ? R.drawable.bg_shipu_selected
                    : R.drawable.bg_shipu_normal);
        }
    }

    @Override
    public int getCount() {
        return intros.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching, so the parent's layout params apply and the single addView
        // below adds it.
        View page = LayoutInflater.from(container.getContext()).inflate(R.layout.item_recipe_banner, container, false);
        DietIntro intro = intros.get(position);
        ((ImageView) page.findViewById(R.id.iv_banner)).setImageResource(intro.imgRes);
        ((TextView) page.findViewById(R.id.tv_banner)).setText(intro.text);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page view is its own key, as isViewFromObject expects, so it can be cast back here.
        container.removeView((View) object);
    }
}
