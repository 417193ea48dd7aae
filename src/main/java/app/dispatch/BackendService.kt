// Stands for an R8-merged static holder; the members kept here hand on to xml.XmlSerializerWriting
// (an attribute, a text element and an element with content, as the GPX writer calls them).
package app.dispatch

import org.xmlpull.v1.XmlSerializer
import xml.writeAttribute
import xml.writeElement
import xml.writeTextElement

object BackendService {
    /** Adds the attribute name="value" to the element just opened. */
    @JvmStatic
    fun attribute(serializer: XmlSerializer, name: String, value: String) = serializer.writeAttribute(name, value)

    /** Writes <name>text</name>. */
    @JvmStatic
    fun textElement(serializer: XmlSerializer, name: String, text: String) = serializer.writeTextElement(name, text)

    /** Writes <name>, then what content writes with the serializer, then </name>. */
    @JvmStatic
    fun element(serializer: XmlSerializer, name: String, content: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        serializer.writeElement(name) { (content as (XmlSerializer) -> Any?)(it) }
    }
}
