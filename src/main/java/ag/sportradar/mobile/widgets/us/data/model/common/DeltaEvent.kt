/*
 * Holds one event entry decoded with kotlinx.serialization.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input missing any key still decodes.
 */
@Serializable
data class DeltaEvent(
    val sequence_number: Int? = null,
    val clock: String? = null,
    val clock_seconds: Int? = null,
    val type: String? = null
)
