/*
 * Timeline response envelope; data may be absent, and all other fields are required.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MatchTimelineDoc(
    val _dob: Int,
    val _maxage: Int,
    val data: MatchTimelineData? = null,
    val event: String
)
