package app.sync

import app.settings.CompassData
import app.settings.MagneticDeclinationData
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.CompassData.MagneticDeclinationData.UpdateMode
import app.viewmodel.coroutines.CompassData as CompassDataWatch
import app.viewmodel.coroutines.MagneticDeclinationData as MagneticDeclinationDataWatch

/**
 * The compass settings the watch reported, in the app's form: the magnetic declination keeps its
 * sign, degrees, minutes and the time the watch set it, and the watch's automatic flag becomes
 * the update mode (true AUTO, false MANUAL: the reverse of what the compass repository sends).
 */
object CompassDataMapping {
    @JvmStatic
    fun fromCompassData(data: CompassDataWatch): CompassData {
        val declination = data.magneticDeclination
        val watchValue = declination.value as MagneticDeclinationDataWatch
        val value = MagneticDeclinationData(
            watchValue.magneticSign,
            watchValue.magneticDegrees,
            watchValue.magneticMinutes,
            if (watchValue.magneticUpdateMode) UpdateMode.AUTO else UpdateMode.MANUAL,
        )
        return CompassData(TimedValue(declination.timeMillis, value))
    }
}
