package ag.sportradar.mobile.widgets.us.domain.models

import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType

data class StadiumData(
        val sportType: SportType,
        val capacity: String? = null,
        val name: String?,
        val city: String?,
        val weather: String? = null,
        val pitchCondition: String? = null,
        val weatherData: WeatherData? = null
) {

    // False only when no field carries any stadium information.
    // Java callers (decompiled) name it as the SDK module "shared" mangled it.
    @JvmName("dataAvailable\$shared_release")
    internal fun dataAvailable(): Boolean =
            if (capacity.isNullOrBlank() && name.isNullOrBlank()) {
                // A null weatherData counts as absent, as does one whose dataAvailable() is false.
                !(city.isNullOrBlank() && weather == null && pitchCondition == null && weatherData?.dataAvailable() != true)
            } else {
                // A non-blank capacity or name alone is enough.
                true
            }
}
