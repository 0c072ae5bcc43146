/*
 * Represents an xmlns declaration as an attribute whose prefix is always "xmlns". Its local part
 * is the declared prefix, empty for the default namespace, and its value is the namespace URI;
 * toString rebuilds the declaration text from these parts.
 */
package com.lorretec;

import javax.xml.XMLConstants;

public class XmlNamespaceAttribute extends XmlAttribute implements AttributeEvent {

    public boolean isDefaultNamespace = false;

    public XmlNamespaceAttribute(String uri) {
        super(XMLConstants.XMLNS_ATTRIBUTE, "", uri);
        isDefaultNamespace = true;
    }

    public XmlNamespaceAttribute(String prefix, String uri) {
        super(XMLConstants.XMLNS_ATTRIBUTE, prefix, uri);
        isDefaultNamespace = false;
    }

    @Override
    public String toString() {

        if (isDefaultNamespace) {
            // For example, uri "u" gives xmlns='u', and with prefix "p" the other branch gives
            // xmlns:p='u'.
            return StringHelper.newBuilder("xmlns='")
                .append(value)
                .append("'").toString();
        } else {
            return StringHelper.newBuilder("xmlns:")
                .append(isDefaultNamespace ? "" : name.getLocalPart())
                .append("='")
                .append(value)
                .append("'").toString();
        }
    }
}
