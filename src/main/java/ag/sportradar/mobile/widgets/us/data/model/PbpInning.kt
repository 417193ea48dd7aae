/*
 * Models a serializable play-by-play inning with its halves and scoring.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.model.common.BaseballScores
import kotlinx.serialization.Serializable

/**
 * Absent fields decode as null; children alone is reassignable.
 */
@Serializable
data class PbpInning(
    var children: List<Half>? = null,
    val number: Int? = null,
    val type: String? = null,
    val scoring: BaseballScores? = null,
) : PbpEvent()
