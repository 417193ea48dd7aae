/*
 * Serializable sport record whose four fields are all required, with no defaults.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Sport(
    val _doc: String,
    val _id: Int,
    val _sid: Int,
    val name: String
)
