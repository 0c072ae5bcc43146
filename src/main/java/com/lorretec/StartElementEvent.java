package com.lorretec;

/**
 * A start element event.
 */
public interface StartElementEvent {
}
