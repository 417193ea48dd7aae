/*
 * Holds a period entry that carries only its sequence number.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.Serializable

/**
 * The null default lets input without that key still decode.
 */
@Serializable
data class DeltaPeriod(
    val sequence_number: Int? = null
)
