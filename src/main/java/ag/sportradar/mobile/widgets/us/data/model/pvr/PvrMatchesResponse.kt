/*
 * Wraps the doc list of PvrMatchesDoc entries, whose data lists hold the matches.
 */
package ag.sportradar.mobile.widgets.us.data.model.pvr

import kotlinx.serialization.Serializable

@Serializable
data class PvrMatchesResponse(
    val doc: List<PvrMatchesDoc>
)
