package app.content

/** The UI state of a content screen: the items it lists. */
interface ContentUiState {
    val items: List<ContentItem>
}
