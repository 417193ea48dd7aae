/*
 * Stores each DeviceSettings value it receives for the session fixed at construction, through
 * setDeviceSettings.
 */
package app.sync

import app.device.DeviceSession
import settings.DeviceSettings

class CollectContinuation2(
    private val store: AppSettingsStore,
    private val session: DeviceSession
) {
    suspend operator fun invoke(value: DeviceSettings) {
        store.setDeviceSettings(session, value)
    }
}
