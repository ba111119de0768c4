/*
 * Caches child views by id in a SparseArray, so each id is looked up in the row only once. Its
 * chainable setters fetch views through that cache, which lets adapters write a row in one chain
 * of calls.
 */
package com.lanmetro.simple;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A row holder that finds its child views by id once and keeps them.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        // A cached null is treated as a miss, so an id absent from the row is looked up again on
        // every call.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // The cast is unchecked; a view of the wrong type fails with ClassCastException where the
        // caller assigns the result.
        return (V) view;
    }

    public RecyclerViewHolder setText(int id, CharSequence text) {
        // The id must name a TextView in this row.
        TextView view = getView(id);
        view.setText(text);
        return this;
    }

    public RecyclerViewHolder setImageResource(int id, int resId) {
        ImageView view = getView(id);
        view.setImageResource(resId);
        return this;
    }

    /**
     * Only sets the view clickable; handling its clicks is left to other code.
     */
    public RecyclerViewHolder setChildClickable(int id) {
        getView(id).setClickable(true);
        return this;
    }
}
