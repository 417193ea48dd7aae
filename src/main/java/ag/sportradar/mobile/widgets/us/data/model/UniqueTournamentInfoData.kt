/*
 * Models a decoded tournament-info payload: its category, sport, related tournaments keyed by Long
 * id, defending champion, current leader, and match and goal totals.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.model.common.RealCategory
import ag.sportradar.mobile.widgets.us.data.model.common.Team
import ag.sportradar.mobile.widgets.us.data.model.common.Tournament
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding still succeeds when any key is absent.
 */
@Serializable
data class UniqueTournamentInfoData(
    val uniquetournament: Tournament? = null,
    val realcategory: RealCategory? = null,
    val sport: Sport? = null,
    val tournaments: Map<Long, Tournament>? = null,
    val defendingchampion: Team? = null,
    val currentleader: Team? = null,
    val matches: Int? = null,
    val goals: Int? = null,
)
