package alarmnavigation

import alarm.list.ui.AlarmListToAlarmDirections
import androidx.navigation.NavController

/** Navigation from the alarm list to one alarm's screen. */
object AlarmNavigation {
    @JvmStatic
    fun openAlarm(watchId: String, alarmId: String, navController: NavController) {
        navController.navigate(AlarmListToAlarmDirections(watchId, alarmId))
    }
}
