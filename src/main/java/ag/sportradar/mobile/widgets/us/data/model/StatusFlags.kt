/*
 * Serializable pair of flags, each defaulting to false when absent from input.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class StatusFlags(
    val is_challenged: Boolean = false,
    val is_official: Boolean = false,
)
