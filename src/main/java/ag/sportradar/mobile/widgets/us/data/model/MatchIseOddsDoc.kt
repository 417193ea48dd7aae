/*
 * Serializable odds document holding its event, data payload and two integer fields.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MatchIseOddsDoc(
    val _dob: Int,
    val _maxage: Int,
    val data: MatchIseOddsData,
    val event: String
)
