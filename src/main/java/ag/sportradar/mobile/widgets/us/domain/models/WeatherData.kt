package ag.sportradar.mobile.widgets.us.domain.models

/**
 * Represents weather information
 *
 * @property condition The current weather condition
 * @property windSpeed Current wind speed
 * @property temperature Current temperature
 */
data class WeatherData(
    var condition: String? = null,
    var windSpeed: Int? = null,
    var temperature: Float? = null,
) {
    /**
     * True when at least one field is set; a blank condition counts as missing, so a blank
     * condition with no wind speed or temperature gives false.
     */
    internal fun dataAvailable() = !condition.isNullOrBlank() || windSpeed != null || temperature != null
}
