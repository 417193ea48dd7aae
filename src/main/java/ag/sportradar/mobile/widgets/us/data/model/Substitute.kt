/*
 * Pairs a BaseballPlayer with a position that may be null but has no default.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Substitute (
    val player: BaseballPlayer,
    val position: String?
)
