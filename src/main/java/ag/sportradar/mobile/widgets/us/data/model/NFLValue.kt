/*
 * Serializable settings whose protocol and domain combine into a base URL.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class NFLValue(
    val domain: String,
    val protocol: String,
    val secret: String
) {
    val baseUrl: String
        get() = protocol + "://" + domain
}
