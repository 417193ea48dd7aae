package alarmlist

/** The alarm list screen's state. */
typealias AlarmListState = alarm.list.ui.AlarmListUIState
