/*
 * Tabs are bound from the ImageTabBean list that the base adapter holds. A tap does not change the
 * selection: it only reports the clicked position to the listener. The caller then calls
 * setSelectedPosition, which redraws every row so that the old tab and the new one both change
 * colour. The fixed flag, read once when the layout manager is created, chooses between an even
 * grid row and a scrolling row.
 */
package com.example.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.base.BusinessBaseAdapter;
import com.example.libmarketui.R;
import com.lanmetro.simple.ImageTabBean;

import java.util.List;

/**
 * Tabs with an icon over a name: side by side in one row when fixed, else a row that scrolls.
 */
public class ImageTabAdapter extends BusinessBaseAdapter<ImageTabBean> {
    /**
     * The holder's click handler does not read the returned boolean.
     */
    public interface OnTabClickListener {
        boolean onTabClick(RecyclerView parent, int position);
    }

    private final boolean fixed;
    private int selectedPosition;
    private OnTabClickListener tabClickListener;

    public ImageTabAdapter(Context context, boolean fixed) {
        super(context);
        this.fixed = fixed;
    }

    public void setTabs(List<ImageTabBean> tabs) {
        setData(tabs);
    }

    public List getTabs() {
        return getData();
    }

    /**
     * No range check is made; a position outside the list leaves every tab unselected.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        tabClickListener = listener;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        // The span is the item count at the moment this is called, at least 1, so every tab gets
        // an equal column. For example, 4 tabs give 4 columns, and an empty list still gives the
        // grid a span of 1.
        return fixed ? new GridLayoutManager(context, Math.max(1, getItemCount()))
                : new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageTabHolder();
    }

    class ImageTabHolder extends BaseViewHolder {
        ImageTabHolder() {
            super(R.layout.item_image_tab);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tabClickListener != null) {
                        // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) while the list
                        // is changing; it is passed on as is.
                        tabClickListener.onTabClick(getRecyclerView(), getAdapterPosition());
                    }
                }
            });
        }

        @Override
        public void bindData(int position) {
            ImageTabBean tab = getItem(position);
            ImageView icon = findViewById(R.id.iv_tab_icon);
            TextView name = findViewById(R.id.tv_tab_name);
            icon.setImageResource(tab.getIconRes());
            name.setText(tab.getName());
            // Marking the whole row selected lets state-list drawables in item_image_tab react,
            // while the name colour is set directly: green when selected, grey otherwise.
            itemView.setSelected(position == selectedPosition);
            name.setTextColor(position == selectedPosition ? Color.parseColor("#5ED68E") : Color.parseColor("#666666"));
        }
    }
}
