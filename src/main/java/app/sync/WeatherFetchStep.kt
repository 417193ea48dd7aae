/*
 * Fetches weather for a location and, on a successful non-empty reply, passes its mean sea-level
 * pressure together with the watch session to the altimeter repository; network errors and empty
 * replies are only logged.
 */
package app.sync

import app.auth2.LocationQueryCoroutine
import app.device.DeviceSession
import app.logging.TogLogger
import app.network.ErrorResult
import app.network.SuccessResult
import com.fenbetia.chronosnba.data.remote.network.model.WSWeatherResponse
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

/**
 * Holds a fixed repository, coordinates and watch session, so every call to fetch queries the same
 * location; the continuation given to the secondary constructor is discarded.
 */
class WeatherFetchStep(
    private val repository: AltimeterRepository,
    private val latitude: Double,
    private val longitude: Double,
    private val watch: DeviceSession,
) {
    /** The form the location listener launches: no completion yet. */
    constructor(repository: AltimeterRepository, latitude: Double, longitude: Double, watch: DeviceSession, completion: kotlin.coroutines.Continuation<*>?) :
        this(repository, latitude, longitude, watch)

    suspend fun fetch() {
        // The query is built from the repository's sync scheduler and the stored coordinates.
        val coroutine = LocationQueryCoroutine(repository.syncScheduler, latitude, longitude)

        // Only ErrorResult and SuccessResult are acted on; any other result type ends the call
        // without logging.
        when (val webServiceResponse = app.internal.j_2.Y(coroutine)) {
            is ErrorResult<*> -> {
                TogLogger.logError(
                    privacy = TogPrivacy.N,
                    message = "Operation aborts due to network error during Weather API call"
                )
            }

            is SuccessResult<*> -> {
                // The success value may be null, which is handled like a missing result and
                // logged.
                val result = webServiceResponse.value as WSWeatherResponse?

                if (result != null) {
                    AltimeterRepository.fetchWatchData(repository, watch, result.meanSeaLevelPressure)
                } else {
                    TogLogger.logError(
                        privacy = TogPrivacy.N,
                        message = "Operation aborts due to no sufficient result during Weather API call"
                    )
                }
            }
            else -> {
                // Other results are ignored
            }
        }
    }
}
