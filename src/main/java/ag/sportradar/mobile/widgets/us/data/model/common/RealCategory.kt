/*
 * Serializable category model with no default values, so every field must be decoded; only cc
 * accepts null.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.Serializable

@Serializable
data class RealCategory(
    val _doc: String,
    val _id: Int,
    val _rcid: Int,
    val _sid: Int,
    val cc: Nationality?,
    val name: String,
)
