/*
 * Keeps one application context for code that has none. init stores getApplicationContext(), so
 * passing an activity does not keep that activity. getContext returns null before init.
 */
package com.lorretec;

import android.content.Context;

/**
 * Holds the application context, handed over by the app's Application when it starts.
 */
public final class AppContextHolder {
    public static Context context;

    public static void init(Context context) {
        AppContextHolder.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
