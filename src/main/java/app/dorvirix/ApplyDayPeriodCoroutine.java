/*
 * Runs one step on a fragment's view model that never suspends: it applies the graph type held in
 * a captured UI state, then moves to a captured page index. create copies the three captured
 * values into a new instance bound to a new continuation. invoke builds that instance from a scope
 * and a completion and runs invokeSuspend directly, which does the work and returns Unit.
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

public final class ApplyDayPeriodCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DorviRixFragment fragment;
    public final DorviRixUiState settings;
    public final int dayIndex;

    public ApplyDayPeriodCoroutine(int index, DorviRixFragment dorviRixFragment, DorviRixUiState dorviRixUiState, Continuation continuation) {
        super(2, continuation);
        this.fragment = dorviRixFragment;
        this.settings = dorviRixUiState;
        this.dayIndex = index;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance, and the fragment, state and index are passed through
        // unchanged.
        return new ApplyDayPeriodCoroutine(this.dayIndex, this.fragment, this.settings, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The scope argument is only cast; the body never reads it.
        ApplyDayPeriodCoroutine applyDayPeriodCoroutine = (ApplyDayPeriodCoroutine) create((CoroutineScope) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        applyDayPeriodCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through ResultUtils.throwOnFailure before any view-model call is
        // made.
        ResultUtils.throwOnFailure(obj);
        // The graph type is applied before the page is set, the same order as the week step and
        // the reverse of the month step.
        this.fragment.getViewModel().applyGraphType(this.settings.graphType, false);
        this.fragment.getViewModel().setCurrentPage(this.dayIndex);
        return Unit.INSTANCE;
    }
}
