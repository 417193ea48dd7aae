/*
 * Passes the unit settings and device session to the repository's unit upload.
 */
package app.sync

import app.alarm2.UnitSettings
import app.device.DeviceSession

suspend fun DeviceSettingContinuation(
    repository: UnitSettingsRepository,
    device: DeviceSession,
    input: UnitSettings
) {
    repository.uploadUnits(device, input)
}
