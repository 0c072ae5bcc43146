/*
 * Holds one XML attribute as a parser event: a QualifiedName plus its string value. It answers
 * each event query by saying it is no element, characters or document end. It also serves as its
 * own EventLocation, reporting -1 for line and column because no source position is stored.
 */
package com.lorretec;

import javax.xml.XMLConstants;

public class XmlAttribute implements AttributeEvent, EventLocation {

    public QualifiedName name;
    public String value;

    public XmlAttribute(String prefix, String uri, String localname, String value, String qName) {
        // A null prefix becomes "", so toString only needs to test for the empty string.
        if (prefix == null)
            prefix = "";
        name = new QualifiedName(uri, localname, prefix);
        this.value = value;
        QualifiedName qname = new QualifiedName(qName);
    }

    public XmlAttribute(String prefix, String localPart, String value) {
        // namespace URI is empty
        name = new QualifiedName(XMLConstants.NULL_NS_URI, localPart, prefix);
        this.value = value;
    }


    @Override
    public CharactersEvent asCharacters() {
        // Callers should test isCharacters or isStartElement first; both conversions always fail
        // here.
        throw new ClassCastException("cannnot cast AttributeBase to Characters");
    }

    @Override
    public StartElementEvent asStartElement() {
        throw new ClassCastException("cannnot cast AttributeBase to StartElement");
    }

    @Override
    public boolean isStartElement() {
        return false;
    }

    @Override
    public boolean isEndElement() {
        return false;
    }

    @Override
    public boolean isCharacters() {
        return false;
    }

    @Override
    public boolean isEndDocument() {
        return false;
    }

    @Override
    public EventLocation getLocation() {
        // The attribute itself is the location, which is why getLineNumber and getColumnNumber
        // live on this class.
        return this;
    }

    @Override
    public QualifiedName getName() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // A prefixed name prints with its namespace: uri "u", prefix "xs", local "type" and value
        // "int" give ['u']:xs:type='int', while an unprefixed one gives type='int'.
        if (name.getPrefix() != null && !"".equals(name.getPrefix()))
            return StringHelper.newBuilder("['")
                    .append(name.getNamespaceURI())
                    .append("']:")
                    .append(name.getPrefix())
                    .append(":")
                    .append(name.getLocalPart())
                    .append("='")
                    .append(value)
                    .append("'").toString();
        else {
            return new StringBuffer().append(name.getLocalPart())
                    .append("='")
                    .append(value)
                    .append("'").toString();
        }
    }

    @Override
    public int getLineNumber() {
        // -1 stands for an unknown position.
        return -1;
    }

    @Override
    public int getColumnNumber() {
        return -1;
    }

}
