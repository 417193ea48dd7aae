/*
 * Passes altimeter data and the watch session to the repository's synchroniseWithApp, returning
 * nothing and changing neither.
 */
package app.sync

import app.device.DeviceSession
import app.settings.AltimeterData

class WatchSettingsSync(
    private val repository: AltimeterRepository,
    private val watch: DeviceSession
) : suspend (AltimeterData) -> Unit {

    override suspend fun invoke(value: AltimeterData) {
        repository.synchroniseWithApp(
            watch = watch,
            data = value
        )
    }
}
