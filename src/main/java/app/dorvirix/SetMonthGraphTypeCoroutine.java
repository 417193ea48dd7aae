/*
 * Coroutine body that switches a fragment's view model to the MONTH graph type through
 * selectGraphType, passing false. It holds only the fragment. create makes a new copy for each
 * continuation, and invoke builds it and runs invokeSuspend at once. The body finishes in one pass
 * without suspending and returns Unit.
 */
package app.dorvirix;

import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.GraphType;
import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixFragment;

import app.database.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetMonthGraphTypeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DorviRixFragment fragment;

    public SetMonthGraphTypeCoroutine(DorviRixFragment dorviRixFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = dorviRixFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch runs on its own instance bound to the new continuation.
        return new SetMonthGraphTypeCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The scope value is only cast; the body never uses it.
        SetMonthGraphTypeCoroutine setMonthGraphTypeCoroutine = (SetMonthGraphTypeCoroutine) create((CoroutineScope) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        setMonthGraphTypeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is checked through ResultUtils.throwOnFailure before
        // selectGraphType runs.
        ResultUtils.throwOnFailure(obj);
        // Unlike the apply steps, this one does not move the current page.
        this.fragment.getViewModel().selectGraphType(GraphType.MONTH, false);
        return Unit.INSTANCE;
    }
}
