package activitydetail

/**
 * Edits of an activity's title and description not saved yet; null means the field was not
 * edited.
 */
data class PendingEdits(
    val title: String?,
    val description: String?,
)
