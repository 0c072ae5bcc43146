/*
 * Lazily created overlay singleton; setting instance to null makes the next getInstance create a
 * new one.
 */
package com.lorretec;

/**
 * The watermark overlay: one for the app, made on first use.
 */
public final class WaterOverlay {
    public static WaterOverlay instance;

    public static WaterOverlay getInstance() {
        if (instance == null) {
            instance = new WaterOverlay();
        }
        return instance;
    }
}
