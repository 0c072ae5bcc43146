/*
 * Builds and shows a ToastUtils toast when run. It first queues a CancelToastTask, then chooses a
 * toast implementation from notification permission, overlay permission and SDK level, and
 * publishes it through the weak ToastUtils.sWeakToast. The view is the caller's view, a layout
 * with icons, or the toast's own view with the text set, before show(duration) is called.
 */
package com.lorretec;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.R;
import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class ToastShowRunnable implements Runnable {

    public final ToastUtils utils;

    public final View view;

    public final CharSequence text;

    public final int duration;

    public ToastShowRunnable(final ToastUtils utils, final View view, final CharSequence text, final int duration) {
        this.utils = utils;
        this.view = view;
        this.text = text;
        this.duration = duration;
    }

    @Override
    public void run() {
        UiThreadRunner.post(new CancelToastTask());

        // pick the toast implementation: system toast while notifications are allowed and no overlay permission,
        // otherwise a window-based toast
        ToastUtils.AbsToast toast;
        // Order matters: the system toast needs notifications enabled and, from API 23, no overlay
        // permission. Otherwise, below API 25 a TYPE_TOAST window is used; from API 25 an overlay
        // window needs the permission, and without it an activity-bound toast is the fallback.
        // Example: API 30 with notifications off and no overlay permission ends at ActivityToast.
        if (NotificationManagerCompat.from(AppContextHolder.getContext()).areNotificationsEnabled()
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !Settings.canDrawOverlays(AppContextHolder.getContext()))) {
            toast = new ToastUtils.SystemToast(utils);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            toast = new ToastUtils.WindowManagerToast(utils, WindowManager.LayoutParams.TYPE_TOAST);
        } else if (Settings.canDrawOverlays(AppContextHolder.getContext())) {
            // Overlay windows use TYPE_APPLICATION_OVERLAY from API 26 and TYPE_PHONE on API 25.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // TYPE_APPLICATION_OVERLAY
                toast = new ToastUtils.WindowManagerToast(utils, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else {
                toast = new ToastUtils.WindowManagerToast(utils, WindowManager.LayoutParams.TYPE_PHONE);
            }
        } else {
            toast = new ToastUtils.ActivityToast(utils);
        }
        // A weak reference means this static field alone does not keep the toast and its view from
        // being collected.
        ToastUtils.sWeakToast = new WeakReference<>(toast);

        // A caller-supplied view is used as given; the text is not written into it and
        // applyTextSize is not called.
        if (view != null) {
            toast.mToastView = view;
            toast.mToast.setView(view);
        } else {
            View toastView = null;
            // custom toast view
            ToastUtils toastUtils = toast.mToastUtils;
            // Throws NullPointerException if the toast holds no ToastUtils, before any view work.
            Objects.requireNonNull(toastUtils);
            boolean useSys = false;
            // Slots 0 to 3 are the left, top, right and bottom icons, matching the view IDs below;
            // the bundled layout is inflated here only when at least one slot is set.
            if (useSys
                    || toastUtils.mIcons[0] != null || toastUtils.mIcons[1] != null
                    || toastUtils.mIcons[2] != null || toastUtils.mIcons[3] != null) {
                toastView = ((LayoutInflater) AppContextHolder.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.utils_toast_view, null);
                TextView tvMsg = toastView.findViewById(android.R.id.message);
                // dark background
                if (useSys) {
                    GradientDrawable mDrawable = (GradientDrawable) toastView.getBackground().mutate();
                    mDrawable.setColor(Color.parseColor("#BB000000"));
                    tvMsg.setTextColor(Color.WHITE);
                }
                // msg
                tvMsg.setText(text);
                if (toastUtils.mIcons[0] != null) {
                    View leftIcon = toastView.findViewById(R.id.utvLeftIconView);
                    ViewCompat.setBackground(leftIcon, toastUtils.mIcons[0]);
                    leftIcon.setVisibility(View.VISIBLE);
                }
                if (toastUtils.mIcons[1] != null) {
                    View topIcon = toastView.findViewById(R.id.utvTopIconView);
                    ViewCompat.setBackground(topIcon, toastUtils.mIcons[1]);
                    topIcon.setVisibility(View.VISIBLE);
                }
                if (toastUtils.mIcons[2] != null) {
                    View rightIcon = toastView.findViewById(R.id.utvRightIconView);
                    ViewCompat.setBackground(rightIcon, toastUtils.mIcons[2]);
                    rightIcon.setVisibility(View.VISIBLE);
                }
                if (toastUtils.mIcons[3] != null) {
                    View bottomIcon = toastView.findViewById(R.id.utvBottomIconView);
                    ViewCompat.setBackground(bottomIcon, toastUtils.mIcons[3]);
                    bottomIcon.setVisibility(View.VISIBLE);
                }
            }

            // show
            if (toastView != null) {
                // In the icon path, the inflated view replaces the toast's view, and the text size
                // is then applied.
                toast.mToastView = toastView;
                toast.mToast.setView(toastView);
                toast.applyTextSize();
            } else {
                // The assignment also stores the toast's current view in mToastView, which the
                // message lookup below reads.
                if ((toast.mToastView = toast.mToast.getView()) == null
                        || toast.mToastView.findViewById(android.R.id.message) == null) {
                    // no usable system view, fall back to the bundled layout
                    toast.setToastView(((LayoutInflater) AppContextHolder.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.utils_toast_view, null));
                }
                // At this point mToastView is either the system view, which has a message
                // TextView, or the bundled layout, so this lookup is expected to succeed.
                TextView tvMsg = toast.mToastView.findViewById(android.R.id.message);
                tvMsg.setText(text);
                // -1 means no size was set; any other value goes to setTextSize, which reads it as
                // scaled pixels.
                if (toastUtils.mTextSize != -1) tvMsg.setTextSize(toastUtils.mTextSize);
                toast.applyTextSize();
            }
        }

        // duration is passed unchanged to whichever implementation was chosen.
        toast.show(duration);
    }
}
