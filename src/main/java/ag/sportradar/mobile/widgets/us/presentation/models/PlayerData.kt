/*
 * Holds a player's numeric id and optional name for presentation.
 */
package ag.sportradar.mobile.widgets.us.presentation.models

data class PlayerData(
    val id: Long,

    val name: String?,
)
