/*
 * Contract for a layout helper. layoutViews and doLayout place views using the recycler, the state
 * and a LayoutContext of the manager's sizes and padding. afterLayout is called after a pass.
 * getItemCount says how many items the helper covers. Floating helpers report isFloating and clear
 * their float view.
 */
package com.lorretec;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;

/**
 * A helper that lays out its part of the list in the layout manager's pass.
 */
public abstract class LayoutHelperBase {

    public abstract void layoutViews(RecyclerView.Recycler recycler, RecyclerView.State state, int start, int end, int scrolled, LayoutContext layoutContext);

    public abstract void doLayout(RecyclerView.Recycler recycler, RecyclerView.State state, VirtualLayoutManager.LayoutState layoutState, LayoutAnchor layoutAnchor, LayoutContext layoutContext);

    public abstract void afterLayout(RecyclerView.Recycler recycler, RecyclerView.State state, LayoutContext layoutContext);

    public abstract int getItemCount();

    public abstract void clearFloatView(LayoutContext layoutContext);

    public abstract boolean isFloating();
}
