/*
 * Coroutine body that stores a newly received first-day-of-week format in the alarm list state.
 * create saves the incoming value in L$0 on a fresh instance, and invokeSuspend passes it to
 * updateState inside a ChronoStateUpdateLambda, with no suspension point.
 */
package alarm.list.ui;

import alarm.ChronoStateUpdateLambda;

import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;
import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.database.ResultUtils;

public final class SetFirstDayOfWeekFormat extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the format given to create. invokeSuspend reads it, so it must be set before the body
     * runs.
     */
    public Object L$0;
    public final AlarmListViewModel this$0;

    public SetFirstDayOfWeekFormat(AlarmListViewModel alarmListViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = alarmListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetFirstDayOfWeekFormat setFirstDayOfWeekFormat = new SetFirstDayOfWeekFormat(this.this$0, continuation);
        setFirstDayOfWeekFormat.L$0 = obj;
        return setFirstDayOfWeekFormat;
    }

    /**
     * The first argument must be a FirstDayOfWeekFormat, or the cast throws before any state
     * change.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((SetFirstDayOfWeekFormat) create((FirstDayOfWeekFormat) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        this.this$0.updateState(new ChronoStateUpdateLambda((FirstDayOfWeekFormat) this.L$0, 1));
        return Unit.INSTANCE;
    }
}
