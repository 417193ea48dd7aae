/*
 * Replaces the view model's WatchPasswordUiState with the result of a transform applied to its
 * current value. The transform comes from the caller, as in PasswordStatusCollector, and
 * invokeSuspend reads passwordState, applies the transform and writes the result back without
 * suspending. create keeps the view model and transform and ignores the scope.
 */
package app.watch.password;

import com.fenbetia.chronosnba.presentation.feature.mywatch.password.WatchPasswordViewModel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.database.ResultUtils;

public final class UpdateUiStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Maps the current UI state to the new one; its result must be a WatchPasswordUiState or the
     * cast below throws ClassCastException.
     */
    public final Function1 transform;
    public final WatchPasswordViewModel viewModel;

    public UpdateUiStateCoroutine(WatchPasswordViewModel watchPasswordViewModel, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.viewModel = watchPasswordViewModel;
        this.transform = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; the new instance carries only the view model and
        // transform.
        return new UpdateUiStateCoroutine(this.viewModel, this.transform, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateUiStateCoroutine updateUiStateCoroutine = (UpdateUiStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updateUiStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before the state is read.
        ResultUtils.throwOnFailure(obj);
        WatchPasswordViewModel watchPasswordViewModel = this.viewModel;
        WatchPasswordUiState value = (WatchPasswordUiState) watchPasswordViewModel.passwordState.getValue();
        // The transform sees the value read just above, so it works from the current state rather
        // than from state captured at launch.
        WatchPasswordUiState updated = (WatchPasswordUiState) this.transform.invoke(value);
        watchPasswordViewModel.passwordState.setValue(updated);
        return Unit.INSTANCE;
    }
}
