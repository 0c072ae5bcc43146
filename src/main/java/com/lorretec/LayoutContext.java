/*
 * Read-only view of the manager's orientation, content width and height, and padding on each side.
 */
package com.lorretec;

/**
 * What a layout helper reads of its layout manager.
 */
public interface LayoutContext {
    int getOrientation();

    int getContentWidth();

    int getContentHeight();

    int getPaddingLeft();

    int getPaddingTop();

    int getPaddingRight();

    int getPaddingBottom();
}
