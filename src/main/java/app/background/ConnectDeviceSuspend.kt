/*
 * Wraps the device session's connect call, passing two fixed boolean flags.
 */
package app.background

import app.device.DeviceSession

internal suspend fun connectDeviceSuspend(device: DeviceSession) {
    device.ensureConnected(false, true)
}
