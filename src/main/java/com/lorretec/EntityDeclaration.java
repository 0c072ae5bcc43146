/*
 * An XML entity declaration node, created with type code 15 for XmlNode, that writes itself as
 * <!ENTITY name "value">.
 */
package com.lorretec;

import java.io.IOException;
import java.io.Writer;

public class EntityDeclaration extends XmlNode implements XmlWritable {

    public final String name;
    public final String value;

    public EntityDeclaration(String name, String value) {
        super(15);
        this.name = name;
        this.value = value;
    }


    @Override
    public void writeTo(final Writer w) throws IOException {
        //write <!ENTITY name "value">
        w.write("<!ENTITY ");
        // The name and value are written unchanged, with no escaping or checks.
        w.write(name);
        w.write(" \"");
        w.write(value);
        w.write("\">");
    }
}
