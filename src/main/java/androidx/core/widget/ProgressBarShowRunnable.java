/*
 * Runnable that completes a deferred show of a ContentLoadingProgressBar: it clears the
 * pending-show flag and makes the bar visible unless the bar was dismissed in the meantime.
 */
package androidx.core.widget;

import android.view.View;

public final class ProgressBarShowRunnable implements Runnable {
    public final ContentLoadingProgressBar bar;

    public ProgressBarShowRunnable(ContentLoadingProgressBar contentLoadingProgressBar) {
        this.bar = contentLoadingProgressBar;
    }

    @Override
    public final void run() {
        ContentLoadingProgressBar contentLoadingProgressBar = this.bar;
        contentLoadingProgressBar.mPostedShow = false;
        // A dismissal that arrived while the show was pending wins, so the bar stays hidden and no
        // start time is recorded.
        if (!contentLoadingProgressBar.mDismissed) {
            contentLoadingProgressBar.mStartTime = System.currentTimeMillis();
            // The hide runnable sets the start time back to -1.
            contentLoadingProgressBar.setVisibility(View.VISIBLE);
        }
    }
}
