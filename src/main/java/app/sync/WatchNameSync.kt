package app.sync

import fd.AlertSettingsSync

import app.zip.TimedValue

class WatchNameSync(private val owner: AlertSettingsSync, private val serialNumber: String) : suspend (TimedValue) -> Unit {
    override suspend fun invoke(p0: TimedValue) {
        // The serial number fixed at construction selects which watch's connection alert state is
        // synced.
        owner.syncConnectionAlertState(serialNumber, p0)
    }
}
