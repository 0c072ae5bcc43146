package com.lorretec;

import com.undcover.freedom.pyramid.PythonLoader;

/**
 * Defers passing the config string to the shared PythonLoader until run() executes.
 */
public final class ConfigSetRunnable implements Runnable {

    public final String config;
    public ConfigSetRunnable(String str) {
        this.config = str;
    }

    @Override
    public final void run() {
        String str = this.config;
        PythonLoader.getInstance().setConfig(str);
    }
}
