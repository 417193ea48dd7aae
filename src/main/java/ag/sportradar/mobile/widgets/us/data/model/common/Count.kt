package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.Serializable

/**
 * Ball, strike and pitch counts, with their values before the latest pitch.
 */
@Serializable
data class Count(
    val balls: Int? = null,
    val balls_before: Int? = null,
    val pitch_count: Int? = null,
    val pitch_count_before: Int? = null,
    val strikes: Int? = null,
    val strikes_before: Int? = null,
)
