/*
 * Models a season metadata payload decoded from JSON with kotlinx.serialization, holding id lists
 * and optional season, tournament, category and coverage objects.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.model.common.RealCategory
import ag.sportradar.mobile.widgets.us.data.model.common.Season
import ag.sportradar.mobile.widgets.us.data.model.common.Tournament
import kotlinx.serialization.Serializable

/**
 * Only sport has no default, so decoding fails without it, while absent lists decode as empty and
 * absent objects as null.
 */
@Serializable
data class StatsSeasonMetaData(
    val brackets: List<Long> = emptyList(),
    val cupids: List<Int> = emptyList(),
    val realcategory: RealCategory? = null,
    val season: Season? = null,
    val sport: Sport,
    val statscoverage: Statscoverage? = null,
    val tableids: List<Int> = emptyList(),
    val tournamentids: List<Int> = emptyList(),
    val uniquetournament: Tournament? = null,
)
