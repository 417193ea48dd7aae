/*
 * Serializable top-level response: events are reached through doc, then data, then events.
 */
package ag.sportradar.mobile.widgets.us.data.model.pvr

import kotlinx.serialization.Serializable

@Serializable
data class PvrMatchTimelineResponse(
    val doc: List<PvrMatchTimelineDoc>
)
