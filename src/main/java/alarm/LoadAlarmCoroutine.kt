/*
 * Fetches an alarm by type and an id parsed from text, or builds a default alarm when the
 * repository returns null; a non-numeric id throws.
 */
package alarm

import app.alarm2.Alarm
import android.content.Context
import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmViewModel
import util.AlarmFactory

internal suspend fun loadAlarmCoroutine(
    context: Context,
    viewModel: AlarmViewModel,
    alarmType: String,
    subtypeString: String,
): Alarm =
    viewModel.alarmRepository.getAlarmById(alarmType, Integer.parseInt(subtypeString)) ?: AlarmFactory.createDefault(context)
