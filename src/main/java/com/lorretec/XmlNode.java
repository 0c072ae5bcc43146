/*
 * Base node whose event type number is fixed once constructed.
 */
package com.lorretec;

/**
 * A node of an XML document, of one event type.
 */
public class XmlNode {
    public final int eventType;

    public XmlNode(int eventType) {
        this.eventType = eventType;
    }
}
