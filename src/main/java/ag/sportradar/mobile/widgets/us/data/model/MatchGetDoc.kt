/*
 * One serializable match document, holding its data payload, an event string and two integer
 * fields.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MatchGetDoc(
    val _dob: Int,
    val _maxage: Int,
    val data: MatchGetData,
    val event: String
)
