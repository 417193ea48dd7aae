/*
 * Serializable map of SeasonStats keyed by integer season values.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TeamMapValue(
    val seasons: Map<Int, SeasonStats>
)
