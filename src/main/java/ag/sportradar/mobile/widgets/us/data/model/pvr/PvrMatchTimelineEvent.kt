/*
 * Serializable single timeline entry in which only ts is required; missing optional keys decode to
 * null.
 */
package ag.sportradar.mobile.widgets.us.data.model.pvr

import ag.sportradar.mobile.widgets.us.data.model.common.Event
import kotlinx.serialization.Serializable

@Serializable
data class PvrMatchTimelineEvent(
    val ts: Long,
    val types: String? = null,
    val event_id: Long? = null,
    val event: Event? = null
)
