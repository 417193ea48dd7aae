/*
 * Passes each timed value to the owner's syncLanguage under the serial number fixed at
 * construction.
 */
package app.sync

import app.zip.TimedValue

class WatchSerialSync(
    private val owner: UserInterfaceSettingsSync,
    private val serialNumber: String,
) {
    suspend fun sync(serialNumberValue: TimedValue<*>) {
        owner.syncLanguage(serialNumber, serialNumberValue)
    }
}
