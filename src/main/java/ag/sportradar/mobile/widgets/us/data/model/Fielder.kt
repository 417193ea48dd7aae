/*
 * Decodes a fielder entry; _id is required, while a missing type becomes null.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Fielder(
    val _id: Long,
    val type: String? = null
)
