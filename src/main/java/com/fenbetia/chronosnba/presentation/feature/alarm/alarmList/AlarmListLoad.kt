package com.fenbetia.chronosnba.presentation.feature.alarm.alarmList

import alarm.list.ui.AlarmListUIState

/**
 * Reads the selected watch's alarms again and puts them in the list's state; the other parts of
 * the state (watches, selection, formats) stay as they are.
 */
suspend fun AlarmListViewModel.loadAlarms() {
    val current = state.value as AlarmListUIState
    val alarms = alarmRepository.getAlarmList(current.selectedWatchSN).alarmList
    // The state may have changed while the alarms were read, so the copy starts from the latest.
    updateState { latest -> (latest as AlarmListUIState).copy(alarmList = alarms) }
}
