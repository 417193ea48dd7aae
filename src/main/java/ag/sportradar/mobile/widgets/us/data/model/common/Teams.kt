/*
 * Holds a match's two teams as read from serialized data.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * team1 comes from "away" and team2 from "home"; a missing key leaves null.
 */
@Serializable
data class Teams (
    @SerialName("away") val team1: Team? = null,
    @SerialName("home") val team2: Team? = null
)
