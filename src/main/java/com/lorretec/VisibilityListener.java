/*
 * Four callbacks for a child view: while appearing, once appeared, while disappearing and once
 * disappeared.
 */
package com.lorretec;

import android.view.View;

/**
 * Told by ChildVisibilityTracker as a child moves on and off the screen.
 */
public interface VisibilityListener {
    void onAppearing(View view);

    void onAppeared(View view);

    void onDisappearing(View view);

    void onDisappeared(View view);
}
