package com.lorretec;

/**
 * The anchor a layout pass starts from.
 */
public class LayoutAnchor {
}
