package app.nba.parcel

/**
 * What is selected in a selection grid: the keys of the chosen items.
 */
data class SelectionData(
    val selectedKeys: Set<Any?> = emptySet(),
)
