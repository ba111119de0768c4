/*
 * List-backed adapter that reports the size of its data list as the item count and notifies
 * RecyclerView when the list is replaced or grows. A null list counts as empty.
 */
package com.example.base;

import android.content.Context;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class BusinessBaseAdapter<T> extends BaseAdapter<BaseAdapter<?>.BaseViewHolder> {
    public List<T> data;

    public int getDataSize() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemCount() {
        return getDataSize();
    }

    public BusinessBaseAdapter(@NonNull Context context) {
        super(context);
    }

    public void setData(@Nullable List<T> data) {
        // Keeps the caller's list object itself and redraws everything.
        this.data = data;
        notifyDataSetChanged();
    }

    public T getItem(@IntRange(from = 0) int dataPosition) {
        // Returns null while no list is set; otherwise an index outside the list throws from
        // List.get.
        return (data == null) ? null : data.get(dataPosition);
    }

    @Nullable
    public List<T> getData() {
        return data;
    }

    public void addItem(@NonNull T item) {
        if (data == null) {
            data = new ArrayList<>();
        }
        addItem(data.size(), item);
    }

    public void addItem(@IntRange(from = 0) int index, @NonNull T item) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // An index at or past the end appends instead. For example, with 3 items, index 10 appends
        // at 3, and the insert is reported at 3.
        if (index < data.size()) {
            data.add(index, item);
        } else {
            data.add(item);
            index = data.size() - 1;
        }
        notifyItemInserted(index);
    }
}
