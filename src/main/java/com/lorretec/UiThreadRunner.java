/*
 * Main-thread dispatcher with one shared main-looper Handler. From other threads, work runs later
 * in posting order, not before post returns.
 */
package com.lorretec;

import android.os.Handler;
import android.os.Looper;

public final class UiThreadRunner {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Runs the runnable at once on the main thread; from any other thread it is posted to the main
     * looper.
     */
    public static void post(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }
}
