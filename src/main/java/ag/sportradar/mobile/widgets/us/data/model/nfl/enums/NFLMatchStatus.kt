/*
 * Decodes NFL match status strings into enum constants, covering states before, during and after
 * play as well as schedule changes.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl.enums

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class NFLMatchStatus {
    @SerialName("scheduled")
    Scheduled,

    @SerialName("created")
    Created,

    @SerialName("inprogress")
    InProgress,

    @SerialName("halftime")
    Halftime,

    @SerialName("complete")
    Complete,

    @SerialName("closed")
    Closed,

    @SerialName("cancelled")
    Cancelled,

    @SerialName("postponed")
    Postponed,

    @SerialName("delayed")
    Delayed,

    /**
     * Unlike the other values, these two keys are camelCase, so the JSON must match that casing
     * exactly.
     */
    @SerialName("timeTbd")
    TimeTbd,

    @SerialName("flexSchedule")
    FlexSchedule,
}
