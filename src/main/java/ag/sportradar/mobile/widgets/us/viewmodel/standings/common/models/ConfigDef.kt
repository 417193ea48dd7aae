package ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models

import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsDataSourceType
import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsStatsType

/**
 * Definition of a single table column.
 *
 * @param colKey The column ID
 * @param heading The header for the column
 * @param index The index within the JSON to retrieve the data from
 * @param component Optional transformation applied to the row values
 * @param customColor Optional function returning a colour for the row values
 */
data class ConfigDef(
    val colKey: StandingsStatsType,
    val heading: String,
    val index: List<String>,
    val component: ((List<Any?>) -> Any?)? = null,
    val customColor: ((List<Any?>) -> String?)? = null,
    val isBold: Boolean = false,
    val source: StandingsDataSourceType? = null
)
