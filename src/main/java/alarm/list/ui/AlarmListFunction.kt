package alarm.list.ui

import app.alarm2.Alarm

/**
 * The alarm list's kinds of the shared list lambda `app.compose.lambdas.ListFunction` (which stays out with its
 * other kinds): an update of [AlarmListUIState] with [items]. Kind 12 (UpdateAlarmList) puts the paired watches in
 * the state; kind 13 (UpdateWatchList) the selected watch's alarms, by time of day (hour, then minute).
 */
class AlarmListFunction(private val kind: Int, private val items: List<Any?>?) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        state as AlarmListUIState
        return when (kind) {
            12 -> state.copy(watchList = items!!)
            else -> state.copy(alarmList = items!!.map { it as Alarm }.sortedWith(compareBy({ it.hour }, { it.minute })))
        }
    }
}
