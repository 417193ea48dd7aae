/*
 * Runs one step on a fragment's view model that never suspends: it applies the graph type from a
 * captured UI state, then moves to a captured page index. create rebinds the three captured values
 * to a new continuation. invoke makes that copy from a scope and a completion and calls
 * invokeSuspend directly. The code matches the day step line for line.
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

public final class ApplyWeekPeriodCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DorviRixFragment fragment;
    public final DorviRixUiState settings;
    public final int dayIndex;

    public ApplyWeekPeriodCoroutine(int index, DorviRixFragment dorviRixFragment, DorviRixUiState dorviRixUiState, Continuation continuation) {
        super(2, continuation);
        this.fragment = dorviRixFragment;
        this.settings = dorviRixUiState;
        this.dayIndex = index;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch works on its own instance built from the same fragment, state and index.
        return new ApplyWeekPeriodCoroutine(this.dayIndex, this.fragment, this.settings, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The scope is cast but never read, and the body runs to completion in this call.
        ApplyWeekPeriodCoroutine applyWeekPeriodCoroutine = (ApplyWeekPeriodCoroutine) create((CoroutineScope) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        applyWeekPeriodCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked through ResultUtils.throwOnFailure before any view-model
        // call.
        ResultUtils.throwOnFailure(obj);
        // The graph type goes first and the page second, as in the day step.
        this.fragment.getViewModel().applyGraphType(this.settings.graphType, false);
        this.fragment.getViewModel().setCurrentPage(this.dayIndex);
        return Unit.INSTANCE;
    }
}
