/*
 * Stores the context before any screen is created, because AppDatabase and Preferences read it
 * through AppContextHolder. The callbacks then see every activity created afterwards.
 */
package com.github.tvbox.osc.base;

import android.app.Application;

import com.lorretec.ActivityStack;
import com.lorretec.AppContextHolder;

/**
 * The app's Application: hands its context to AppContextHolder and keeps ActivityStack told of
 * every screen.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.init(this);
        registerActivityLifecycleCallbacks(new ActivityStack());
    }
}
