/*
 * Every field is nullable and defaults to null, so absent keys still decode without error.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Promotion(
    val _id: Int? = null,
    val position: Int? = null,
    val name: String? = null
)
