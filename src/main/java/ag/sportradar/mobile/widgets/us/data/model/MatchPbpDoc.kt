/*
 * Serializable envelope pairing one MatchPbpData with an event name and two integers.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MatchPbpDoc(
    val _dob: Int,
    val _maxage: Int,
    val data: MatchPbpData,
    val event: String,
)
