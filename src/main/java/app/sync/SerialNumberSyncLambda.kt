/*
 * Runs the alert settings sync for the session's serial number and returns whatever that call
 * returns.
 */
package app.sync

import fd.AlertSettingsSync

import app.device.DeviceSession

private class SerialNumberSyncLambda(
    private val syncer: AlertSettingsSync,
    private val device: DeviceSession,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? =
        syncer.syncBySerialNumber(device.serialNumber)
}
