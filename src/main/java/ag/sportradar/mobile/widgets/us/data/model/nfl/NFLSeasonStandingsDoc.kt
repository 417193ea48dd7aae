/*
 * Wraps the standings data, which becomes null when the field is absent.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import kotlinx.serialization.Serializable

@Serializable
data class NFLSeasonStandingsDoc(
    val data: NFLSeasonStandingsData? = null,
)
