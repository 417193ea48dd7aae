/*
 * Pushes the timed update mode to the altimeter repository for the given serial number.
 */
package app.sync

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.UpdateMode

suspend fun UserSettingSyncContinuation(repository: AltimeterRepository, serialNumber: String, t: TimedValue<*>?) {
    repository.pushUpdateMode(t as TimedValue<UpdateMode>, serialNumber)
}
