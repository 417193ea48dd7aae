/*
 * Suspend block with no input that marks the step repository inactive for the view model it holds,
 * the same call onDetached makes; it finishes without suspending and returns Unit.
 */
package steps.widget;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.database.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StopLoadingContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final StepsWidgetViewModel viewModel;

    public StopLoadingContinuation(StepsWidgetViewModel stepsWidgetViewModel, Continuation continuation2) {
        super(1, continuation2);
        this.viewModel = stepsWidgetViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation2) {
        return new StopLoadingContinuation(this.viewModel, continuation2);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Each call builds a fresh instance from the given continuation and runs the body at once.
        StopLoadingContinuation stopLoadingContinuation = (StopLoadingContinuation) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        stopLoadingContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Turning the repository off is the block's only effect.
        this.viewModel.stepsOfTheDayUseCase.repository.setActive(false);
        return Unit.INSTANCE;
    }
}
