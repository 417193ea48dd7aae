// The alarm edit screen's pickers: the repeat days chosen in a bottom sheet, and the alarm time set
// with hour and minute steppers (and an AM/PM switch in 12-hour format).
package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.alarm2.Alarm
import com.tissotwatches.smartwatch.solar.R
import java.util.Calendar
import theme.AppTheme

/** Short names of the days by the alarm's recurrence bit (0 Monday ... 6 Sunday). */
private val dayNameIds = intArrayOf(
    R.string.Common_Label_MondayShort,
    R.string.Common_Label_TuesdayShort,
    R.string.Common_Label_WednesdayShort,
    R.string.Common_Label_ThursdayShort,
    R.string.Common_Label_FridayShort,
    R.string.Common_Label_SaturdayShort,
    R.string.Common_Label_SundayShort,
)

/**
 * The days [alarm] repeats on, one checkbox a day; a tap sets or clears that day's recurrence bit
 * on the alarm itself. [selectedDaysList] (the labels of the repeat as it was) shows at the top.
 * Confirm keeps the days chosen, dismiss restores the recurrence the sheet opened with.
 */
@Composable
fun RepeatDaysPicker(
    selectedDaysList: List<*>,
    alarm: Alarm?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    val initialRecurrence = remember(alarm) { alarm?.recurrence ?: 0 }
    var recurrence by remember(alarm) { mutableStateOf(initialRecurrence) }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            text = stringResource(R.string.AlarmListScreen_PopOverLabel_Repeat),
            color = SWatchTheme.colors.typeHighEmphasis,
            style = AppTheme.typography.title,
        )
        if (selectedDaysList.isNotEmpty()) {
            Text(
                text = selectedDaysList.joinToString(", "),
                color = SWatchTheme.colors.typeMediumEmphasis,
                style = SWatchTheme.typography.body2,
                modifier = Modifier.padding(top = 4.dp),
            )
        }
        for (day in 0 until 7) {
            val checked = (recurrence shr day) and 1 == 1
            val toggle = {
                recurrence = recurrence xor (1 shl day)
                alarm?.recurrence = recurrence
            }
            Row(
                modifier = Modifier.fillMaxWidth().clickable { toggle() }.padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(dayNameIds[day]),
                    color = SWatchTheme.colors.typeHighEmphasis,
                    style = SWatchTheme.typography.body1,
                    modifier = Modifier.weight(1f),
                )
                Checkbox(
                    checked = checked,
                    onCheckedChange = { toggle() },
                    colors = CheckboxDefaults.colors(checkedColor = SWatchTheme.colors.switchCheckedTrack),
                )
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = {
                alarm?.recurrence = initialRecurrence
                recurrence = initialRecurrence
                onDismiss()
            }) {
                Text(stringResource(R.string.Common_Alert_Cancel), color = SWatchTheme.colors.typeMediumEmphasis)
            }
            TextButton(onClick = onConfirm) {
                Text(stringResource(R.string.Common_Alert_OK), color = SWatchTheme.colors.actionBtnStandardText)
            }
        }
    }
}

/**
 * The alarm time of [selectedAlarmTime]: hour and minute, each with a step up and a step down, in
 * 24-hour format or, when [isTimeFormat12], 12-hour format with an AM/PM switch. Each change hands
 * [onTimeChange] a new calendar with the time set (the given one is left as it is).
 */
@Composable
fun TimePickerSwitch(
    modifier: Modifier = Modifier,
    isTimeFormat12: Boolean,
    selectedAlarmTime: Calendar,
    size: DpSize,
    onTimeChange: (Calendar) -> Unit,
) {
    var hour by remember(selectedAlarmTime) { mutableStateOf(selectedAlarmTime.get(Calendar.HOUR_OF_DAY)) }
    var minute by remember(selectedAlarmTime) { mutableStateOf(selectedAlarmTime.get(Calendar.MINUTE)) }
    fun publish() {
        val time = selectedAlarmTime.clone() as Calendar
        time.set(Calendar.HOUR_OF_DAY, hour)
        time.set(Calendar.MINUTE, minute)
        time.set(Calendar.SECOND, 0)
        time.set(Calendar.MILLISECOND, 0)
        onTimeChange(time)
    }
    val shownHour = if (isTimeFormat12) (if (hour % 12 == 0) 12 else hour % 12) else hour
    Row(
        modifier = modifier.size(size),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TimeStepper(value = "%02d".format(shownHour), onUp = { hour = (hour + 1) % 24; publish() }, onDown = { hour = (hour + 23) % 24; publish() })
        Text(":", color = SWatchTheme.colors.typeHighEmphasis, fontSize = 40.sp, modifier = Modifier.padding(horizontal = 8.dp))
        TimeStepper(value = "%02d".format(minute), onUp = { minute = (minute + 1) % 60; publish() }, onDown = { minute = (minute + 59) % 60; publish() })
        if (isTimeFormat12) {
            val isPm = hour >= 12
            Text(
                text = if (isPm) "PM" else "AM",
                color = SWatchTheme.colors.actionBtnStandardText,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(start = 16.dp).clickable { hour = (hour + 12) % 24; publish() },
            )
        }
    }
}

@Composable
private fun TimeStepper(value: String, onUp: () -> Unit, onDown: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text("\u25B2", color = SWatchTheme.colors.typeMediumEmphasis, modifier = Modifier.clickable { onUp() }.padding(4.dp))
        Text(value, color = SWatchTheme.colors.typeHighEmphasis, fontSize = 40.sp, textAlign = TextAlign.Center)
        Text("\u25BC", color = SWatchTheme.colors.typeMediumEmphasis, modifier = Modifier.clickable { onDown() }.padding(4.dp))
    }
}
