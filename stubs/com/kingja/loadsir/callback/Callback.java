/*
 * Only the reload listener is declared here; loadsir's real Callback also builds each load-state
 * view.
 */
package com.kingja.loadsir.callback;

import android.view.View;

/**
 * Stand-in for loadsir's load-state page callback (loadsir is not served): only the reload
 * listener that the app implements.
 */
public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View view);
    }
}
