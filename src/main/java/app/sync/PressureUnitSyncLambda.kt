package app.sync

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.PressureUnit
import kotlin.jvm.internal.n0

class PressureUnitSyncLambda(
    private val repository: UnitSettingsRepository,
    private val source: DeviceSession,
) {
    suspend operator fun invoke(item: TimedValue<PressureUnit>) {
        // The value is logged to analytics before it is saved, so logging is not affected by the
        // save.
        repository.firebaseAnalytics.logWatchValue(source, "watch_unit_pressure", n0(item.value))
        repository.savePressureUnit(item)
    }
}
