/*
 * Holds a list of ConfigDef entries, an optional posIndex string, and a mutable includeRanks flag
 * that defaults to false.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models

data class TableConfig(
    val data: List<ConfigDef>,
    val posIndex: String? = null,
    var includeRanks: Boolean = false
)
