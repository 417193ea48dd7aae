/*
 * Contract for format settings, with a Flow, a suspend read and two suspend writes.
 */
package dailysteps.repository;

import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;

import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.zip.TimedValue;

public interface StepsFormatSource {
    Flow formatFlow();

    Object read(Continuation continuation);

    /**
     * The time format, the date format and an int are written together in one suspend call rather
     * than one call each.
     */
    Object saveFormat(TimeFormat timeFormat, DateFormat dateFormat, int i, Continuation continuation);

    Object writeSetting(TimedValue<FirstDayOfWeekFormat> value, Continuation continuation);
}
