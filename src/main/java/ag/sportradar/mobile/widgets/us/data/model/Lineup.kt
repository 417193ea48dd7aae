/*
 * Serializable model pairing a team's starting lineup entries with its substitutes.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Lineup(
    val starting_lineup: List<BaseballStartingLineup>,
    val substitutes: List<Substitute>,
    val team: String,
)
