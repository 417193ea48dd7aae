/*
 * Dispatches a settings update to one of several repository methods, choosing by an integer code
 * and casting the held receiver to the repository type that code expects. Codes 0 to 2 target the
 * timezone repository, codes 3 to 10 unit settings, and higher codes personal data. Any code above
 * 15 or below 0 falls to the weight update.
 */
package app.sync

import app.zip.CoroutineLauncher
import app.zip.TimedValue

/**
 * The receiver must match the type the arity selects, otherwise the cast throws
 * ClassCastException.
 */
class SettingsFunctionReference(private val arity: Int, private val receiver: Any) {
    suspend fun invokeTarget(t: TimedValue<*>?): Any? {
        return when (arity) {
            // Code 0 launches the timezone sync in the timezone store's context and returns Unit
            // rather than the launcher's result.
            0 -> (receiver as TimezoneRepository).run {
                CoroutineLauncher.runInContext(
                    timezoneStore,
                    TimezoneSyncLambda(this, t, null)
                )
                Unit
            }
            1 -> (receiver as TimezoneRepository).setTimezoneListInDB(t)
            2 -> (receiver as TimezoneRepository).setTimezoneListInDB(t)
            3 -> (receiver as UnitSettingsRepository).setDistanceInDbWithBeSync(t)
            4 -> (receiver as UnitSettingsRepository).setElevationInAndWithBeSync(t)
            5 -> (receiver as UnitSettingsRepository).setHeightUnitInDBWithBeSync(t)
            6 -> (receiver as UnitSettingsRepository).setHorizontalSpeedUnitInDBWithBeSync(t)
            7 -> (receiver as UnitSettingsRepository).setPressureInDBWithBeSync(t)
            8 -> (receiver as UnitSettingsRepository).setTemperatureUnitInDBWithBeSync(t)
            9 -> (receiver as UnitSettingsRepository).setVerticalSpeedUnitInDBWithBeSync(t)
            10 -> (receiver as UnitSettingsRepository).setWeightUnitInDBWithBeSync(t)
            11 -> (receiver as PersonalDataRepository).updateUserBirthday(t)
            12 -> (receiver as PersonalDataRepository).updateUserGender(t)
            13 -> (receiver as PersonalDataRepository).updateUserBirthday(t)
            14 -> (receiver as PersonalDataRepository).updateUserGender(t)
            15 -> (receiver as PersonalDataRepository).updateUserHeight(t)
            else -> (receiver as PersonalDataRepository).updateUserWeight(t)
        }
    }
}
