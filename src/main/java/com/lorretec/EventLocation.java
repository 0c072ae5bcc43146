/*
 * Line and column numbers of a parse event in its source.
 */
package com.lorretec;

/**
 * Where a parse event stands in its document; -1 where unknown.
 */
public interface EventLocation {
    int getLineNumber();

    int getColumnNumber();
}
