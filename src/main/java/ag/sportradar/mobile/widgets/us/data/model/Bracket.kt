/*
 * Serializable model carrying only a bracket's Long identifier, under the key _id.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Bracket(
    val _id: Long
)
