package alarm.list.ui

import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat

/**
 * Immutable snapshot of the alarm list screen. Each change builds a new instance, usually through
 * copy. Every field except selectedWatchSN and nextAlarmMinutes must be non-null.
 */
data class AlarmListUIState(
    @JvmField val alarmList: List<Any?>,
    @JvmField val watchList: List<Any?>,
    @JvmField val selectedWatchIndex: Int,
    @JvmField val selectedWatchSN: String?,
    @JvmField val lastSheetState: AlarmListAction,
    @JvmField val firstDayOfWeekFormat: FirstDayOfWeekFormat,
    @JvmField val timeFormat: TimeFormat,
    @JvmField val nextAlarmMinutes: Int?,
    @JvmField val ianaIdentifier: String,
    @JvmField val shouldResetDeleteBtn: Boolean,
) {
    companion object {
        /**
         * Each set bit of i2 keeps that field from alarmListUIState. The bits are 1 alarmList, 2
         * watchList, 4 selectedWatchIndex, 8 selectedWatchSN, 16 lastSheetState, 32
         * firstDayOfWeekFormat, 64 timeFormat, 128 nextAlarmMinutes, 256 ianaIdentifier and 512
         * shouldResetDeleteBtn. For example, i2 = 1021 replaces only watchList.
         * ianaIdentifier has no parameter here and is only taken over from the source state, so bit
         * 256 must always be set.
         */
        @JvmStatic
        fun copy(alarmListUIState: AlarmListUIState, list: List<Any?>?, list2: List<Any?>?, i: Int, str: String?, alarmListAction: AlarmListAction?, firstDayOfWeekFormat: FirstDayOfWeekFormat?, timeFormat: TimeFormat?, num: Int?, z: Boolean, i2: Int): AlarmListUIState =
            AlarmListUIState(
                (if ((i2 and 1) != 0) alarmListUIState.alarmList else list)!!,
                (if ((i2 and 2) != 0) alarmListUIState.watchList else list2)!!,
                if ((i2 and 4) != 0) alarmListUIState.selectedWatchIndex else i,
                if ((i2 and 8) != 0) alarmListUIState.selectedWatchSN else str,
                (if ((i2 and 16) != 0) alarmListUIState.lastSheetState else alarmListAction)!!,
                (if ((i2 and 32) != 0) alarmListUIState.firstDayOfWeekFormat else firstDayOfWeekFormat)!!,
                (if ((i2 and 64) != 0) alarmListUIState.timeFormat else timeFormat)!!,
                if ((i2 and 128) != 0) alarmListUIState.nextAlarmMinutes else num,
                (if ((i2 and 256) != 0) alarmListUIState.ianaIdentifier else null)!!,
                if ((i2 and 512) != 0) alarmListUIState.shouldResetDeleteBtn else z,
            )
    }
}
