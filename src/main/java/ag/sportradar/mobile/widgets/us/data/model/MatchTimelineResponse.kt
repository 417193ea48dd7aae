package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

/**
 * API response model for match timeline data
 */
@Serializable
internal data class MatchTimelineResponse(
    val doc: List<MatchTimelineDoc>,
    val queryUrl: String,
) {
    /**
     * Only the first doc entry is read; null when doc is empty.
     */
    val data: MatchTimelineData?
        get() = doc.firstOrNull()?.data
}
