/*
 * Lays out a RecyclerView as a picker: a LinearLayoutManager that, after each layout pass and
 * before each scroll step, scales (and, if enabled, fades) every child by its distance from the
 * center along the layout's axis. A LinearSnapHelper makes flings settle with one item centered.
 * When visibleCount is nonzero, onMeasure sizes the view to exactly that many copies of the first
 * item and pads both ends so the first and last items can reach the center. The RecyclerView
 * reference and the snap helper are set up in onAttachedToWindow, which has to run before
 * measuring or reporting a selection. Once a scroll goes idle, the listener gets the snapped
 * position.
 */
package com.example.manager;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class PickerLayoutManager extends LinearLayoutManager {

    /**
     * Set on attach and cleared on detach; onMeasure and the idle callback read it.
     */
    public RecyclerView recyclerView;
    /**
     * Attached in onAttachedToWindow, and also asked by getCurrentPosition for the child closest
     * to the center.
     */
    public final LinearSnapHelper snapHelper = new LinearSnapHelper();
    /**
     * Number of items the view is sized to show; 0 leaves sizing to auto-measure.
     */
    public final int visibleCount;
    /**
     * Scale (and alpha) given to a child whose center is half the view's extent or more from the
     * center; 1 turns shrinking off.
     */
    public final float minScale;
    public final boolean alphaEnabled;
    /**
     * Kept from the constructor and compared with HORIZONTAL and VERTICAL to choose which scaling
     * and padding path runs.
     */
    public final int orientation;

    @Nullable
    public PickerLayoutManager.OnPositionSelectedListener listener;

    public PickerLayoutManager(Context context, int orientation, boolean reverseLayout, int visibleCount, float minScale, boolean alphaEnabled) {
        super(context, orientation, reverseLayout);
        this.visibleCount = visibleCount;
        this.orientation = orientation;
        this.alphaEnabled = alphaEnabled;
        this.minScale = minScale;
    }

    // Scales (and optionally fades) each child by its distance from the vertical center.
    public final void applyVerticalScale() {
        float parentMiddle = this.getHeight() / 2.0F;

        for (int i = 0; i < this.getChildCount(); ++i) {
            View view = this.getChildAt(i);
            if (view != null) {
                float childMiddle = (this.getDecoratedTop(view) + this.getDecoratedBottom(view)) / 2.0F;
                // The distance is capped at half the height, so a child at or past the edge never
                // gets smaller than minScale.
                float d = Math.min(parentMiddle, Math.abs(parentMiddle - childMiddle));
                float factor = (1.0F - this.minScale) * -1.0F;
                // value = 1 - (1 - minScale) * d / parentMiddle: with height 600 (middle 300),
                // minScale 0.6 and a child centered at 450, d is 150 and value is 1 - 0.4 * 0.5 =
                // 0.8; a centered child gets 1.0.
                float value = d * factor / parentMiddle + 1.0F;
                view.setScaleX(value);
                view.setScaleY(value);
                if (this.alphaEnabled) {
                    // Alpha takes the same value, so with minScale 0.6 the farthest items are
                    // drawn at 60% opacity.
                    view.setAlpha(value);
                }
            }
        }

    }

    // Scales (and optionally fades) each child by its distance from the horizontal center.
    public final void applyHorizontalScale() {
        // Same formula as applyVerticalScale, measured along the width with the decorated left and
        // right edges.
        float parentMiddle = this.getWidth() / 2.0F;

        for (int i = 0; i < this.getChildCount(); ++i) {
            View view = this.getChildAt(i);
            if (view != null) {
                float childMiddle = (this.getDecoratedLeft(view) + this.getDecoratedRight(view)) / 2.0F;
                float d = Math.min(parentMiddle, Math.abs(parentMiddle - childMiddle));
                float factor = (1.0F - this.minScale) * -1.0F;
                float value = d * factor / parentMiddle + 1.0F;
                view.setScaleX(value);
                view.setScaleY(value);
                if (this.alphaEnabled) {
                    view.setAlpha(value);
                }
            }
        }

    }

    public int getCurrentPosition() {
        // findSnapView gives the child the snap helper would center; with no children it is null,
        // which is reported as position 0.
        View snapView = this.snapHelper.findSnapView(this);
        return snapView == null ? 0 : this.getPosition(snapView);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Auto-measure stays on only when visibleCount is 0; otherwise the size set in onMeasure
        // from the first item stands.
        return this.visibleCount == 0;
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);
        this.recyclerView = recyclerView;
        // Children have to draw inside the padding added in onMeasure, or the items sitting in the
        // end padding would be clipped.
        this.recyclerView.setClipToPadding(false);
        // Attaching makes flings end with one item aligned to the center, which getCurrentPosition
        // and the idle callback depend on.
        this.snapHelper.attachToRecyclerView(this.recyclerView);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // onMeasure and the idle callback read this field, so they expect the view to be attached.
        this.recyclerView = null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Pre-layout passes are skipped; scaling runs on the real positions after super has placed
        // the children.
        if (this.getItemCount() >= 0 && !state.isPreLayout()) {
            if (this.orientation == HORIZONTAL) {
                this.applyHorizontalScale();
            } else if (this.orientation == VERTICAL) {
                this.applyVerticalScale();
            }
        }

    }

    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
        // Default size from the specs, the padding and the view's minimum; it is kept when there
        // are no items or visibleCount is 0.
        int viewWidth = chooseSize(widthSpec, getPaddingLeft() + getPaddingRight(), ViewCompat.getMinimumWidth(this.recyclerView));
        int viewHeight = chooseSize(heightSpec, getPaddingTop() + getPaddingBottom(), ViewCompat.getMinimumHeight(this.recyclerView));
        if (state.getItemCount() != 0 && this.visibleCount != 0) {
            // Only position 0 is measured, so every item is taken to have the first item's size.
            View first = recycler.getViewForPosition(0);
            measureChildWithMargins(first, widthSpec, heightSpec);
            if (this.orientation == HORIZONTAL) {
                int itemWidth = first.getMeasuredWidth();
                int measuredPadding = visibleCount - 1;
                // Integer division: visibleCount 3 with 100px items gives padding (3-1)/2*100 =
                // 100 on each side and width 300, so the first item can sit in the middle slot;
                // visibleCount 4 also gives padding 100, with width 400.
                int padding = measuredPadding / 2 * itemWidth;
                // Padding is set on the RecyclerView while measuring, which needs the recyclerView
                // field from onAttachedToWindow.
                this.recyclerView.setPadding(padding, 0, padding, 0);
                // Replaces the spec-based width, so the view is exactly visibleCount item widths
                // wide.
                viewWidth = this.visibleCount * itemWidth;
            } else if (this.orientation == LinearLayoutManager.VERTICAL) {
                int itemHeight = first.getMeasuredHeight();
                int measuredPadding = visibleCount - 1;
                int padding = measuredPadding / 2 * itemHeight;
                this.recyclerView.setPadding(0, padding, 0, padding);
                viewHeight = this.visibleCount * itemHeight;
            }
        }

        this.setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        switch (state) {
            // Only the idle state reports, once a drag or fling and its snap have settled; each
            // settle reports, even if the centered position is unchanged.
            case RecyclerView.SCROLL_STATE_IDLE:
                if (listener == null) {
                    return;
                }
                // getCurrentPosition gives 0 when no item can be found, so an empty list reports
                // position 0.
                this.listener.onItemSelected(this.recyclerView, this.getCurrentPosition());
                break;
            default:
                break;
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scales are computed from child positions as they stand before super applies this dx.
        this.applyHorizontalScale();
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scales are computed from child positions as they stand before super applies this dy.
        this.applyVerticalScale();
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    public void setListener(@Nullable OnPositionSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the RecyclerView and the adapter position of the centered item.
     */
    public interface OnPositionSelectedListener {
        void onItemSelected(RecyclerView parent, int position);
    }

    /**
     * Collects options with defaults (vertical, three visible items, 0.6 minimum scale, alpha on)
     * and passes them to the constructor in build.
     */
    public static final class Builder {

        public final Context context;
        public int orientation = RecyclerView.VERTICAL;
        public int visibleCount = 3;
        public float minScale = 0.6F;
        public boolean reverseLayout;
        public boolean alphaEnabled = true;
        public PickerLayoutManager.OnPositionSelectedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public PickerLayoutManager build() {
            PickerLayoutManager pickerLayoutManager = new PickerLayoutManager(this.context, this.orientation, this.reverseLayout, this.visibleCount, this.minScale, this.alphaEnabled);
            // A null listener is allowed; the idle callback checks for it before calling.
            pickerLayoutManager.setListener(this.listener);
            return pickerLayoutManager;
        }
    }
}
