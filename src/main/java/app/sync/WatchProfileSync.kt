/*
 * Passes each CompassData to the owner's synchroniseWithApp, together with the device session
 * fixed at construction.
 */
package app.sync

import app.device.DeviceSession
import app.settings.CompassData

class WatchProfileSync(private val owner: CompassRepository, private val watch: DeviceSession) : suspend (CompassData) -> Unit {
    override suspend fun invoke(p0: CompassData) {
        owner.synchroniseWithApp(watch, p0)
    }
}
