package app.sync

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import kotlin.jvm.internal.j_2

private suspend fun UnitSettingsRepository.syncHeightUnit(units: TimedValue<HeightUnit>, account: Account) {
    val heightUnit = units.value
    // The height change is logged before it is saved to the repository.
    settingsLogger.logSettingsEvent(
        account,
        "watch_unit_height",
        j_2.k0(heightUnit)
    )
    saveHeightUnit(units)
}
