/*
 * Wraps tournament season data in a required data field for serialization.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SeasonEvent(
    val data: TournamentSeasonsData
)
