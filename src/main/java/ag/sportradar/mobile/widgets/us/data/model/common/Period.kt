/*
 * Holds one optional integer per side.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key away fills team1 and home fills team2; a missing key gives null.
 */
@Serializable
data class Period (
    @SerialName("away") val team1: Int? = null,
    @SerialName("home") val team2: Int? = null
)
