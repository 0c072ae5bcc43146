/*
 * Runnable over ToastUtils' weak toast reference. It cancels the toast if it is still reachable,
 * then clears the reference either way, so a second run does nothing.
 */
package com.lorretec;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Cancels the latest toast, if one is still held.
 */
public final class CancelToastTask implements Runnable {

    @Override
    public final void run() {
        if (ToastUtils.sWeakToast != null) {
            ToastUtils.AbsToast toast = ToastUtils.sWeakToast.get();
            if (toast != null) {
                toast.cancel();
            }
            ToastUtils.sWeakToast = null;
        }
    }
}
