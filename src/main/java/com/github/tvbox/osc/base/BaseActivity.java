/*
 * Base screen for the app. getPreferenceKeys returns a new array on each call; its first key
 * joined with the suffix gives "water_removed".
 */
package com.github.tvbox.osc.base;

import androidx.fragment.app.FragmentActivity;

import com.lorretec.LoadSirHost;

/**
 * The app's base screen.
 */
public class BaseActivity extends FragmentActivity implements LoadSirHost {
    // keys[0] + preferenceKeySuffix is where the watermark's removal is recorded.
    public String preferenceKeySuffix = "_removed";

    public String[] getPreferenceKeys() {
        return new String[]{"water"};
    }
}
