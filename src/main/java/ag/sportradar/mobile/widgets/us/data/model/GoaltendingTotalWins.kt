/*
 * Serializable season record whose season and season_type map default to null.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GoaltendingTotalWins(
    val season: String? = null,
    val season_type: Map<String, String>? = null
)
