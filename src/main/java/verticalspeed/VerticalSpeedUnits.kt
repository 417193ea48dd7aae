package verticalspeed

import com.fenbetia.chronosnba.domain.model.enumeration.VerticalSpeedUnit
import com.fenbetia.tissotble.models.UnitSettingsWatch

/** The app's vertical speed unit (per minute) as the watch's constant. */
fun VerticalSpeedUnit.toWatchVerticalSpeed(): UnitSettingsWatch.VerticalSpeed = when (this) {
    VerticalSpeedUnit.METERS_PER_MIN -> UnitSettingsWatch.VerticalSpeed.M_MIN
    VerticalSpeedUnit.FEET_PER_MIN -> UnitSettingsWatch.VerticalSpeed.FT_MIN
}

/**
 * The watch's vertical speed constant as the app's unit: the app shows vertical speed per minute
 * only, so any metric constant reads as metres and any imperial one as feet per minute.
 */
fun UnitSettingsWatch.VerticalSpeed.toVerticalSpeedUnit(): VerticalSpeedUnit = when (this) {
    UnitSettingsWatch.VerticalSpeed.M_S,
    UnitSettingsWatch.VerticalSpeed.M_MIN,
    UnitSettingsWatch.VerticalSpeed.M_H -> VerticalSpeedUnit.METERS_PER_MIN
    UnitSettingsWatch.VerticalSpeed.FT_MIN,
    UnitSettingsWatch.VerticalSpeed.FT_S,
    UnitSettingsWatch.VerticalSpeed.FT_H -> VerticalSpeedUnit.FEET_PER_MIN
}
