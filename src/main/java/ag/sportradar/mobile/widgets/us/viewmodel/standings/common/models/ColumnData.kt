package ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models

import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsDataSourceType
import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsStatsType

/**
 * Will not be exposed outside of the widget library.
 */
internal data class ColumnData(
    val colKey: StandingsStatsType,
    val value: Any? = null,
    val isBold: Boolean = false,
    val customColor: String? = null,
    val source: StandingsDataSourceType? = null
)
