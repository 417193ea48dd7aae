package markup

import org.xmlpull.v1.XmlPullParser

/**
 * Reads the content of a markup document from the parser's current start tag: the `content` of its
 * `<meta name="version">` element (the bundled terms files carry their version there). Without such
 * an element, the text of the current element is returned, trimmed.
 */
fun XmlPullParser.readContent(): String {
    val text = StringBuilder()
    var depth = if (eventType == XmlPullParser.START_TAG) 1 else 0
    var event = eventType
    while (event != XmlPullParser.END_DOCUMENT) {
        event = next()
        when (event) {
            XmlPullParser.START_TAG -> {
                depth++
                if (name.equals("meta", ignoreCase = true) &&
                    getAttributeValue(null, "name").equals("version", ignoreCase = true)
                ) {
                    return getAttributeValue(null, "content")?.trim().orEmpty()
                }
            }
            XmlPullParser.TEXT -> text.append(this.text)
            XmlPullParser.END_TAG -> {
                depth--
                if (depth <= 0) return text.toString().trim()
            }
        }
    }
    return text.toString().trim()
}
