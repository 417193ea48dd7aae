/*
 * Records how many saves a player made, and converts that record to presentation-layer PlayerData.
 */
package ag.sportradar.mobile.widgets.us.domain.models

import ag.sportradar.mobile.widgets.us.presentation.models.PlayerData

data class SavesData(
    val playerName: String = "",
    val savesCount: Int? = null,
    val playerId: Long,
) {
    companion object {
        /**
         * Carries over only the id and name, so savesCount is lost in the conversion.
         */
        fun SavesData.toPlayerData() =
            PlayerData(
                id = playerId,
                name = playerName,
            )
    }
}
