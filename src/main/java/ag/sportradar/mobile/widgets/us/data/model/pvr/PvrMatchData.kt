/*
 * Serializable record of one match. Decoding requires _id, _sid and feeds_created, while every
 * other field defaults to null when absent.
 */
package ag.sportradar.mobile.widgets.us.data.model.pvr

import kotlinx.serialization.Serializable

@Serializable
data class PvrMatchData(
    val _doc: String? = null,
    val _id: Long,
    val _sid: Long,
    val sport: String? = null,
    val name: String? = null,
    val starts_at: Long? = null,
    val feeds_created: Boolean,
    val comment: String? = null,
)
