/*
 * Wrapper whose data field holds the active week and season, or null if missing.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import kotlinx.serialization.Serializable

@Serializable
data class NFLActiveSeasonDoc(
    val data: NFLActiveSeasonData? = null
)
