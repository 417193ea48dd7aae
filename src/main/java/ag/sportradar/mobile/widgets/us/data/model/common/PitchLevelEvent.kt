/*
 * Pitch event data read by kotlinx.serialization: id is required, while count, outs and runners
 * default to null.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.Serializable

@Serializable
data class PitchLevelEvent(
    val count: Count? = null,
    val id: String,
    val outs: Int? = null,
    val runners: List<Runner>? = null
)
