// Writing helpers over XmlPullParser's XmlSerializer, without namespaces: an element holding text,
// an element whose content a block writes, and an attribute of the open element.
package xml

import org.xmlpull.v1.XmlSerializer

/** Writes `<name>text</name>`. */
fun XmlSerializer.writeTextElement(name: String, text: String) {
    startTag(null, name)
    text(text)
    endTag(null, name)
}

/** Writes `<name>`, then what [content] writes, then `</name>`. */
fun XmlSerializer.writeElement(name: String, content: (XmlSerializer) -> Unit) {
    startTag(null, name)
    content(this)
    endTag(null, name)
}

/** Adds the attribute [name]="[value]" to the element just opened. */
fun XmlSerializer.writeAttribute(name: String, value: String) {
    attribute(null, name, value)
}
