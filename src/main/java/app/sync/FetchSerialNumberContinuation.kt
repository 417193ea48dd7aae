/*
 * Reads the password status for the given watch, looked up by its serial number.
 */
package app.sync

import app.device.DeviceSession

suspend fun WatchPasswordSync.fetchSerialNumber(watchDevice: DeviceSession) =
    readPasswordStatus(watchDevice.getSerialNumber())
