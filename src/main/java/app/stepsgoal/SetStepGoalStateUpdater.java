/*
 * Coroutine body that replaces the view model's step-goal state with a new SetStepGoalUiState
 * holding the captured goal. create copies the captured view model and goal into a fresh instance
 * for each launch. invoke builds that instance and runs its body to completion at once, since
 * nothing in it suspends.
 */
package app.stepsgoal;

import com.fenbetia.chronosnba.presentation.feature.dailysteps.stepsgoal.SetStepGoalViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetStepGoalStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $goal;
    public final SetStepGoalViewModel this$0;

    public SetStepGoalStateUpdater(SetStepGoalViewModel setStepGoalViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.this$0 = setStepGoalViewModel;
        this.$goal = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetStepGoalStateUpdater(this.this$0, this.$goal, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver and continuation arrive untyped through Function2 and are cast before a
        // fresh instance is built.
        SetStepGoalStateUpdater updater = (SetStepGoalStateUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before any state is touched.
        ResultKt.throwOnFailure(result);
        SetStepGoalViewModel setStepGoalViewModel = this.this$0;
        ((SetStepGoalUiState) setStepGoalViewModel.stepGoalState.getValue()).getClass();
        // selectedGoal is final, so a new state object is built rather than the old one being
        // changed; with goal 8000 the new state holds selectedGoal 8000.
        SetStepGoalUiState setStepGoalUiState = new SetStepGoalUiState(this.$goal);
        setStepGoalViewModel.stepGoalState.setValue(setStepGoalUiState);
        return Unit.INSTANCE;
    }
}
