package app.reportissue

/**
 * The two values a report screen's pickers hold: the primary and the secondary selection.
 */
data class ScreenState(
    val primaryValue: Int = 0,
    val secondaryValue: Int = 0,
)
