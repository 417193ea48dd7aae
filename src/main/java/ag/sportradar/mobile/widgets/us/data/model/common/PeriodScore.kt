/*
 * Holds one period's score, read by kotlinx.serialization; every field is optional and defaults to
 * null when its key is missing.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import ag.sportradar.mobile.widgets.us.data.model.enums.PeriodScoreType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON "away" fills team1 and "home" fills team2.
 */
@Serializable
data class PeriodScore(
    @SerialName("away")
    val team1: Int? = null,
    @SerialName("home")
    val team2: Int? = null,
    val number: Int? = null,
    val period_length: Int? = null,
    val type: PeriodScoreType? = null
)
