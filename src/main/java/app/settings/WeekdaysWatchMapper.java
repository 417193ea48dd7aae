/*
 * Converts each watch-side weekday constant to the domain Weekdays constant of the same name,
 * Monday through Sunday.
 */
package app.settings;

import com.fenbetia.chronosnba.domain.model.settings.TimeDateSettings.Weekdays;
import com.fenbetia.tissotble.models.TimeDateSettingsWatch;

public final class WeekdaysWatchMapper {

    public static Weekdays convertToWeekdays(TimeDateSettingsWatch.WeekdaysWatch value) {
        dl.b_2.m(value, "value");
        switch (value) {
            case MONDAY:
                return Weekdays.MONDAY;
            case TUESDAY:
                return Weekdays.TUESDAY;
            case WEDNESDAY:
                return Weekdays.WEDNESDAY;
            case THURSDAY:
                return Weekdays.THURSDAY;
            case FRIDAY:
                return Weekdays.FRIDAY;
            case SATURDAY:
                return Weekdays.SATURDAY;
            case SUNDAY:
                return Weekdays.SUNDAY;
            // Reached only if the watch enum has a constant that none of the seven cases names. In
            // that case kotlin.NoWhenBranchMatchedException is thrown instead of a value being
            // returned.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
