/*
 * Serializable holder for an optional list of Odd entries, null by default.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GraphMatchIseOddsData(
    val odds: List<Odd>? = null
)
