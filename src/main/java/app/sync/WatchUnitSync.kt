package app.sync

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import kotlin.jvm.internal.j_2

/**
 * Logged first, so the event is sent even if saving fails.
 */
suspend fun syncWeightUnit(timedUnit: TimedValue<WeightUnit?>) {
    firebaseAnalytics.logWatchValue(deviceSession, "watch_unit_weight", j_2.r0(timedUnit.value))
    saveWeightUnit(timedUnit)
}
