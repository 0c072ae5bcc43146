/*
 * Adds no behaviour to QName; the one-argument constructor gives an empty namespace URI and an
 * empty prefix.
 */
package com.lorretec;

import javax.xml.namespace.QName;

/**
 * A qualified XML name: namespace URI, local part and prefix.
 */
public class QualifiedName extends QName {

    public QualifiedName(String namespaceURI, String localPart, String prefix) {
        super(namespaceURI, localPart, prefix);
    }

    public QualifiedName(String localPart) {
        super(localPart);
    }
}
