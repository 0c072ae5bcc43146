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
        float f = BaseActivity.scaleFactor;
        ParameterChecks.checkNotNullParameter(baseActivity, "this$0");
        Objects.requireNonNull(WaterOverlay.getInstance());
        for (Object openActivity : ActivityStack.getActivities()) {
            ViewGroup viewGroup = (ViewGroup) ((Activity) openActivity).findViewById(android.R.id.content);
            int childCount = viewGroup.getChildCount();
            int i = 0;
            while (true) {
                if (i >= childCount) {
                    break;
                }
                View childAt = viewGroup.getChildAt(i);
                if ("water".equals(childAt.getTag())) {
                    viewGroup.removeView(childAt);
                    break;
                }
                i++;
            }
        }
        WaterOverlay.instance = null;
        StringBuilder sb = new StringBuilder();
        String[] keys = baseActivity.getPreferenceKeys();
        sb.append(keys[0]);
        sb.append(baseActivity.preferenceKeySuffix);
        String key = sb.toString();
        Boolean bool = Boolean.TRUE;
        Preferences.put(key, bool);
    }
}
