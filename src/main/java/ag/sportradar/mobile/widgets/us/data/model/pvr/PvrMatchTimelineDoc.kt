/*
 * Serializable document whose data field carries the match timeline events.
 */
package ag.sportradar.mobile.widgets.us.data.model.pvr

import kotlinx.serialization.Serializable

@Serializable
data class PvrMatchTimelineDoc(
    val data: PvrMatchTimelineData
)
