/*
 * Text tabs are appended one at a time with addTab. A tap reports its position to the listener
 * without changing the selection itself. The caller then calls setSelectedPosition, which rebinds
 * every row so the previously selected tab and the new one both recolour.
 */
package com.example.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.base.BusinessBaseAdapter;
import com.example.libmarketui.R;

/**
 * A column of text tabs; the selected one is highlighted.
 */
public class TabAdapter extends BusinessBaseAdapter<String> {
    public interface OnTabClickListener {
        boolean onTabClick(RecyclerView parent, int position);
    }

    /**
     * This starts at 0, so the first tab shows as selected before any call to setSelectedPosition.
     */
    private int selectedPosition;
    private OnTabClickListener tabClickListener;

    public TabAdapter(Context context) {
        super(context);
    }

    public void addTab(String tab) {
        addItem(tab);
    }

    /**
     * notifyDataSetChanged rebinds all rows; an out-of-range position leaves no tab highlighted.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        tabClickListener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TabHolder();
    }

    class TabHolder extends BaseViewHolder {
        TabHolder() {
            super(R.layout.item_tab);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tabClickListener != null) {
                        tabClickListener.onTabClick(getRecyclerView(), getAdapterPosition());
                    }
                }
            });
        }

        @Override
        public void bindData(int position) {
            TextView text = findViewById(R.id.tv_tab_name);
            text.setText(getItem(position));
            // The selected state goes on the text view so that its state-list resources can react;
            // the colour is then set explicitly on top.
            text.setSelected(position == selectedPosition);
            text.setTextColor(position == selectedPosition ? Color.parseColor("#5ED68E") : Color.parseColor("#666666"));
        }
    }
}
