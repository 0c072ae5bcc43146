package com.lorretec;

/**
 * A character data event.
 */
public interface CharactersEvent {
}
