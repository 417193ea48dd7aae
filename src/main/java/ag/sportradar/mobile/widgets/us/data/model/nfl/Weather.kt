/*
 * Weather readings decoded with kotlinx.serialization, where every leaf value is nullable text
 * that defaults to null.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import kotlinx.serialization.Serializable

/**
 * Wind has no default, so decoding fails when the input lacks it.
 */
@Serializable
public data class Weather(
    val conditions: String? = null,
    val humidity: String? = null,
    val temperature: String? = null,
    val wind: Wind,
) {
    @Serializable
    public data class Wind(
        val direction: String? = null,
        val speed: String? = null,
    )
}
