/*
 * Serializable position model whose fields all default to null when missing from input.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.Serializable

@Serializable
data class Position(
    val _id: String? = null,
    val _type: String? = null,
    val abbr: String? = null,
    val name: String? = null,
    val shortname: String? = null,
)
