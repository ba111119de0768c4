/*
 * All headers share one vertical LinearLayout that takes adapter position 0, so data item i sits
 * at position i + 1 once any header exists. Binding and clicks subtract getHeaderLayoutCount() to
 * map adapter positions back to data indexes. Every data row is inflated from the one layoutResId
 * and handed to convert with its holder cast to VH.
 */
package com.lanmetro.simple;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list adapter over a data list: rows inflated from one layout and bound by convert(holder, item), header
 * views above the rows, and an item click listener.
 */
public abstract class BaseRecipeAdapter<T, VH extends RecyclerViewHolder> extends RecyclerView.Adapter<RecyclerViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(BaseRecipeAdapter adapter, View view, int position);
    }

    /**
     * This view type is reserved for the header row; data rows all use type 0.
     */
    private static final int TYPE_HEADER = 0x10000111;

    private final int layoutResId;
    private List<T> data;
    private LinearLayout headerLayout;
    private RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    public BaseRecipeAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseRecipeAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        // The given list is kept without copying, so later changes a caller makes to it show up
        // after the next notify.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(VH holder, T item);

    public List<T> getData() {
        return data;
    }

    /**
     * This keeps the caller's list itself, unlike setData, which copies it into a new ArrayList.
     */
    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void setData(Collection<? extends T> data) {
        this.data = data == null ? new ArrayList<T>() : new ArrayList<T>(data);
        notifyDataSetChanged();
    }

    /**
     * This appends to whatever list is current, including a caller's list kept by setNewData or
     * the constructor. newData must not be null, since ArrayList.addAll throws on null.
     */
    public void addData(Collection<? extends T> newData) {
        data.addAll(newData);
        notifyDataSetChanged();
    }

    /**
     * The first header creates the container. The index is capped at the child count, so index 5
     * with 2 headers already present appends at index 2.
     */
    public void addHeaderView(View header, int index) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(header, Math.min(index, headerLayout.getChildCount()));
        notifyDataSetChanged();
    }

    public int getHeaderLayoutCount() {
        // This is 1 however many headers there are, because all of them live in one row.
        return headerLayout == null ? 0 : 1;
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        // Passing the same RecyclerView again does nothing; setAdapter runs only when the view
        // changes.
        if (this.recyclerView != recyclerView) {
            this.recyclerView = recyclerView;
            recyclerView.setAdapter(this);
        }
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        bindToRecyclerView(recyclerView);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < getHeaderLayoutCount() ? TYPE_HEADER : 0;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // A view can have only one parent, so the shared container is removed from any earlier
            // holder's parent before it is wrapped again.
            if (headerLayout.getParent() != null) {
                ((ViewGroup) headerLayout.getParent()).removeView(headerLayout);
            }
            return new RecyclerViewHolder(headerLayout);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        final RecyclerViewHolder holder = new RecyclerViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with a header present, a tap at adapter position 3 reports data
                // index 2. The >= 0 check drops NO_POSITION taps.
                int position = holder.getAdapterPosition() - getHeaderLayoutCount();
                if (onItemClickListener != null && position >= 0) {
                    onItemClickListener.onItemClick(BaseRecipeAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // The header row has no data item, so nothing is bound for it.
        if (getItemViewType(position) != TYPE_HEADER) {
            convert((VH) holder, data.get(position - getHeaderLayoutCount()));
        }
    }
}
