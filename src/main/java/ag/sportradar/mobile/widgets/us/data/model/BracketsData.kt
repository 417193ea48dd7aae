/*
 * Serializable bracket payload in which only season is required; absent bracket or cup decode as
 * null, and absent roundsets as an empty map.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.model.common.Season
import kotlinx.serialization.Serializable

@Serializable
data class BracketsData(
    val bracket: Bracket? = null,
    val season: Season,
    val roundsets: Map<String, Roundset> = emptyMap(),
    val cup: Cup? = null
)
