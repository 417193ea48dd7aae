/*
 * Serializable player entry: only playerid is required, and the other fields default to null when
 * absent.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class LineupPlayer(
    val playerid: Long,
    val playername: String? = null,
    val pos: String? = null,
    val shirtnumber: String? = null,
)
