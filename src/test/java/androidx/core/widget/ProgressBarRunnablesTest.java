/*
 * Checks ContentLoadingProgressBar's show and hide runnables by setting the bar's flags directly
 * and running each runnable once, without posting it.
 */
package androidx.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProgressBarRunnablesTest {

    @Test
    public void showStampsTheStartUnlessDismissedAndHideResetsIt() {
        ContentLoadingProgressBar bar = new ContentLoadingProgressBar(RuntimeEnvironment.getApplication());
        // Starts hidden, with show posted and the bar not dismissed: the state in which the show
        // runnable is expected to reveal the bar.
        bar.setVisibility(View.GONE);
        bar.mDismissed = false;
        bar.mPostedShow = true;
        new ProgressBarShowRunnable(bar).run();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertNotEquals(-1L, bar.mStartTime);
        assertFalse(bar.mPostedShow);

        bar.mPostedHide = true;
        new ProgressBarHideRunnable(bar).run();
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(-1L, bar.mStartTime);
        assertFalse(bar.mPostedHide);

        // Once dismissed, the show runnable must leave the bar hidden and the start time at -1,
        // the value hide left.
        bar.mDismissed = true;
        new ProgressBarShowRunnable(bar).run();
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(-1L, bar.mStartTime);
    }
}
