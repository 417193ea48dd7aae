package app.content

/** One item of a content screen's list: the text it shows. */
interface ContentItem {
    val title: String
}
