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
    public static WeakReference<OooO00o> OooO0O0_2;
    // Icons around the message: left, top, right, bottom.
    public Drawable[] OooO0oo = new Drawable[4];
    // Text size of the message in sp; -1 for none.
    public int OooO0o = -1;

    public ToastUtils() {
    }

    /** The toast base. */
    public abstract static class OooO00o {
        public Toast OooO00o;
        public View OooO0OO;
        public ToastUtils OooO0O0_2;

        public OooO00o(ToastUtils utils) {
            this.OooO0O0_2 = utils;
            this.OooO00o = new Toast(AppContextHolder.getContext());
        }

        /** Sets the toast's view. */
        public void OooO0Oo(View view) {
            this.OooO0OO = view;
            this.OooO00o.setView(view);
        }

        /** Styles the toast's view before it shows: the message takes the text size, if one is set. */
        public void OooO0OO() {
            TextView message = this.OooO0OO.findViewById(android.R.id.message);
            if (message != null && this.OooO0O0_2.OooO0o != -1) {
                message.setTextSize(this.OooO0O0_2.OooO0o);
            }
        }

        /** Shows the toast for the duration. */
        public void OooO00o(int duration) {
            this.OooO00o.setDuration(duration);
            this.OooO00o.show();
        }

        public void cancel() {
            this.OooO00o.cancel();
        }
    }

    /** The system toast. */
    public static final class OooO0o extends OooO00o {
        public OooO0o(ToastUtils utils) {
            super(utils);
        }
    }

    /** The window toast, of the given window type. */
    public static final class OooO extends OooO00o {
        public final int windowType;

        public OooO(ToastUtils utils, int windowType) {
            super(utils);
            this.windowType = windowType;
        }
    }

    /** The activity toast. */
    public static final class OooO0O0 extends OooO00o {
        public OooO0O0(ToastUtils utils) {
            super(utils);
        }
    }
}
