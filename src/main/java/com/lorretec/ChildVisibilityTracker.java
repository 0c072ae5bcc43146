/*
 * Tracks a four-step visibility state for each child of a VirtualLayoutManager (disappeared,
 * appearing, appeared, disappearing) and reports each change to a VisibilityListener. Each call to
 * dispatchChildVisibility compares every child's top and bottom edges with the screen height. It
 * then moves the child's state through markAppearing or markDisappearing, or straight to APPEARED
 * or DISAPPEARED. State lives in stateMap, keyed by view, and getState adds any unseen view as
 * DISAPPEARED. So a child first seen with top 100 and bottom 300 on a 1920-pixel screen fires
 * onAppearing on one pass and onAppeared on the next.
 */
package com.lorretec;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.VirtualLayoutManager;

import java.util.HashMap;

public class ChildVisibilityTracker {
    /**
     * Screen height in pixels. It is read from the first child's display metrics while still 0,
     * then reused on every later pass.
     */
    public int screenHeight;
    /**
     * Visibility state per child view. Entries are created by getState on the first lookup of a
     * view.
     */
    public HashMap<View, AppearState> stateMap = new HashMap<>();
    public VisibilityListener listener;
    public VirtualLayoutManager layoutManager;

    public enum AppearState {
        APPEARING,
        APPEARED,
        DISAPPEARING,
        DISAPPEARED
    }

    public ChildVisibilityTracker(@NonNull VirtualLayoutManager layoutManager, VisibilityListener callback) {
        this.listener = callback;
        this.layoutManager = layoutManager;
    }

    public void dispatchChildVisibility() {
        for (int i = 0; i < this.layoutManager.getChildCount(); i++) {
            View childAt = this.layoutManager.getChildAt(i);
            if (this.screenHeight == 0) {
                this.screenHeight = childAt.getContext().getResources().getDisplayMetrics().heightPixels;
            }
            int height = this.screenHeight;
            // Direction 1 uses one pair of edge rules: a child straddling the top edge while
            // APPEARED starts disappearing, and a child straddling the bottom edge while
            // DISAPPEARED starts appearing. Any other direction swaps the two rules.
            if (this.layoutManager.getVirtualLayoutDirection() == 1) {
                if (childAt.getTop() > 0 || childAt.getBottom() < 0 || !isAppeared(childAt)) {
                    if (childAt.getTop() <= height && childAt.getBottom() >= height && isDisappeared(childAt)) {
                        markAppearing(childAt);
                    }
                } else {
                    markDisappearing(childAt);
                }
            } else if (childAt.getTop() > 0 || childAt.getBottom() < 0 || !isDisappeared(childAt)) {
                if (childAt.getTop() <= height && childAt.getBottom() >= height && isAppeared(childAt)) {
                    markDisappearing(childAt);
                }
            } else {
                markAppearing(childAt);
            }
            // A child lying fully inside 0..height is promoted: from DISAPPEARED it starts
            // appearing, and from APPEARING it becomes APPEARED and fires onAppeared.
            if (childAt.getTop() >= 0 && childAt.getBottom() <= height) {
                if (isDisappeared(childAt)) {
                    markAppearing(childAt);
                } else if (getState(childAt) == AppearState.APPEARING && getState(childAt) != AppearState.APPEARED) {
                    this.stateMap.put(childAt, AppearState.APPEARED);
                    VisibilityListener visibilityListener = this.listener;
                    if (visibilityListener != null) {
                        visibilityListener.onAppeared(childAt);
                    }
                }
            } else if (childAt.getBottom() <= 0 || childAt.getTop() >= height) {
                if (isAppeared(childAt)) {
                    markDisappearing(childAt);
                } else if (getState(childAt) == AppearState.DISAPPEARING && getState(childAt) != AppearState.DISAPPEARED) {
                    this.stateMap.put(childAt, AppearState.DISAPPEARED);
                    VisibilityListener visibilityListener2 = this.listener;
                    if (visibilityListener2 != null) {
                        visibilityListener2.onDisappeared(childAt);
                    }
                }
            }
        }
    }

    // Views seen for the first time start out as disappeared.
    public final AppearState getState(View view) {
        if (!this.stateMap.containsKey(view)) {
            AppearState appearState = AppearState.DISAPPEARED;
            this.stateMap.put(view, appearState);
            return appearState;
        }
        return this.stateMap.get(view);
    }

    public final boolean isDisappeared(View view) {
        return getState(view) == AppearState.DISAPPEARED;
    }

    public final boolean isAppeared(View view) {
        return getState(view) == AppearState.APPEARED;
    }

    /**
     * Fires onDisappearing only when the state actually changes, so repeated passes over a child
     * already DISAPPEARING do not notify again.
     */
    public final void markDisappearing(View view) {
        if (getState(view) != AppearState.DISAPPEARING) {
            this.stateMap.put(view, AppearState.DISAPPEARING);
            VisibilityListener visibilityListener = this.listener;
            if (visibilityListener != null) {
                visibilityListener.onDisappearing(view);
            }
        }
    }

    /**
     * Same guard as markDisappearing: onAppearing fires once per move into APPEARING, not on every
     * pass.
     */
    public final void markAppearing(View view) {
        if (getState(view) != AppearState.APPEARING) {
            this.stateMap.put(view, AppearState.APPEARING);
            VisibilityListener visibilityListener = this.listener;
            if (visibilityListener != null) {
                visibilityListener.onAppearing(view);
            }
        }
    }
}
