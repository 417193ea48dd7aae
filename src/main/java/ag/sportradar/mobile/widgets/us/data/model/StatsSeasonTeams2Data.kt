/*
 * Season payload bundling cups, season info, tables and teams.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.model.common.Season
import ag.sportradar.mobile.widgets.us.data.model.common.Team
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing keys decode without error.
 */
@Serializable
data class StatsSeasonTeams2Data(
    val cups: List<Cup>? = null,
    val season: Season? = null,
    val tables: List<Table>? = null,
    val teams: List<Team>? = null
)
