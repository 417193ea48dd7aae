package app.sync

import app.sync4.AllScope
import app.sync4.ChangeScope
import app.zip.TimedValue

class WeightUnitSync(
    val owner: UnitSettingsRepository,
    val device: TimedValue,
    val metric: Boolean,
) {
    suspend operator fun invoke() {
        // When metric, the send step is an empty lambda; only the non-metric case calls
        // sendWeightUnit.
        owner.changeManager.applyValue(device, ChangeScope("UNITS", "WEIGHT_UNIT", AllScope), if (metric) { { _, _ -> } } else owner::sendWeightUnit, UnitSettingSync(metric, owner))
    }
}
