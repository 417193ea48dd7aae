package alarm.list.ui;

import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;

import java.util.List;

import ag.sportradar.mobile.widgets.us.data.model.ModelTextUtils;

import hashing.HashCombiner;
import util.Checks;

/**
 * Immutable snapshot of the alarm list screen. Each change builds a new instance, usually through
 * copy$default.
 */
public final class AlarmListUIState {
    public final List alarmList;
    public final FirstDayOfWeekFormat firstDayOfWeekFormat;
    public final String ianaIdentifier;
    public final AlarmListAction lastSheetState;
    public final Integer nextAlarmMinutes;
    public final int selectedWatchIndex;
    public final String selectedWatchSN;
    public final boolean shouldResetDeleteBtn;
    public final TimeFormat timeFormat;
    public final List watchList;

    public AlarmListUIState(List list, List list2, int i, String str, AlarmListAction alarmListAction, FirstDayOfWeekFormat firstDayOfWeekFormat, TimeFormat timeFormat, Integer num, String str2, boolean z) {
        // Every field except selectedWatchSN and nextAlarmMinutes must be non-null. A null fails
        // here, before any field is set.
        Checks.checkNotNullParameter(list, "alarmList");
        Checks.checkNotNullParameter(list2, "watchList");
        Checks.checkNotNullParameter(alarmListAction, "lastSheetState");
        Checks.checkNotNullParameter(firstDayOfWeekFormat, "firstDayOfWeekFormat");
        Checks.checkNotNullParameter(timeFormat, "timeFormat");
        Checks.checkNotNullParameter(str2, "ianaIdentifier");
        this.alarmList = list;
        this.watchList = list2;
        this.selectedWatchIndex = i;
        this.selectedWatchSN = str;
        this.lastSheetState = alarmListAction;
        this.firstDayOfWeekFormat = firstDayOfWeekFormat;
        this.timeFormat = timeFormat;
        this.nextAlarmMinutes = num;
        this.ianaIdentifier = str2;
        this.shouldResetDeleteBtn = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlarmListUIState)) {
            return false;
        }
        AlarmListUIState alarmListUIState = (AlarmListUIState) obj;
        // Enums are compared by identity. All ten fields take part, so a change to any of them
        // gives an unequal state.
        return Checks.areEqual(this.alarmList, alarmListUIState.alarmList) && Checks.areEqual(this.watchList, alarmListUIState.watchList) && this.selectedWatchIndex == alarmListUIState.selectedWatchIndex && Checks.areEqual(this.selectedWatchSN, alarmListUIState.selectedWatchSN) && Checks.areEqual(this.lastSheetState, alarmListUIState.lastSheetState) && this.firstDayOfWeekFormat == alarmListUIState.firstDayOfWeekFormat && this.timeFormat == alarmListUIState.timeFormat && Checks.areEqual(this.nextAlarmMinutes, alarmListUIState.nextAlarmMinutes) && Checks.areEqual(this.ianaIdentifier, alarmListUIState.ianaIdentifier) && this.shouldResetDeleteBtn == alarmListUIState.shouldResetDeleteBtn;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with factor 31. A null selectedWatchSN or
        // nextAlarmMinutes counts as 0.
        int hash = HashCombiner.combineInt(this.selectedWatchIndex, ModelTextUtils.hashListTimes(this.watchList, this.alarmList.hashCode() * 31, 31), 31);
        String str = this.selectedWatchSN;
        int hashCode = (this.timeFormat.hashCode() + ((this.firstDayOfWeekFormat.hashCode() + ((this.lastSheetState.hashCode() + ((hash + (str == null ? 0 : str.hashCode())) * 31)) * 31)) * 31)) * 31;
        Integer num = this.nextAlarmMinutes;
        // shouldResetDeleteBtn adds 1 or 0 as the last step.
        return (this.shouldResetDeleteBtn ? 1 : 0) + HashCombiner.combineString(this.ianaIdentifier, (hashCode + (num != null ? num.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AlarmListUIState(alarmList=");
        sb.append(this.alarmList);
        sb.append(", watchList=");
        sb.append(this.watchList);
        sb.append(", selectedWatchIndex=");
        sb.append(this.selectedWatchIndex);
        sb.append(", selectedWatchSN=");
        sb.append(this.selectedWatchSN);
        sb.append(", lastSheetState=");
        sb.append(this.lastSheetState);
        sb.append(", firstDayOfWeekFormat=");
        sb.append(this.firstDayOfWeekFormat);
        sb.append(", timeFormat=");
        sb.append(this.timeFormat);
        sb.append(", nextAlarmMinutes=");
        sb.append(this.nextAlarmMinutes);
        sb.append(", ianaIdentifier=");
        sb.append(this.ianaIdentifier);
        sb.append(", shouldResetDeleteBtn=");
        return HashCombiner.appendBooleanAndBuild(sb, this.shouldResetDeleteBtn, ")");
    }

    /**
     * Each set bit of i2 keeps that field from alarmListUIState. The bits are 1 alarmList, 2
     * watchList, 4 selectedWatchIndex, 8 selectedWatchSN, 16 lastSheetState, 32
     * firstDayOfWeekFormat, 64 timeFormat, 128 nextAlarmMinutes, 256 ianaIdentifier and 512
     * shouldResetDeleteBtn. For example, i2 = 1021 replaces only watchList.
     */
    public static AlarmListUIState copy$default(AlarmListUIState alarmListUIState, List list, List list2, int i, String str, AlarmListAction alarmListAction, FirstDayOfWeekFormat firstDayOfWeekFormat, TimeFormat timeFormat, Integer num, boolean z, int i2) {
        List list3 = (i2 & 1) != 0 ? alarmListUIState.alarmList : list;
        List list4 = (i2 & 2) != 0 ? alarmListUIState.watchList : list2;
        int i3 = (i2 & 4) != 0 ? alarmListUIState.selectedWatchIndex : i;
        String str4 = (i2 & 8) != 0 ? alarmListUIState.selectedWatchSN : str;
        AlarmListAction alarmListAction2 = (i2 & 16) != 0 ? alarmListUIState.lastSheetState : alarmListAction;
        FirstDayOfWeekFormat firstDayOfWeekFormat2 = (i2 & 32) != 0 ? alarmListUIState.firstDayOfWeekFormat : firstDayOfWeekFormat;
        TimeFormat timeFormat2 = (i2 & 64) != 0 ? alarmListUIState.timeFormat : timeFormat;
        Integer num2 = (i2 & 128) != 0 ? alarmListUIState.nextAlarmMinutes : num;
        // ianaIdentifier has no parameter here and is only taken over from the source state
        String str3 = (i2 & 256) != 0 ? alarmListUIState.ianaIdentifier : null;
        boolean z2 = (i2 & 512) != 0 ? alarmListUIState.shouldResetDeleteBtn : z;
        // Checks run after merging, so a null argument passes whenever its bit is set. Bit 256
        // must always be set, or the identifier is null here.
        Checks.checkNotNullParameter(list3, "alarmList");
        Checks.checkNotNullParameter(list4, "watchList");
        Checks.checkNotNullParameter(alarmListAction2, "lastSheetState");
        Checks.checkNotNullParameter(firstDayOfWeekFormat2, "firstDayOfWeekFormat");
        Checks.checkNotNullParameter(timeFormat2, "timeFormat");
        Checks.checkNotNullParameter(str3, "ianaIdentifier");
        return new AlarmListUIState(list3, list4, i3, str4, alarmListAction2, firstDayOfWeekFormat2, timeFormat2, num2, str3, z2);
    }
}
