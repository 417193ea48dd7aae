package ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models

import kotlin.Pair

/**
 * Only specialBorder and league can be reassigned; optional fields default to null.
 */
internal data class TableData(
    val tableHeading: String,
    val rows: List<TeamRowData>,
    val footer: List<Legend>? = null,
    val config: List<ConfigDef>,
    val id: Int? = null,
    var specialBorder: Int? = null,
    var league: String? = null,
    val groupByType: List<Pair<Any?, Any?>>? = null
) {
    /** The competition's abbreviation, where the helper that builds the table knows it. */
    var competitionAbbr: String? = null
}
