/*
 * Models one serializable squads document: an event string, its MatchSquadsData payload and two
 * integer fields.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MatchSquadsDoc(
    val _dob: Int,
    val _maxage: Int,
    val data: MatchSquadsData,
    val event: String,
)
