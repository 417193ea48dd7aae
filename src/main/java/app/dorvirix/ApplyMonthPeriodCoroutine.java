/*
 * Runs one step on a fragment's view model that never suspends: it moves to a captured page index,
 * then applies the graph type held in a captured UI state. create copies the captured values into
 * a new instance for a new continuation. invoke builds that instance and runs invokeSuspend at
 * once, and the result is Unit.
 */
package app.dorvirix;

import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixFragment;

import app.database.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ApplyMonthPeriodCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DorviRixFragment fragment;
    public final int dayIndex;
    public final DorviRixUiState settings;

    public ApplyMonthPeriodCoroutine(int index, DorviRixFragment dorviRixFragment, DorviRixUiState dorviRixUiState, Continuation continuation) {
        super(2, continuation);
        this.fragment = dorviRixFragment;
        this.dayIndex = index;
        this.settings = dorviRixUiState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The argument order passed to the constructor is index, fragment, state, matching its
        // parameters rather than the field order.
        return new ApplyMonthPeriodCoroutine(this.dayIndex, this.fragment, this.settings, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // A fresh copy runs each time, and the scope value is cast but not used by the body.
        ApplyMonthPeriodCoroutine applyMonthPeriodCoroutine = (ApplyMonthPeriodCoroutine) create((CoroutineScope) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        applyMonthPeriodCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked through ResultUtils.throwOnFailure first, so a failure stops
        // the step before the view model is touched.
        ResultUtils.throwOnFailure(obj);
        // The page is set before the graph type here, which is the reverse of the day and week
        // steps.
        this.fragment.getViewModel().setCurrentPage(this.dayIndex);
        this.fragment.getViewModel().applyGraphType(this.settings.graphType, false);
        return Unit.INSTANCE;
    }
}
