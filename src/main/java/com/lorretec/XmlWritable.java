/*
 * Implementers write their XML text to the given Writer and pass IO errors on.
 */
package com.lorretec;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes itself as XML text.
 */
public interface XmlWritable {
    void writeTo(Writer w) throws IOException;
}
