/*
 * Coroutine body that runs when the modal sheet may have changed. If the sheet is hidden, it
 * optionally resets the add-timezone state and then starts the next round of sheet observation
 * through the fragment. Captured objects pass unchanged into every copy made by create. invoke
 * runs the body directly, and the body has no suspension point.
 */
package app.timezone.ui;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.ModalBottomSheetState;

import androidx.compose.runtime.MutableState;
import app.database.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import app.timezone2.AddTimezoneViewModel;
import app.ui.compose2.StateUpdateLambda;

import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListFragment;
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import util.Checks;

import app.presentation.lambdas2.ActionReducer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

// Once the bottom sheet is hidden, resets the dialog state if needed and relaunches the sheet handling.
public final class ModalSheetObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed through to launchSheetCoroutine so that the next observer uses the same scope.
     */
    public final CoroutineScope scope;
    public final TimezonesListViewModel model;
    public final MutableState dialogDisplayed;
    public final ModalBottomSheetState sheetState;
    public final TimezonesListFragment fragment;

    public ModalSheetObserver(ModalBottomSheetState sheetState, MutableState dialogDisplayed, TimezonesListViewModel model, TimezonesListFragment fragment, CoroutineScope scope, Continuation continuation) {
        super(2, continuation);
        this.sheetState = sheetState;
        this.dialogDisplayed = dialogDisplayed;
        this.model = model;
        this.fragment = fragment;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance per invocation, carrying over the five captured objects with the
        // new continuation.
        return new ModalSheetObserver(this.sheetState, this.dialogDisplayed, this.model, this.fragment, this.scope, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ModalSheetObserver modalSheetObserver = (ModalSheetObserver) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is ignored, and Unit is returned.
        modalSheetObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any state is read.
        ResultUtils.throwOnFailure(obj);
        // While the sheet is not hidden, nothing happens and no new observer is launched.
        if (this.sheetState.getCurrentValue() == ModalBottomSheetValue.Hidden) {
            // The reset applies only when the displayed dialog is the OkButton singleton. OkButton
            // does not override equals, so this matches that exact instance.
            if (Checks.areEqual(this.dialogDisplayed.getValue(), OkButton.INSTANCE)) {
                AddTimezoneViewModel addTimezoneViewModel = this.model.timezoneDelegate;
                // Two state updates are sent in order: first the sheet-hidden action, then a
                // lambda built with false and 25.
                addTimezoneViewModel.updateState(ActionReducer.SHEET_HIDDEN);
                addTimezoneViewModel.updateState(new StateUpdateLambda(false, 25));
            }
            // Runs for any dialog value once the sheet is hidden, so observation continues after
            // every close.
            TimezonesListFragment.launchSheetCoroutine(this.fragment, this.scope, this.sheetState, this.dialogDisplayed);
        }
        return Unit.INSTANCE;
    }
}
