package app.auth2

import gb.asResultWrapper
import kotlinx.coroutines.flow.first as awaitFirst

suspend fun locationQueryCoroutine(
    repository: LocationRepository,
    lon: Double,
    lat: Double
): Any? {
    val service = repository.api.awaitFirst()
    // The coordinates are sent as decimal strings, longitude before latitude.
    return service.getMslPressure(
        lon.toString(),
        lat.toString()
    )
        .asResultWrapper()
}
