/*
 * Robolectric tests on LivePlayActivity screens. They cover a dialog button that dismisses its
 * dialog, watermark removal across all open screens, a pending task that runs once however often
 * it is triggered, and a config handed to PythonLoader.
 */
package com.lorretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.undcover.freedom.pyramid.PythonLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppBaseTest {

    @Test
    public void dialogButtonDismissesItsDialog() {
        LivePlayActivity activity = Robolectric.buildActivity(LivePlayActivity.class).setup().get();
        AlertDialog dialog = new AlertDialog.Builder(activity).setPositiveButton("OK", DialogDismissListener.INSTANCE).show();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idle the main looper so any dismissal posted by the click has finished before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void watermarkIsRemovedFromEveryOpenActivityAndRemembered() {
        LivePlayActivity first = Robolectric.buildActivity(LivePlayActivity.class).setup().get();
        LivePlayActivity second = Robolectric.buildActivity(LivePlayActivity.class).setup().get();
        // Each screen gets one untagged view and one view tagged "water"; only the tagged view
        // should be removed.
        for (LivePlayActivity activity : new LivePlayActivity[]{first, second}) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(new View(activity));
            View water = new View(activity);
            water.setTag("water");
            content.addView(water);
        }
        // Creating the overlay first lets the test show that removal resets WaterOverlay.instance
        // to null.
        WaterOverlay.getInstance();

        new WaterViewRemover(first).run();

        for (LivePlayActivity activity : new LivePlayActivity[]{first, second}) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            // One child is left and it has no tag: the untagged view survived in both screens,
            // even though only the first screen was passed in.
            assertEquals(1, content.getChildCount());
            assertNull(content.getChildAt(0).getTag());
        }
        assertNull(WaterOverlay.instance);
        // The key is "water" + "_removed", read from Preferences.NAME with false as the default,
        // so only a stored true passes.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences(Preferences.NAME, Context.MODE_PRIVATE)
                .getBoolean(first.getPreferenceKeys()[0] + first.preferenceKeySuffix, false));
    }

    @Test
    public void livePlayRunnableRunsThePendingTaskOnce() {
        LivePlayActivity activity = Robolectric.buildActivity(LivePlayActivity.class).setup().get();
        int[] runs = {0};
        activity.pendingTask = () -> runs[0]++;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new LivePlayRunnable(activity));
        handler.post(new LivePlayRunnable(activity));
        assertEquals(0, runs[0]);
        shadowOf(Looper.getMainLooper()).idle();
        // Two posts but one run, matching runPendingTask, which clears pendingTask before running
        // the task.
        assertEquals(1, runs[0]);
    }

    @Test
    public void configReachesTheLoaderWhenTheRunnableRuns() {
        ConfigSetRunnable runnable = new ConfigSetRunnable("{\"sites\":[]}");
        // Clearing the loader's config first stops a value left by an earlier test from passing
        // the check.
        PythonLoader.getInstance().setConfig(null);
        assertNull(PythonLoader.getInstance().config);
        runnable.run();
        // The loader must hold the very object the runnable holds, not an equal copy.
        assertSame(runnable.config, PythonLoader.getInstance().config);
    }
}
