/*
 * Groups a player's stats with seasons and teams keyed by integer.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.model.common.Season
import ag.sportradar.mobile.widgets.us.data.model.common.Team
import kotlinx.serialization.Serializable

/**
 * No field has a default, so each must be present when decoding.
 */
@Serializable
data class PlayerData(
    val player: ExtendedPlayer,
    val seasons: Map<Int, Season>,
    val stats: Stats,
    val teams: Map<Int, Team>
)
