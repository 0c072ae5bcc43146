/*
 * Combines the general event queries (kind checks, casts and location) with the attribute's own
 * name and value.
 */
package com.lorretec;

/**
 * An XML attribute as a parse event.
 */
public interface AttributeEvent {
    boolean isStartElement();

    boolean isEndElement();

    boolean isCharacters();

    boolean isEndDocument();

    CharactersEvent asCharacters();

    StartElementEvent asStartElement();

    EventLocation getLocation();

    QualifiedName getName();

    String getValue();
}
