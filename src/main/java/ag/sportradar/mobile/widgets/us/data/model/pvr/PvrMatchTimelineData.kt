/*
 * Serializable holder for the list of timeline events inside one document.
 */
package ag.sportradar.mobile.widgets.us.data.model.pvr

import kotlinx.serialization.Serializable

@Serializable
data class PvrMatchTimelineData(
    val events: List<PvrMatchTimelineEvent>
)
