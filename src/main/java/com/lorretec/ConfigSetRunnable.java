/*
 * Passes the config string given at construction to PythonLoader's singleton setConfig each time
 * this task is run.
 */
package com.lorretec;

import com.undcover.freedom.pyramid.PythonLoader;

public final class ConfigSetRunnable implements Runnable {

    public final String config;
    public ConfigSetRunnable(String config) {
        this.config = config;
    }

    @Override
    public final void run() {
        PythonLoader.getInstance().setConfig(this.config);
    }
}
