/*
 * Lists NFL leader stat categories decoded from snake_case JSON keys. Some keys match
 * NFLGameStatType names, but the two enums are separate types and do not convert into each other.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl.enums

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class NFLLeaderDataType {
    @SerialName("interceptions")
    Interceptions,

    @SerialName("passing_yards")
    PassingYards,

    @SerialName("receiving_yards")
    ReceivingYards,

    @SerialName("rushing_yards")
    RushingYards,

    @SerialName("sacks")
    Sacks,

    @SerialName("touchdowns")
    Touchdowns,
}
