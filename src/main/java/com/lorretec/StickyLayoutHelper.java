/*
 * FloatLayoutHelper subclass whose only override, layoutChildren, is empty, so a layout pass that
 * reaches it places no children through this method.
 */
package com.lorretec;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;

/**
 * The floating kind of FloatLayoutHelper.
 */
public class StickyLayoutHelper extends FloatLayoutHelper {

    @Override
    public void layoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state, VirtualLayoutManager.LayoutState layoutState, LayoutAnchor layoutAnchor, LayoutContext layoutContext) {
        // Its own layout is its caller's.
    }
}
