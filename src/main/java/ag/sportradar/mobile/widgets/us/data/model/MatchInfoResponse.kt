/*
 * Top-level decoded shape: a doc list whose entries each wrap one MatchInfoData.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class MatchInfoResponse(
    val doc: List<MatchInfoDoc>
)
