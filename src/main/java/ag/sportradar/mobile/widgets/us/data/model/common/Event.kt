/*
 * Holds one match event decoded from JSON with kotlinx.serialization, where the "_id" key fills
 * id. Every other field has a default, so a missing key decodes to null or false. Getter-only
 * properties read the raw _typeid and team values on each access. Because they have no backing
 * field, they are not serialized.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import ag.sportradar.mobile.widgets.us.data.model.enums.EventTypeId
import ag.sportradar.mobile.widgets.us.data.model.enums.TeamType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Event(
    @SerialName("_id")
    val id: Long,
    val X: Int? = null,
    val Y: Int? = null,
    val _dc: Boolean = false,
    val _doc: String? = null,
    val _rcid: Int? = null,
    val _sid: Int? = null,
    val _tid: Int? = null,
    val _typeid: Int? = null,
    val assists: List<Player>? = null,
    val disabled: Int? = null,
    val header: Boolean? = null,
    val injurytime: Int? = null,
    val matchid: Int? = null,
    val name: String? = null,
    val owngoal: Boolean? = null,
    val points: Int? = null,
    val pointtypes: List<Int>? = null,
    val positionid: String? = null,
    val result: Result? = null,
    val seconds: Long? = null,
    val team: String? = null,
    val time: Int? = null,
    val type: String? = null,
    val updated_uts: Int? = null,
    val uts: Int? = null,
    val winningshootout: Boolean? = null,
    val scorer: Player? = null
) {
    /**
     * Looks up the type from the numeric _typeid on each read.
     */
    val eventTypeId: EventTypeId?
        get() = EventTypeId.getType(_typeid)

    /**
     * Team 1 here is the away side, matched by its type string. When team is null or another
     * value, this and isTeam2 are both false.
     */
    val isTeam1: Boolean
        get() = team == TeamType.Away.type

    /**
     * Team 2 is the home side.
     */
    val isTeam2: Boolean
        get() = team == TeamType.Home.type
}
