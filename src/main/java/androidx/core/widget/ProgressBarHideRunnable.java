/*
 * Runnable that completes a deferred hide of a ContentLoadingProgressBar: it clears the
 * pending-hide flag, resets the shown-at time to -1 and sets the bar to GONE.
 */
package androidx.core.widget;

import android.view.View;

public final class ProgressBarHideRunnable implements Runnable {
    public final ContentLoadingProgressBar bar;

    public ProgressBarHideRunnable(ContentLoadingProgressBar contentLoadingProgressBar) {
        this.bar = contentLoadingProgressBar;
    }

    @Override
    public final void run() {
        ContentLoadingProgressBar contentLoadingProgressBar = this.bar;
        contentLoadingProgressBar.mPostedHide = false;
        contentLoadingProgressBar.mStartTime = -1L;
        contentLoadingProgressBar.setVisibility(View.GONE);
    }
}
