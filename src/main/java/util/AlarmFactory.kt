package util

import android.content.Context
import app.alarm2.Alarm
import com.tissotwatches.smartwatch.solar.R
import java.util.Calendar

/** Builds the alarm the edit screen starts from when a new alarm is added. */
object AlarmFactory {

    /**
     * A one-time, enabled alarm named with the localized default name and set to the current time
     * of today. Its id is 0 until it is saved, when the repository gives it the next free id.
     */
    @JvmStatic
    fun createDefault(context: Context): Alarm {
        val now = Calendar.getInstance()
        return Alarm(
            0,
            context.getString(R.string.AlarmListScreen_Title_DefaultName),
            now.get(Calendar.HOUR_OF_DAY),
            now.get(Calendar.MINUTE),
            Alarm.AlarmStatus.ENABLED,
            0,
            now.get(Calendar.YEAR),
            now.get(Calendar.MONTH),
            now.get(Calendar.DAY_OF_MONTH),
        )
    }
}
