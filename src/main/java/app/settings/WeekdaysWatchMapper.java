package app.settings;

import com.fenbetia.chronosnba.domain.model.settings.TimeDateSettings$Weekdays;
import com.fenbetia.tissotble.models.TimeDateSettingsWatch$WeekdaysWatch;

public final class WeekdaysWatchMapper {

    /**
     * Converts by name, one to one. A watch weekday constant not listed below reaches the default
     * branch and throws, so every new constant needs a case here.
     */
    public static TimeDateSettings$Weekdays convertToWeekdays(TimeDateSettingsWatch$WeekdaysWatch value) {
        dl.b_2.m(value, "value");
        switch (value) {
            case MONDAY:
                return TimeDateSettings$Weekdays.MONDAY;
            case TUESDAY:
                return TimeDateSettings$Weekdays.TUESDAY;
            case WEDNESDAY:
                return TimeDateSettings$Weekdays.WEDNESDAY;
            case THURSDAY:
                return TimeDateSettings$Weekdays.THURSDAY;
            case FRIDAY:
                return TimeDateSettings$Weekdays.FRIDAY;
            case SATURDAY:
                return TimeDateSettings$Weekdays.SATURDAY;
            case SUNDAY:
                return TimeDateSettings$Weekdays.SUNDAY;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
