/*
 * Decoding requires clients and config to be present; a missing resources list becomes null.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class InitResponse(
    val clients: List<Client>,
    val config: List<Config>,
    val resources: List<Resource>? = null
)
