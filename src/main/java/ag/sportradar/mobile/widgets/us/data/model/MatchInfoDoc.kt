/*
 * Pairs an event string with its MatchInfoData; neither has a default, so decoding fails if either
 * key is missing.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class MatchInfoDoc(
    val event: String,
    val data: MatchInfoData
)
