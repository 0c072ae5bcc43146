/*
 * Removes the view tagged "water" from the content view of every activity in ActivityStack, clears
 * the WaterOverlay singleton, then stores Boolean true under the activity's first preference key
 * joined with its preferenceKeySuffix.
 */
package com.lorretec;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.github.tvbox.osc.base.BaseActivity;

import java.util.Objects;

public final class WaterViewRemover implements Runnable {
    public final BaseActivity activity;

    public WaterViewRemover(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        BaseActivity baseActivity = this.activity;
        ParameterChecks.checkNotNullParameter(baseActivity, "this$0");
        // Throws NullPointerException when there is no overlay instance, so in that case nothing
        // is removed and nothing is saved.
        Objects.requireNonNull(WaterOverlay.getInstance());
        for (Activity openActivity : ActivityStack.getActivities()) {
            ViewGroup viewGroup = openActivity.findViewById(android.R.id.content);
            int childCount = viewGroup.getChildCount();
            int i = 0;
            while (true) {
                if (i >= childCount) {
                    break;
                }
                View childAt = viewGroup.getChildAt(i);
                if ("water".equals(childAt.getTag())) {
                    viewGroup.removeView(childAt);
                    // Only the first tagged child in each content view is removed, and stopping
                    // here also avoids looping with a childCount that is stale after the removal.
                    break;
                }
                i++;
            }
        }
        WaterOverlay.instance = null;
        String[] keys = baseActivity.getPreferenceKeys();
        Preferences.put(keys[0] + baseActivity.preferenceKeySuffix, Boolean.TRUE);
    }
}
