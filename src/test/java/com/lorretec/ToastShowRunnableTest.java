/*
 * Runs ToastShowRunnable directly and inspects what Robolectric's ShadowToast recorded. It checks
 * the text and duration shown, and that a new toast cancels the one before. It also checks how a
 * ToastUtils instance's icons and text size style the bundled layout, and that a caller's own view
 * is shown untouched. Finally, it checks which toast kind ToastUtils.sWeakToast holds under
 * different notification and overlay permissions.
 */
package com.lorretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.R;
import com.blankj.utilcode.util.ToastUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastShowRunnableTest {

    /**
     * Every text check goes through android.R.id.message, so a toast view without that id would
     * fail here with NullPointerException.
     */
    private static TextView message(Toast toast) {
        return toast.getView().findViewById(android.R.id.message);
    }

    @Test
    public void showsTheMessageForTheDurationAndCancelsThePreviousToast() {
        // A null view makes the runnable supply its own layout, whose message gets the text.
        new ToastShowRunnable(new ToastUtils(), null, "first", Toast.LENGTH_LONG).run();
        Toast first = ShadowToast.getLatestToast();
        assertEquals("first", message(first).getText().toString());
        assertEquals(Toast.LENGTH_LONG, first.getDuration());
        assertFalse(shadowOf(first).isCancelled());
        // With notifications left enabled, the kind chosen is SystemToast.
        assertTrue(ToastUtils.sWeakToast.get() instanceof ToastUtils.SystemToast);

        new ToastShowRunnable(new ToastUtils(), null, "second", Toast.LENGTH_SHORT).run();
        // Showing a second toast cancels the first, and both count toward shownToastCount.
        assertTrue(shadowOf(first).isCancelled());
        assertEquals("second", message(ShadowToast.getLatestToast()).getText().toString());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void iconsUseTheBundledLayoutAndTextSizeIsApplied() {
        ToastUtils utils = new ToastUtils();
        ColorDrawable icon = new ColorDrawable(0xFFFF0000);
        // Index 0 is the left icon. It should become utvLeftIconView's background, while the unset
        // top icon leaves utvTopIconView GONE.
        utils.mIcons[0] = icon;
        new ToastShowRunnable(utils, null, "with icon", Toast.LENGTH_SHORT).run();
        View view = ShadowToast.getLatestToast().getView();
        assertEquals("with icon", message(ShadowToast.getLatestToast()).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.utvLeftIconView).getVisibility());
        assertSame(icon, view.findViewById(R.id.utvLeftIconView).getBackground());
        assertEquals(View.GONE, view.findViewById(R.id.utvTopIconView).getVisibility());

        utils = new ToastUtils();
        // mTextSize is in sp, so the message's px size must equal 30 sp converted through the
        // app's display metrics, within 0.01.
        utils.mTextSize = 30;
        new ToastShowRunnable(utils, null, "large", Toast.LENGTH_SHORT).run();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
        assertEquals(px, message(ShadowToast.getLatestToast()).getTextSize(), 0.01f);
    }

    @Test
    public void callersViewIsShownAsItIs() {
        TextView own = new TextView(RuntimeEnvironment.getApplication());
        own.setText("own");
        // The caller's view becomes the toast's view itself, and the message argument does not
        // replace its text.
        new ToastShowRunnable(new ToastUtils(), own, "ignored", Toast.LENGTH_SHORT).run();
        assertSame(own, ShadowToast.getLatestToast().getView());
        assertEquals("own", own.getText().toString());
    }

    @Test
    public void kindFollowsNotificationAndOverlayPermissions() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications off with overlay permission granted is expected to select
        // WindowManagerToast with TYPE_APPLICATION_OVERLAY as its window type.
        shadowOf(manager).setNotificationsEnabled(false);
        ShadowSettings.setCanDrawOverlays(true);
        new ToastShowRunnable(new ToastUtils(), null, "window", Toast.LENGTH_SHORT).run();
        ToastUtils.AbsToast toast = ToastUtils.sWeakToast.get();
        assertTrue(toast instanceof ToastUtils.WindowManagerToast);
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, ((ToastUtils.WindowManagerToast) toast).windowType);

        // With overlay permission withdrawn and notifications still off, ActivityToast is chosen.
        // ShadowToast still records it because AbsToast.show calls Toast.show for every kind.
        ShadowSettings.setCanDrawOverlays(false);
        new ToastShowRunnable(new ToastUtils(), null, "activity", Toast.LENGTH_SHORT).run();
        assertTrue(ToastUtils.sWeakToast.get() instanceof ToastUtils.ActivityToast);
        assertEquals("activity", message(ShadowToast.getLatestToast()).getText().toString());
    }
}
