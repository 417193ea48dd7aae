/*
 * Turns one set of widget state, selection flag and timer into a DalleLiaUiState. invoke copies
 * the arguments into a new instance and runs invokeSuspend on it at once, which returns the result
 * without suspending.
 */
package dallelia;

import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.alarm2.Timer2;
import app.database.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

/**
 * Combines the widget state, selection flag and timer, with the continuation as the fourth
 * argument, into a DalleLiaUiState.
 */
public final class DalleLiaStateCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public WidgetState state;
    public boolean isSelected;
    public Timer2 timer;

    public DalleLiaStateCombiner(Continuation continuation) {
        super(4, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        WidgetState widgetState = (WidgetState) obj;
        // obj2 must be a non-null Boolean or unboxing throws; the timer may be null.
        boolean zBooleanValue = ((Boolean) obj2).booleanValue();
        Timer2 timerCountdown = (Timer2) obj3;
        Continuation continuation = (Continuation) obj4;
        // A fresh instance per call keeps each call's arguments apart, so the receiving instance's
        // own fields are never written here.
        DalleLiaStateCombiner dalleLiaStateCombiner = new DalleLiaStateCombiner(continuation);
        dalleLiaStateCombiner.state = widgetState;
        dalleLiaStateCombiner.isSelected = zBooleanValue;
        dalleLiaStateCombiner.timer = timerCountdown;
        return dalleLiaStateCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure, before any state is built.
        ResultUtils.throwOnFailure(obj);
        return new DalleLiaUiState(this.state, this.isSelected, this.timer);
    }
}
