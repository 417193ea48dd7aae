/*
 * Distinguishes regulation quarters from overtime when period type strings are decoded.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl.enums

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class NFLPeriodType {
    @SerialName("quarter")
    Quarter,

    @SerialName("overtime")
    Overtime,
}
