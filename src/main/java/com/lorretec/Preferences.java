/*
 * Writes booleans to the private "app" preferences file. apply() saves in the background, and
 * AppContextHolder must be initialized first.
 */
package com.lorretec;

import android.content.Context;

/**
 * The app's SharedPreferences, opened on AppContextHolder's context.
 */
public final class Preferences {
    public static final String NAME = "app";

    public static void put(String key, boolean value) {
        AppContextHolder.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
