package horizontalspeed

import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit
import com.fenbetia.tissotble.models.UnitSettingsWatch

/** The app's horizontal speed unit as the watch's constant. */
fun HorizontalSpeedUnit.toWatchHorizontalSpeed(): UnitSettingsWatch.HorizontalSpeed = when (this) {
    HorizontalSpeedUnit.KILOMETERS_PER_HOUR -> UnitSettingsWatch.HorizontalSpeed.KMPH
    HorizontalSpeedUnit.MILES_PER_HOUR -> UnitSettingsWatch.HorizontalSpeed.MPH
}

/** The watch's horizontal speed constant as the app's unit. */
fun UnitSettingsWatch.HorizontalSpeed.toHorizontalSpeedUnit(): HorizontalSpeedUnit = when (this) {
    UnitSettingsWatch.HorizontalSpeed.KMPH -> HorizontalSpeedUnit.KILOMETERS_PER_HOUR
    UnitSettingsWatch.HorizontalSpeed.MPH -> HorizontalSpeedUnit.MILES_PER_HOUR
}
