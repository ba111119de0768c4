/*
 * Base RecyclerView adapter that wires click and long-click callbacks into its view holders and
 * installs a default layout manager when attached. The adapter holds listeners for whole items and
 * for child views keyed by view id. Each BaseViewHolder reads these listeners once, in its
 * constructor, and registers itself on the matching views, so listeners must be in place before
 * holders are created; ensureNotAttached enforces this for the item click setter. onBindViewHolder
 * records the gap between the bind position and the holder's adapter position, and holders add
 * that gap to their layout position when they report clicks. Subclasses supply holders that
 * implement bindData.
 */
package com.example.base;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lanmetro.simple.ContextProvider;

public abstract class BaseAdapter<VH extends BaseAdapter<?>.BaseViewHolder>
        extends RecyclerView.Adapter<VH> implements ContextProvider {
    /**
     * Difference last seen between a bind position and the holder's adapter position. It is shared
     * by all holders and added to getLayoutPosition to give the reported position, and it is zero
     * whenever the two positions match.
     */
    public int positionOffset = 0;
    /**
     * Set only while attached and null otherwise; ensureNotAttached relies on this to allow
     * listener changes.
     */
    public RecyclerView recyclerView;
    public final Context mContext;
    @Nullable
    public OnItemClickListener itemClickListener;
    @Nullable
    public OnItemLongClickListener itemLongClickListener;
    /**
     * Keyed by child view id; each holder looks these ids up in its item view once, at
     * construction.
     */
    @Nullable
    public SparseArray<OnChildClickListener> childClickListeners;
    @Nullable
    public SparseArray<OnChildLongClickListener> childLongClickListeners;

    /**
     * Fails fast on a null context, since inflation and the default layout manager both depend on
     * it.
     */
    public BaseAdapter(Context context) {
        this.mContext = context;
        if (mContext == null) {
            throw new IllegalArgumentException("are you ok?");
        }
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public Resources getResources() {
        return ContextProvider.super.getResources();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // An existing layout manager is kept. Only when none is set is createLayoutManager asked,
        // and a null result leaves the view without one.
        if (this.recyclerView.getLayoutManager() == null) {
            RecyclerView.LayoutManager layoutManager = createLayoutManager(mContext);
            if (layoutManager != null) {
                this.recyclerView.setLayoutManager(layoutManager);
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    @Nullable
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        // Example: binding position 5 while getAdapterPosition() reports 3 gives an offset of 2,
        // so a later click at layout position 3 is reported as 5.
        positionOffset = position - holder.getAdapterPosition();
        holder.bindData(position);
    }

    /**
     * Returns a vertical linear list by default; override it to return a different manager, or
     * null to install none.
     */
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    /**
     * Holders register listeners only when constructed, so a listener changed after attach would
     * not reach existing holders.
     */
    public final void ensureNotAttached() {
        if (recyclerView != null) {
            throw new IllegalStateException("are you ok?");
        }
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener l) {
        ensureNotAttached();
        itemClickListener = l;
    }

    public abstract class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public BaseViewHolder(@LayoutRes int layoutRes) {
            // Inflates against recyclerView to get layout params without attaching the view;
            // recyclerView is null if this runs before the adapter is attached.
            this(LayoutInflater.from(getContext()).inflate(layoutRes, recyclerView, false));
        }

        public BaseViewHolder(View itemView) {
            super(itemView);
            // Registers the holder only for listeners already set at this moment; a listener set
            // later does not reach this holder.
            if (itemClickListener != null) {
                itemView.setOnClickListener(this);
            }
            if (itemLongClickListener != null) {
                itemView.setOnLongClickListener(this);
            }
            if (childClickListeners != null) {
                for (int i = 0; i < childClickListeners.size(); i++) {
                    // Ids with no matching view in this item are skipped.
                    View child = findViewById(childClickListeners.keyAt(i));
                    if (child != null) {
                        child.setOnClickListener(this);
                    }
                }
            }
            if (childLongClickListeners != null) {
                for (int i = 0; i < childLongClickListeners.size(); i++) {
                    View child = findViewById(childLongClickListeners.keyAt(i));
                    if (child != null) {
                        child.setOnLongClickListener(this);
                    }
                }
            }
        }

        public final int getAbsolutePosition() {
            return getLayoutPosition() + positionOffset;
        }

        public abstract void bindData(int position);

        public final View getItemView() {
            return itemView;
        }

        public final <V extends View> V findViewById(@IdRes int id) {
            return getItemView().findViewById(id);
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            final int absolutePosition = getAbsolutePosition();
            // Drops clicks whose computed position falls outside the current data, such as a
            // negative position from a holder that is no longer laid out.
            if (absolutePosition >= 0 && absolutePosition < getItemCount()) {
                // The item view goes to the item listener; any other view is routed by its id to
                // the child listener registered for that id.
                if (v == getItemView()) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(recyclerView, v, absolutePosition);
                    }
                } else {
                    if (childClickListeners != null) {
                        OnChildClickListener listener = childClickListeners.get(v.getId());
                        if (listener != null) {
                            listener.onChildClick(recyclerView, v, absolutePosition);
                        }
                    }
                }
            }
        }

        @Override
        public boolean onLongClick(View v) {
            final int absolutePosition = getAbsolutePosition();
            if (absolutePosition >= 0 && absolutePosition < getItemCount()) {
                if (v == getItemView()) {
                    if (itemLongClickListener != null) {
                        return itemLongClickListener.onItemLongClick(recyclerView, v, absolutePosition);
                    }
                } else {
                    if (childLongClickListeners != null) {
                        OnChildLongClickListener listener = childLongClickListeners.get(v.getId());
                        if (listener != null) {
                            return listener.onChildLongClick(recyclerView, v, absolutePosition);
                        }
                    }
                }
            }
            // Nothing handled the long click, so it is left unconsumed.
            return false;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View itemView, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclerView parent, View itemView, int position);
    }

    public interface OnChildClickListener {
        void onChildClick(RecyclerView parent, View childView, int position);
    }

    public interface OnChildLongClickListener {
        boolean onChildLongClick(RecyclerView parent, View childView, int position);
    }
}
