// Helpers of the activity export (GPX) and of the layout nodes that the app's shared lambdas call; each
// hands on to the library or to the tree's own writer.
package app.util

import org.xmlpull.v1.XmlSerializer
import xml.writeAttribute
import xml.writeTextElement

object ActivityZipUtils {
    /** Adds the attribute [name]="[value]" to the element just opened. */
    @JvmStatic
    fun writeAttribute(serializer: XmlSerializer, name: String, value: String) = serializer.writeAttribute(name, value)

    /** Writes `<name>text</name>`. */
    @JvmStatic
    fun writeTag(serializer: XmlSerializer, name: String, text: String) = serializer.writeTextElement(name, text)
}
