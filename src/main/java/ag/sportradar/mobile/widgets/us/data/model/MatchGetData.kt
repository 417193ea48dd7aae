/*
 * Wraps the match payload, where match falls back to null when its key is absent.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.model.common.Match
import kotlinx.serialization.Serializable

@Serializable
data class MatchGetData(
    val match: Match? = null
)
