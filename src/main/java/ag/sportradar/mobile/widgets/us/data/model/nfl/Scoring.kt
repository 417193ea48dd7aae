/*
 * One period's points for both sides plus its number, type and sequence; missing fields stay null.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import ag.sportradar.mobile.widgets.us.data.model.nfl.enums.NFLPeriodType

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
 data class Scoring(
    @SerialName("away_points")
    val team1Points:Int? = null,

    @SerialName("home_points")
    val team2Points:Int? = null,

    val number:Int? = null,
    val period_type:NFLPeriodType? = null,
    val sequence:Int? = null,

)
