/*
 * Serializable endpoint settings with two derived getters that kotlinx.serialization skips because
 * they have no backing field.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class FishnetValue(
    val alias: String,
    val domain: String,
    val protocol: String,
    val service: String,
    val languageCode: String
) {
    /**
     * Alias "a" with languageCode "en" gives "a/en".
     */
    val aliasLanguage: String
        get() = "$alias/$languageCode"

    val baseUrl: String
        get() = "$protocol://$domain/"
}
