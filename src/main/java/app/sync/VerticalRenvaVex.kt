/*
 * Records a vertical speed unit value for a device: it logs the result of j_2.q0 under
 * watch_unit_vertical_speed, then saves the timed value.
 */
package app.sync

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.VerticalSpeedUnit
import app.internal.j_2

class VerticalRenvaVex(
    private val syncer: UnitSettingsRepository,
    private val device: DeviceSession,
) : suspend (TimedValue<VerticalSpeedUnit>) -> Unit {
    override suspend operator fun invoke(value: TimedValue<VerticalSpeedUnit>) {
        // Logging runs first, so if it throws, the unit is not saved.
        val remoteValue = j_2.q0(value.value as VerticalSpeedUnit)
        syncer.firebaseAnalytics.logWatchValue(device, "watch_unit_vertical_speed", remoteValue)
        syncer.saveVerticalSpeedUnit(value)
    }
}
