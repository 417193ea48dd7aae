/*
 * Builds GameLeader values from two player types through companion factories; every field is
 * nullable, and playerStats is a var so it can be set after construction.
 */
package ag.sportradar.mobile.widgets.us.domain.models

import ag.sportradar.mobile.widgets.us.data.model.common.Player
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLPlayer

data class GameLeader(
    val id: Any? = null,
    val teamId: Long? = null,
    val name: String? = null,
    val lastName: String? = null,
    val statValue: Float? = null,
    var playerStats: GoaliePlayerInfoStats? = null,
    val playerId: Long? = null
) {
    companion object {
        /**
         * Names are copied as they are; a null player gives null id, names and playerId, while
         * teamId and statValue are still kept.
         */
        internal fun from(player: NFLPlayer?, teamId: Long?, statValue: Float?): GameLeader {
            return GameLeader(
                id = player?.id,
                teamId = teamId,
                name = player?.first_name,
                lastName = player?.last_name,
                statValue = statValue,
                playerId = player?.playerId
            )

        }

        // Player names come as "Last, First"
        internal fun from(player: Player?, teamId: Long?, statValue: Float?): GameLeader {
            // Example: "Smith, John" splits into [Smith, John]; a name without the separator stays
            // one piece, which becomes lastName.
            val names = player?.name?.split(", ")
            // A missing part or a null player gives empty-string names, and player id fills both
            // id and playerId.
            return GameLeader(
                id = player?.id,
                teamId = teamId,
                name = names?.getOrElse(1) { "" } ?: "",
                lastName = names?.getOrElse(0) { "" } ?: "",
                statValue = statValue,
                playerId = player?.id
            )
        }
    }
}
