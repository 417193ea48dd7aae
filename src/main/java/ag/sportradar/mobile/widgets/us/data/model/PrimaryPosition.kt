/*
 * Serializable record of seven required fields; a missing key or a null value fails decoding,
 * since none has a default.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PrimaryPosition(
    val _doc: String,
    val _id: String,
    val _position: String,
    val _sportid: Int,
    val abbr: String,
    val name: String,
    val shortname: String
)
