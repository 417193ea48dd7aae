/*
 * Serializable model of leader entries keyed by NFLLeaderDataType, along with an index list and a
 * _doc string.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import ag.sportradar.mobile.widgets.us.data.model.nfl.enums.NFLLeaderDataType
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON missing any key still decodes.
 */
@Serializable
data class Leaders(
    val _doc: String? = null,
    val index: List<String>? = null,
    val values: Map<NFLLeaderDataType, LeaderData>? = null,
)
