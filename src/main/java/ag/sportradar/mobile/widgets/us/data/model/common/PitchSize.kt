/*
 * Serializable x and y pair; decoding fails when either key is missing.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.Serializable

@Serializable
data class PitchSize(
    val x: Int,
    val y: Int
)
