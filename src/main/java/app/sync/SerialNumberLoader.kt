/*
 * Looks up the move alert setting in the repository for the device's serial number.
 */
package app.sync

import app.device.DeviceSession

internal class SerialNumberLoader(
    private val repository: ActivityTrackingRepository,
    private val device: DeviceSession,
) {
    suspend operator fun invoke() =
        repository.getMoveAlert(device.getSerialNumber())
}
