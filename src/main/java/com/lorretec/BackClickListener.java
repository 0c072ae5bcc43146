/*
 * Click listener that finishes the activity it holds. The listener keeps a reference to that
 * activity for as long as the view keeps the listener.
 */
package com.lorretec;

import android.app.Activity;
import android.view.View;

/**
 * Closes the activity it was made with when its view is clicked.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
