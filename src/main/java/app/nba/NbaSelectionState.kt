package app.nba

import app.nba.parcel.SelectionData

/**
 * The items a selection grid shows and what is selected among them (null while nothing is).
 */
data class NbaSelectionState(
    val items: List<Any?> = emptyList(),
    val selection: SelectionData? = null,
)
