package app.sync

import app.device.DeviceSession
import app.zip.CoroutineLauncher
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import app.internal.j_2

class FirstDayOfWeekUpdater(
    private val owner: FormatSettingsManager,
    private val preferences: DeviceSession) : suspend (TimedValue<FirstDayOfWeekFormat>) -> Unit {

    override suspend fun invoke(value: TimedValue<FirstDayOfWeekFormat>) = update(value)

    suspend fun update(value: TimedValue<FirstDayOfWeekFormat>) {

        // Throws ClassCastException before anything is logged if the value is not a
        // FirstDayOfWeekFormat.
        val type = value.value as FirstDayOfWeekFormat
        owner.firebaseAnalyticsRepository.logWatchValue(
            preferences,
            "watch_first_day_of_week",
            j_2.j0(type))

        // Saved before update returns, as the date and time formats are; a failed save reaches the
        // caller.
        owner.saveFirstDayOfWeek(value)
    }
}
