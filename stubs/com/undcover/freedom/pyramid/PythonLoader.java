/*
 * One shared loader is created lazily under a lock, and setConfig here only stores the string.
 */
package com.undcover.freedom.pyramid;

/**
 * Stand-in for the Python source runtime (not served, not rebuilt): one loader that keeps the
 * config it is given.
 */
public class PythonLoader {
    public static PythonLoader instance;
    public String config;

    public static synchronized PythonLoader getInstance() {
        if (instance == null) {
            instance = new PythonLoader();
        }
        return instance;
    }

    public void setConfig(String config) {
        this.config = config;
    }
}
