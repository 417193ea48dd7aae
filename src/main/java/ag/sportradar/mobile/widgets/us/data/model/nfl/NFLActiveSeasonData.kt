/*
 * Pairs the active NFL week and season; either stays null when absent from the input.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import kotlinx.serialization.Serializable

@Serializable
data class NFLActiveSeasonData(
    val week: NFLWeek? = null,
    val season: NFLSeason? = null
)
