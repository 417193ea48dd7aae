/*
 * Collector that pushes each emitted preference value into a StepsChartBuilder, and the id picks
 * what kind of value it expects. Id 0 takes a first-day-of-week format, id 1 a time format, and
 * any other id a date format. Each emit casts the value to the expected enum, turns it into a
 * number or a Joda formatter, and calls the matching setter. The emit never suspends and returns
 * Unit, so a collector built with the wrong id for its flow fails at the cast.
 */
package app.dorvirix;

import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

// Collects one of three preference flows, chosen by id, into the chart builder.
public final class PreferenceEmitter implements FlowCollector {
    public final int id;
    public final StepsChartBuilder chartBuilder;

    public PreferenceEmitter(StepsChartBuilder stepsChartBuilder, int id) {
        this.id = id;
        this.chartBuilder = stepsChartBuilder;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int emitterId = this.id;
        StepsChartBuilder stepsChartBuilder = this.chartBuilder;
        switch (emitterId) {
            case 0:
                // Only the format's remote value is passed on, not the enum itself.
                stepsChartBuilder.setFirstDayOfWeek(((FirstDayOfWeekFormat) obj).getRemoteValue());
                break;
            case 1:
                TimeFormat timeFormat = (TimeFormat) obj;
                // H24 gives a pattern such as "14:00"; any other TimeFormat gives a 12-hour
                // pattern such as "2:00 PM" for the same hour.
                DateTimeFormatter hourFormatter = TimeFormat.H24 == timeFormat ? DateTimeFormat.forPattern("HH:00") : DateTimeFormat.forPattern("h:00 a");
                stepsChartBuilder.setHourFormatter(hourFormatter);
                break;
            default:
                // Every id other than 0 or 1 lands here, so the emitted value must be a
                // DateFormat.
                DateFormat dateFormat = (DateFormat) obj;
                DateTimeFormatter dayFormatter;
                switch (dateFormat) {
                    case DD_MM_YY:
                        dayFormatter = DateTimeFormat.forPattern("EEEE dd MMMM");
                        break;
                    case MM_DD_YY:
                        // MM_DD_YY and YY_MM_DD both use the same month-first pattern, and only
                        // DD_MM_YY puts the day of month last.
                        dayFormatter = DateTimeFormat.forPattern("MMMM EEEE dd");
                        break;
                    case YY_MM_DD:
                        dayFormatter = DateTimeFormat.forPattern("MMMM EEEE dd");
                        break;
                    default:
                        // A DateFormat constant with no case here throws instead of leaving the
                        // formatter unset.
                        throw new NoWhenBranchMatchedException();
                }
                stepsChartBuilder.setDayFormatter(dayFormatter);
                break;
        }
        return unit;
    }
}
