package app.settings

/**
 * One angular coordinate as the pickers edit it: degrees (stored unsigned, 0..180), minutes and the
 * direction (0 for the negative side, 1 for the positive side).
 */
data class Coordinate(
    val direction: Int = 1,
    val degrees: Int = 0,
    val minutes: Int = 0,
)
