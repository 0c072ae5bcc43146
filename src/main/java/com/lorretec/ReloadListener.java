/*
 * Adapts a LoadSirHost to LoadSir's reload listener; the host is kept in a final field from
 * construction.
 */
package com.lorretec;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

public class ReloadListener implements Callback.OnReloadListener {
    public final LoadSirHost host;

    public ReloadListener(LoadSirHost host) {
        this.host = host;
    }

    @Override
    public void onReload(View view) {
    }
}
