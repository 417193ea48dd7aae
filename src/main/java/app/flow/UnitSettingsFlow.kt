package app.flow

import app.alarm2.UnitSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import app.zip.TimedValue

/**
 * The eight unit settings (kind 1) together, each time one of them changes: [flows] give height,
 * weight, distance, elevation, speed, pressure, temperature and vertical speed, each as its stored
 * value (null: none stored).
 */
class UnitSettingsFlow(
    private val flows: Array<out Flow<Any?>>,
    private val kind: Int,
) : Flow<UnitSettings> {
    override suspend fun collect(collector: FlowCollector<UnitSettings>) {
        combine(*flows) { units ->
            // Each unit as it is stored now, stamped with the time of the change.
            val now = System.currentTimeMillis()
            val values = units.map { unit -> unit?.let { TimedValue(now, it) } }
            // While a unit has never been stored there is no change to show: the loaded defaults stay.
            if (values.any { it == null }) null
            else UnitSettings(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7])
        }.filterNotNull().collect(collector)
    }
}
