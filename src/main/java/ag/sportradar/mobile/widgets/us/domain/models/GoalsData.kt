/*
 * Describes one goal by player, time and period result, and maps it to a PlayerData by id and
 * name.
 */
package ag.sportradar.mobile.widgets.us.domain.models

import ag.sportradar.mobile.widgets.us.presentation.models.PlayerData

data class GoalsData(
    val playerName: String = "",
    val time: String? = null,
    val periodRes: String? = null,
    val playerId: Long
) {
    companion object {
        /**
         * Callers must import this extension from the companion or be inside its scope.
         */
        fun GoalsData.toPlayerData() =
            PlayerData(
                id = playerId,
                name = playerName,
            )
    }
}
