package com.alibaba.android.vlayout;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.LayoutContext;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in for vlayout's VirtualLayoutManager (vlayout is not served, its layout engine is not
 * rebuilt): a linear layout manager that keeps its scroll direction and can hold a helper's view
 * beside the item children.
 */
public class VirtualLayoutManager extends ExposeLinearLayoutManagerEx implements LayoutContext {
    // The RecyclerView this manager is attached to.
    public RecyclerView recyclerView;
    public int layoutDirection = 1;

    public VirtualLayoutManager(Context context) {
        super(context);
    }

    /** 1 after laying out or scrolling toward the end, -1 after scrolling toward the start. */
    public int getVirtualLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        this.recyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        this.recyclerView = null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.layoutDirection = 1;
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.layoutDirection = dy < 0 ? -1 : 1;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.layoutDirection = dx < 0 ? -1 : 1;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int getContentWidth() {
        return getWidth();
    }

    @Override
    public int getContentHeight() {
        return getHeight();
    }

    /** Makes a helper's view visible; it stays out of the item children. */
    public void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Adds a helper's view to the RecyclerView as a hidden child, first or last. */
    public void addHiddenView(View view, boolean head) {
        try {
            Field field = RecyclerView.class.getDeclaredField("mChildHelper");
            field.setAccessible(true);
            Object childHelper = field.get(this.recyclerView);
            Method addView = childHelper.getClass().getDeclaredMethod("addView", View.class, int.class, boolean.class);
            addView.setAccessible(true);
            addView.invoke(childHelper, view, head ? 0 : -1, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The layout state of a pass. */
    public static class LayoutState {
    }

    /** Layout params of the views this manager holds. */
    public static class LayoutParams extends RecyclerView.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    /** The view holder of a helper's own view. */
    public static class LayoutViewHolder extends RecyclerView.ViewHolder {
        public LayoutViewHolder(View view) {
            super(view);
        }
    }
}
