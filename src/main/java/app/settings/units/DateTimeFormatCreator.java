/*
 * Kotlin suspend lambda that merges a date format, a time format and a first-day value into one
 * DateTimeFormat. invoke copies the three arguments into a fresh instance and runs its body at
 * once. The body never suspends, so the result comes back directly rather than as a suspension
 * marker.
 */
package app.settings.units;

import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;

import app.database.ResultUtils;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DateTimeFormatCreator extends SuspendLambda implements Function4<DateFormat, TimeFormat, FirstDayOfWeekFormat, Continuation<? super DateTimeFormat>, Object> {
    public DateFormat dateFormat;
    public FirstDayOfWeekFormat firstDayOfWeek;
    public TimeFormat timeFormat;

    public DateTimeFormatCreator(Continuation continuation) {
        // Arity 4 matches Function4: the three values plus the continuation.
        super(4, continuation);
    }

    @Override
    public final Object invoke(DateFormat dateFormat, TimeFormat timeFormat, FirstDayOfWeekFormat firstDayOfWeekFormat, Continuation<? super DateTimeFormat> continuation) {
        // Creating a new instance per call keeps each call's inputs apart, so overlapping calls
        // cannot overwrite one another's fields.
        DateTimeFormatCreator dateTimeFormatCreator = new DateTimeFormatCreator(continuation);
        dateTimeFormatCreator.dateFormat = dateFormat;
        dateTimeFormatCreator.timeFormat = timeFormat;
        dateTimeFormatCreator.firstDayOfWeek = firstDayOfWeekFormat;
        return dateTimeFormatCreator.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        return new DateTimeFormat(this.dateFormat, this.timeFormat, this.firstDayOfWeek);
    }
}
