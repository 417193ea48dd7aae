/*
 * Top-level injuries response holding the doc list and the query URL.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class StatsSeasonInjuriesResponse(
    val doc: List<StatsSeasonInjuriesDoc>,
    val queryUrl: String
) {
    /**
     * Has no backing field, so it is not serialized; returns only the first doc's entries, and
     * null when doc is empty.
     */
    val data: List<StatsSeasonInjuriesData>?
        get() = doc.firstOrNull()?.data
}
