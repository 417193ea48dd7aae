/*
 * Serializable broadcast record whose network stays null when the input omits it.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import kotlinx.serialization.Serializable

@Serializable
data class Broadcast(
    val network: String? = null
)
