/*
 * Serializable model holding only an optional identifier, null when absent from input.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.Serializable

@Serializable
data class PlateAppearance(
    val id: String? = null,
)
