/*
 * Suspend lambda that turns one set of timezone, date format and time format values into a new
 * NbaWidgetPartialState and writes it into the view model's partialState flow. invoke copies the
 * three arguments onto a fresh instance and runs invokeSuspend directly. That step builds the
 * state and returns Unit without suspending.
 */
package app.teams;

import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.alarm2.Timezone;

import dl.b_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NbaWidgetPartialStateUpdater extends SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    /**
     * These fields are filled only on the fresh instance that invoke creates. The instance invoke
     * is called on leaves them unset.
     */
    public Timezone t1;
    public DateFormat dateFormat;
    public TimeFormat timeFormat;
    public final NbaWidgetViewModel viewModel;

    public NbaWidgetPartialStateUpdater(NbaWidgetViewModel nbaWidgetViewModel, Continuation continuation) {
        super(4, continuation);
        this.viewModel = nbaWidgetViewModel;
    }

    @Override
    public final Object invoke(Object timezone, Object dateFormat, Object timeFormat, Object continuation) {
        NbaWidgetPartialStateUpdater nbaWidgetPartialStateUpdater = new NbaWidgetPartialStateUpdater(this.viewModel, (Continuation) continuation);
        nbaWidgetPartialStateUpdater.t1 = (Timezone) timezone;
        nbaWidgetPartialStateUpdater.dateFormat = (DateFormat) dateFormat;
        nbaWidgetPartialStateUpdater.timeFormat = (TimeFormat) timeFormat;
        return nbaWidgetPartialStateUpdater.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        Timezone timezone = this.t1;
        DateFormat dateFormat = this.dateFormat;
        TimeFormat timeFormat = this.timeFormat;
        // The new state is built wholly from the arguments. No field of the current value is
        // carried over.
        MutableStateFlow mutableStateFlow = this.viewModel.partialState;
        ((NbaWidgetPartialState) mutableStateFlow.getValue()).getClass();
        b_2.m(timeFormat, "timeFormat");
        b_2.m(dateFormat, "dateFormat");
        // A MutableStateFlow does not re-emit a value equal to its current one, so an unchanged
        // timezone and pair of formats does not notify collectors.
        mutableStateFlow.setValue(new NbaWidgetPartialState(timezone, timeFormat, dateFormat));
        return Unit.INSTANCE;
    }
}
