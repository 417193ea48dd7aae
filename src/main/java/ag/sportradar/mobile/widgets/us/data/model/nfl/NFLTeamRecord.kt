/*
 * Serializable team record with counts, win_pct, rank and streak; each field defaults to null when
 * its key is absent.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import kotlinx.serialization.Serializable

@Serializable
data class NFLTeamRecord(
    val wins: Int? = null,
    val losses: Int? = null,
    val ties: Int? = null,
    val win_pct: Float? = null,
    val rank: Rank? = null,
    val streak: Streak? = null
)
