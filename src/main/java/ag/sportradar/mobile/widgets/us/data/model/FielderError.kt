/*
 * Serializable error record whose id and type both default to null when absent.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class FielderError(
    val _id: Int? = null,
    val type: String? = null
)
