package ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models

/**
 * Data class to keep track of the colour of
 * the row in the table.
 */
internal data class Flag(val color: String, var isDivisionLeader: Boolean = false)
