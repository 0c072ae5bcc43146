package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lorretec.AppContextHolder;

import java.lang.ref.WeakReference;

/**
 * Stand-in for utilcode's ToastUtils (its served ToastUtils has none of these members): only the
 * fields and toast kinds that ToastShowRunnable uses. Window and activity toasts are not rebuilt:
 * every kind shows through the platform Toast.
 */
public final class ToastUtils {
    // The latest toast shown, held weakly.
    public static WeakReference<AbsToast> sWeakToast;
    // Icons around the message: left, top, right, bottom.
    public Drawable[] mIcons = new Drawable[4];
    // Text size of the message in sp; -1 for none.
    public int mTextSize = -1;

    public ToastUtils() {
    }

    /** The toast base. */
    public abstract static class AbsToast {
        public Toast mToast;
        public View mToastView;
        public ToastUtils mToastUtils;

        public AbsToast(ToastUtils utils) {
            this.mToastUtils = utils;
            this.mToast = new Toast(AppContextHolder.getContext());
        }

        /** Sets the toast's view. */
        public void setToastView(View view) {
            this.mToastView = view;
            this.mToast.setView(view);
        }

        /** Styles the toast's view before it shows: the message takes the text size, if one is set. */
        public void applyTextSize() {
            TextView message = this.mToastView.findViewById(android.R.id.message);
            if (message != null && this.mToastUtils.mTextSize != -1) {
                message.setTextSize(this.mToastUtils.mTextSize);
            }
        }

        /** Shows the toast for the duration. */
        public void show(int duration) {
            this.mToast.setDuration(duration);
            this.mToast.show();
        }

        public void cancel() {
            // Keeps mToast and mToastView after cancelling, whereas utilcode's cancel clears both.
            this.mToast.cancel();
        }
    }

    /** The system toast. */
    public static final class SystemToast extends AbsToast {
        public SystemToast(ToastUtils utils) {
            super(utils);
        }
    }

    /** The window toast, of the given window type. */
    public static final class WindowManagerToast extends AbsToast {
        public final int windowType;

        public WindowManagerToast(ToastUtils utils, int windowType) {
            super(utils);
            // The type is only stored here. utilcode's WindowManagerToast puts it into the
            // window's layout params.
            this.windowType = windowType;
        }
    }

    /** The activity toast. */
    public static final class ActivityToast extends AbsToast {
        public ActivityToast(ToastUtils utils) {
            super(utils);
        }
    }
}
