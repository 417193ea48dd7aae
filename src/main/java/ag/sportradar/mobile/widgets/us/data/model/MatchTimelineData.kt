/*
 * Match timeline payload: events must be present in the JSON, while a missing match decodes as
 * null.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.model.common.Event
import ag.sportradar.mobile.widgets.us.data.model.common.Match
import kotlinx.serialization.Serializable

@Suppress("unused")
@Serializable
data class MatchTimelineData(
    val events: List<Event>,
    val match: Match? = null
)
