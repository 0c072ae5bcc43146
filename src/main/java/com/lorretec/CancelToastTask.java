package com.lorretec;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Cancels the latest toast, if one is still held.
 */
public final class CancelToastTask implements Runnable {

    @Override
    public final void run() {
        if (ToastUtils.OooO0O0_2 != null) {
            ToastUtils.OooO00o toast = ToastUtils.OooO0O0_2.get();
            if (toast != null) {
                toast.cancel();
            }
            ToastUtils.OooO0O0_2 = null;
        }
    }
}
