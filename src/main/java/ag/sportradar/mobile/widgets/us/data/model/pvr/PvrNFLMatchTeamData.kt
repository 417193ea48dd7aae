/*
 * Serializable team record; teamId and market have no defaults, so decoding normally requires
 * their keys.
 */
package ag.sportradar.mobile.widgets.us.data.model.pvr

import kotlinx.serialization.Serializable

@Serializable
data class PvrNFLMatchTeamData(
    val teamId: String?,
    val market: String?,
    val name: String? = null,
    val alias: String? = null
)
