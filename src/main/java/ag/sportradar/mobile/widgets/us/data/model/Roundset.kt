/*
 * Holds a round set's id, match dates, type, number and rounds keyed by string.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.model.common.Time
import kotlinx.serialization.Serializable

/**
 * Decoding requires only _id; the other fields fall back to their defaults.
 */
@Serializable
data class Roundset(
    val _id: String,
    val firstmatchdate: Time? = null,
    val lastmatchdate: Time? = null,
    val roundsettype: String? = null,
    val roundsetnumber: Int? = null,
    val rounds: Map<String, RoundData> = emptyMap()
)
