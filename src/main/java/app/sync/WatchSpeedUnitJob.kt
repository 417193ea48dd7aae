/*
 * Logs a horizontal speed unit coming from the watch to analytics, then saves it.
 */
package app.sync

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit
import app.internal.j_2

/**
 * Because the class implements a suspend function type, an instance can be passed wherever a
 * suspend handler of TimedValue<HorizontalSpeedUnit> is expected.
 */
class WatchSpeedUnitJob(private val store: UnitSettingsRepository,private val request: DeviceSession) : suspend (TimedValue<HorizontalSpeedUnit>) -> Unit {

    override suspend fun invoke(input: TimedValue<HorizontalSpeedUnit>) {
        // The unit goes through j_2.l0 only for logging and is saved below unchanged.
        store.firebaseAnalytics.logWatchValue(request,"watch_unit_horizontal_speed", j_2.l0(input.value))
        store.saveHorizontalSpeedUnit(input)
    }
}
