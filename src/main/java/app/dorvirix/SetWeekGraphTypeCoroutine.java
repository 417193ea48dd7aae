/*
 * Coroutine body that switches a fragment's view model to the WEEK graph type through
 * selectGraphType, passing false. It captures only the fragment. create rebinds it to a new
 * continuation, and invoke builds that copy and runs invokeSuspend directly. The body never
 * suspends and returns Unit after a single call.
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

public final class SetWeekGraphTypeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DorviRixFragment fragment;

    public SetWeekGraphTypeCoroutine(DorviRixFragment dorviRixFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = dorviRixFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per launch, sharing the same fragment.
        return new SetWeekGraphTypeCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The scope is cast but not read by the body.
        SetWeekGraphTypeCoroutine setWeekGraphTypeCoroutine = (SetWeekGraphTypeCoroutine) create((CoroutineScope) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        setWeekGraphTypeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through ResultUtils.throwOnFailure before the view model is
        // touched.
        ResultUtils.throwOnFailure(obj);
        // Only the graph type changes, and the current page stays as it was.
        this.fragment.getViewModel().selectGraphType(GraphType.WEEK, false);
        return Unit.INSTANCE;
    }
}
