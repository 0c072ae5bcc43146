/*
 * Runnable that calls runPendingTask on the captured LivePlayActivity, so that the call can be
 * posted or scheduled as a task.
 */
package com.lorretec;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;

public final class LivePlayRunnable implements Runnable {
    public final LivePlayActivity activity;

    public LivePlayRunnable(LivePlayActivity livePlayActivity) {
        this.activity = livePlayActivity;
    }

    @Override
    public final void run() {
        LivePlayActivity livePlayActivity = this.activity;
        livePlayActivity.runPendingTask();
    }
}
