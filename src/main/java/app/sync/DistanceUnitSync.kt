package app.sync

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit

/**
 * Logs the new distance unit, then saves it.
 */
class DistanceUnitSync(private val syncer: UnitSettingsRepository, private val device: DeviceSession) {
    suspend fun run(setting: TimedValue<*>) {
        // Logged before saving, so it is recorded even if the save throws.
        syncer.firebaseAnalytics.logWatchValue(
            device,
            "watch_unit_distance",
            (setting.value as DistanceUnit).distanceUnitToString()
        )
        UnitSettingsRepository.saveDistanceUnit(syncer, setting)
    }
}
