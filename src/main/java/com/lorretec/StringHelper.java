/*
 * Builder helper; text must be non-null, because new StringBuilder(null) throws.
 */
package com.lorretec;

public final class StringHelper {

    /** A StringBuilder that starts with text. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
