/*
 * Base layout helper that keeps a single floating overlay view in step with the scrolling of a
 * virtual layout. Subclasses lay out their own children in layoutChildren, which doLayout forwards
 * to. When a FloatLayerCallback is set, layoutViews shifts floatBounds by the scroll amount and
 * removes the overlay once it leaves the visible area. Otherwise it creates the overlay on demand,
 * stretches it across the cross axis, measures and places it, and passes it to the callback.
 * afterLayout and the fall-through in layoutViews remove the overlay whenever no callback is set.
 */
package com.lorretec;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.ExposeLinearLayoutManagerEx;
import com.alibaba.android.vlayout.LayoutView;
import com.alibaba.android.vlayout.VirtualLayoutManager;

public abstract class FloatLayoutHelper extends LayoutHelperBase {
    /**
     * Working rectangle for the overlay. layoutViews merges the view's position into it, offsets
     * it and checks it, then empties it after placing the view.
     */
    public Rect floatBounds = new Rect();
    public FloatLayerCallback callback;
    public float fixedOffset = Float.NaN;
    public View floatView;
    public int itemCount = 0;

    public interface FloatLayerCallback {
        void onLayoutFloat(View floatView, FloatLayoutHelper layoutHelper);
    }

    public abstract void layoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state, VirtualLayoutManager.LayoutState layoutState, LayoutAnchor layoutAnchor, LayoutContext layoutContext);

    @Override
    public void layoutViews(RecyclerView.Recycler recycler, RecyclerView.State state, int start, int end, int scrolled, LayoutContext layoutContext) {
        boolean canUnion;
        boolean canOffset = false;
        if (hasCallback()) {
            // When scrolled is Integer.MAX_VALUE or MIN_VALUE, the view's current position is not
            // merged and no scroll offset is applied.
            if (!(scrolled == Integer.MAX_VALUE || scrolled == Integer.MIN_VALUE)) {
                canUnion = true;
            } else {
                canUnion = false;
            }
            if (canUnion && this.floatView != null) {
                // Rect.union on an empty rect adopts the other rectangle, so the first merge
                // simply copies the view's current bounds.
                this.floatBounds.union(this.floatView.getLeft(), this.floatView.getTop(), this.floatView.getRight(), this.floatView.getBottom());
            }
            if (!this.floatBounds.isEmpty()) {
                if (!(scrolled == Integer.MAX_VALUE || scrolled == Integer.MIN_VALUE)) {
                    canOffset = true;
                }
                if (canOffset) {
                    if (layoutContext.getOrientation() == RecyclerView.VERTICAL) {
                        // The bounds move against the scroll: scrolling 50 pixels in a vertical
                        // layout moves a rect with top 200 to top 150.
                        this.floatBounds.offset(0, -scrolled);
                    } else {
                        this.floatBounds.offset(-scrolled, 0);
                    }
                }
                int contentWidth = layoutContext.getContentWidth();
                int contentHeight = layoutContext.getContentHeight();
                // Outside the visible area plus a quarter margin the float view is dropped.
                if (layoutContext.getOrientation() == RecyclerView.VERTICAL) {
                    // With a content height of 800, the band kept is y from -200 to 1000. A rect
                    // entirely outside it empties the bounds, collapses the view to zero size and
                    // removes it.
                    if (!this.floatBounds.intersects(0, (-contentHeight) / 4, contentWidth, contentHeight + (contentHeight / 4))) {
                        this.floatBounds.set(0, 0, 0, 0);
                        if (this.floatView != null) {
                            this.floatView.layout(0, 0, 0, 0);
                        }
                        clearFloatView(layoutContext);
                        return;
                    }
                } else if (!this.floatBounds.intersects((-contentWidth) / 4, 0, contentWidth + (contentWidth / 4), contentHeight)) {
                    this.floatBounds.set(0, 0, 0, 0);
                    if (this.floatView != null) {
                        this.floatView.layout(0, 0, 0, 0);
                    }
                    clearFloatView(layoutContext);
                    return;
                }
                // The overlay is created lazily as a LayoutView with WRAP_CONTENT layout params
                // and its own view holder. It is then shown and added to the layout manager as a
                // hidden view.
                if (this.floatView == null) {
                    LayoutView layoutView = null;
                    VirtualLayoutManager virtualLayoutManager = (VirtualLayoutManager) layoutContext;
                    ViewGroup group = virtualLayoutManager.recyclerView;
                    if (group != null) {
                        Context context = group.getContext();
                        layoutView = new LayoutView(context);
                        VirtualLayoutManager.LayoutParams layoutParams = new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        ExposeLinearLayoutManagerEx.attachViewHolder(layoutParams, new VirtualLayoutManager.LayoutViewHolder(layoutView));
                        layoutView.setLayoutParams(layoutParams);
                    }
                    this.floatView = layoutView;
                    virtualLayoutManager.showView(this.floatView);
                    virtualLayoutManager.addHiddenView(this.floatView, true);
                }
                // The overlay spans the full cross axis between the paddings. For example, a
                // vertical layout 1080 wide with 16-pixel side paddings gives left 16 and right
                // 1064.
                if (layoutContext.getOrientation() == RecyclerView.VERTICAL) {
                    this.floatBounds.left = layoutContext.getPaddingLeft();
                    this.floatBounds.right = layoutContext.getContentWidth() - layoutContext.getPaddingRight();
                } else {
                    this.floatBounds.top = layoutContext.getPaddingTop();
                    this.floatBounds.bottom = layoutContext.getContentHeight() - layoutContext.getPaddingBottom();
                }
                // The view is measured to exactly the size of the bounds.
                this.floatView.measure(View.MeasureSpec.makeMeasureSpec(this.floatBounds.width(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(this.floatBounds.height(), View.MeasureSpec.EXACTLY));
                this.floatView.layout(this.floatBounds.left, this.floatBounds.top, this.floatBounds.right, this.floatBounds.bottom);
                this.floatView.setBackgroundColor(Color.TRANSPARENT);
                if (this.callback != null) {
                    this.callback.onLayoutFloat(this.floatView, this);
                }
                // The bounds are emptied after use, so the next pass starts again from the view's
                // laid-out rectangle through the union above.
                this.floatBounds.set(0, 0, 0, 0);
                return;
            }
        }
        // Reached when there is no callback or the bounds are empty; in either case any existing
        // overlay is removed.
        clearFloatView(layoutContext);
    }

    @Override
    public void doLayout(RecyclerView.Recycler recycler, RecyclerView.State state, VirtualLayoutManager.LayoutState layoutState, LayoutAnchor layoutAnchor, LayoutContext layoutContext) {
        layoutChildren(recycler, state, layoutState, layoutAnchor, layoutContext);
    }

    @Override
    public void afterLayout(RecyclerView.Recycler recycler, RecyclerView.State state, LayoutContext layoutContext) {
        if (!hasCallback()) {
            clearFloatView(layoutContext);
        }
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    @Override
    public final void clearFloatView(LayoutContext layoutContext) {
        if (this.floatView != null) {
            ((VirtualLayoutManager) layoutContext).removeView(this.floatView);
            this.floatView = null;
        }
    }

    public boolean hasCallback() {
        return this.callback != null;
    }

    /**
     * Distance to move from start up to end, or 0 when start is already at or past end. Example:
     * (10, 25) gives 15.
     */
    public final int computeGap(int start, int end) {
        if (start < end) {
            return end - start;
        }
        return 0;
    }

    /**
     * Only StickyLayoutHelper instances report floating here. Any other subclass gets false unless
     * it overrides this method.
     */
    @Override
    public boolean isFloating() {
        return this instanceof StickyLayoutHelper;
    }
}
