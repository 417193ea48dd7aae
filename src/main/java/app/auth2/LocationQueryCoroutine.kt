/*
 * Asks the weather service for mean sea level pressure at one point and wraps the response as an
 * ApiResult.
 */
package app.auth2

import app.network.ApiResult
import com.fenbetia.chronosnba.data.remote.network.model.WSWeatherResponse
import app.util.toApiResult as asResultWrapper
import kotlinx.coroutines.flow.first as awaitFirst

class LocationQueryCoroutine(
    private val repository: WeatherServiceHolder,
    private val lon: Double,
    private val lat: Double
) : suspend () -> ApiResult<WSWeatherResponse> {
    override suspend fun invoke(): ApiResult<WSWeatherResponse> {
    // Suspends until the holder's service flow emits its first value.
    val service = repository.service.awaitFirst()
    // Longitude goes first and latitude second, each as a default Double string; for example, 8.5
    // becomes "8.5".
    return service.getMslPressure(
        lon.toString(),
        lat.toString()
    )
        .asResultWrapper()
}
}
