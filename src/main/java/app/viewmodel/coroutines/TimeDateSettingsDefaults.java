/*
 * Builds the time and date default settings, each a ConnectedSetting over the given wrapper: dates
 * as DD_MM_YY, 12-hour time, MONDAY for weekdays and SUNDAY as the first day of the week. No
 * equals is defined, so instances compare by identity.
 */
package app.viewmodel.coroutines;

import com.fenbetia.tissotble.models.TimeDateSettingsWatch;

import app.data.ConnectedSetting;
import app.device.IndexedFlowWrapper;

public final class TimeDateSettingsDefaults {
    public final ConnectedSetting dateFormat;
    public final ConnectedSetting firstDayOfWeek;
    public final ConnectedSetting timeFormat;
    public final ConnectedSetting weekdays;

    public TimeDateSettingsDefaults(IndexedFlowWrapper indexedFlowWrapper) {
        this.dateFormat = new ConnectedSetting(TimeDateSettingsWatch.DateFormatWatch.DD_MM_YY, indexedFlowWrapper);
        this.timeFormat = new ConnectedSetting(TimeDateSettingsWatch.TimeFormatWatch.TWELVE_HOURS, indexedFlowWrapper);
        this.weekdays = new ConnectedSetting(TimeDateSettingsWatch.WeekdaysWatch.MONDAY, indexedFlowWrapper);
        this.firstDayOfWeek = new ConnectedSetting(TimeDateSettingsWatch.FirstDayOfWeekWatch.SUNDAY, indexedFlowWrapper);
    }
}
