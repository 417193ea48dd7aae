package app.device

import app.watch.LocationData
import app.watch.LocationSpeedData

/**
 * A watch's channel for the phone's position: the phone's GPS fix (with its status) and, during an
 * activity, the position with speed. Each call sends one message and reports whether the watch
 * took it.
 */
interface LocationChannel {
    suspend fun sendLocationData(data: LocationData): Result<Unit>

    suspend fun sendLocationSpeedData(data: LocationSpeedData): Result<Unit>
}
