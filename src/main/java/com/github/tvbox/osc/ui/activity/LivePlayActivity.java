/*
 * Live screen that holds one deferred task. runPendingTask clears the field before running the
 * task, so the task runs at most once and may set a successor.
 */
package com.github.tvbox.osc.ui.activity;

import com.github.tvbox.osc.base.BaseActivity;

/**
 * The live screen.
 */
public class LivePlayActivity extends BaseActivity {
    // The task the screen holds pending until runPendingTask runs it.
    public Runnable pendingTask;

    public void runPendingTask() {
        Runnable task = this.pendingTask;
        this.pendingTask = null;
        if (task != null) {
            task.run();
        }
    }
}
