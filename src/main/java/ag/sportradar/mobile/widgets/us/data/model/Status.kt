/*
 * Status entry decoded with kotlinx.serialization; input may leave out start and end, which then
 * default to null, but every other field has no default.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.model.common.Time
import kotlinx.serialization.Serializable

@Serializable
data class Status(
    val _id: Int,
    val _statusid: Int,
    val comment: String,
    val doubtful: Int,
    val end: Time? = null,
    val missing: Int,
    val name: String,
    val start: Time? = null,
    val status: String,
)
