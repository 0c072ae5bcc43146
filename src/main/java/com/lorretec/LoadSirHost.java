package com.lorretec;

/**
 * The screen that owns a load-state page.
 */
public interface LoadSirHost {
}
