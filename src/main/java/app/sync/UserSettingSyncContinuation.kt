package app.sync

import app.zip.TimedValue

suspend fun UserSettingSyncContinuation(repository: AltimeterRepository, serialNumber: String, t: TimedValue<*>?) {
    // The timed value comes before the serial number here.
    repository.pushUpdateMode(t, serialNumber)
}
