/*
 * Module-internal mutable holder of one standings view: its tables, an optional big title and
 * legend footer, and a ranking flag that defaults to true.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models

internal data class StandingsData(
    var tables: List<TableData>,
    var bigTitle: String? = null,
    var footer: List<Legend>? = null,
    var ranking: Boolean = true,
)
