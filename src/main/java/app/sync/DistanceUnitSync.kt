/*
 * Acts as a suspend function that takes a timed distance unit, logs the unit's converted value for
 * the device, then saves the setting.
 */
package app.sync

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit
import app.internal.j_2

/**
 * Logs the new distance unit, then saves it.
 */
class DistanceUnitSync(private val syncer: UnitSettingsRepository, private val device: DeviceSession) : suspend (TimedValue<DistanceUnit>) -> Unit {
    override suspend fun invoke(setting: TimedValue<DistanceUnit>) {
        syncer.firebaseAnalytics.logWatchValue(
            device,
            "watch_unit_distance",
            j_2.h0(setting.value)
        )
        // Saving runs only after the log call has returned.
        syncer.saveDistanceUnit(setting)
    }
}
