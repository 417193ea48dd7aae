/*
 * Serializable document with nullable odds data, an event string and two underscore-named
 * integers.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GraphMatchIseOddsDoc(
    val _dob: Int? = null,
    val _maxage: Int? = null,
    val data: GraphMatchIseOddsData? = null,
    val event: String? = null
)
