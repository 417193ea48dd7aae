package app.sync

import app.sync4.AllScope
import app.sync4.ChangeScope
import app.zip.TimedValue

/**
 * When metric is true, the update callback is a no-op and only the save runs.
 */
private suspend fun UnitSettingsRepository.syncPressureUnit(units: TimedValue<*>, metric: Boolean) {
    appChangeManager.applyValue(
        units,
        ChangeScope("UNITS", "PRESSURE_UNIT", AllScope),
        if (!metric) this::updateMetricPressureUnit else ({ }),
        { saveMetricPressureUnit(it, metric) }
    )
}
