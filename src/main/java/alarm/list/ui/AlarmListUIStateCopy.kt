package alarm.list.ui

import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat

/**
 * The same alarm-list state with the named values replaced. [action] is what the sheet shows
 * (lastSheetState), [nextAlarm] the minutes until the next alarm (nextAlarmMinutes) and
 * [resetSwipe] whether the swiped delete buttons close again (shouldResetDeleteBtn).
 */
fun AlarmListUIState.copy(
    alarmList: List<*> = this.alarmList,
    watchList: List<*> = this.watchList,
    selectedWatchIndex: Int = this.selectedWatchIndex,
    selectedWatchSN: String? = this.selectedWatchSN,
    action: AlarmListAction = this.lastSheetState,
    firstDayOfWeekFormat: FirstDayOfWeekFormat = this.firstDayOfWeekFormat,
    timeFormat: TimeFormat = this.timeFormat,
    nextAlarm: Int? = this.nextAlarmMinutes,
    ianaIdentifier: String = this.ianaIdentifier,
    resetSwipe: Boolean = this.shouldResetDeleteBtn,
): AlarmListUIState = AlarmListUIState(
    alarmList, watchList, selectedWatchIndex, selectedWatchSN, action, firstDayOfWeekFormat, timeFormat, nextAlarm,
    ianaIdentifier, resetSwipe,
)
