package app.timezone.ui;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.k4_2;

import app.compose.ComposeNode2;
import app.database.ResultUtils;
import jobs.Scope;
import app.timezone2.AddTimezoneViewModel;
import app.ui.compose2.StateUpdateLambda;

import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListFragment;
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import functions.Action2;
import lang.UnitValue;
import util.Checks;

import app.presentation.lambdas2.ActionReducer;

import continuation.Continuation2;

import suspending.SuspendBlock;

// Once the bottom sheet is hidden, resets the dialog state if needed and relaunches the sheet handling.
public final class ModalSheetObserver extends SuspendBlock implements Action2 {
    /**
     * Holds everything needed to build a fresh copy in create, because each invocation runs on a
     * new instance.
     */
    public final Scope scope;
    public final TimezonesListViewModel model;
    public final ComposeNode2 dialogDisplayed;
    public final k4_2 sheetState;
    public final TimezonesListFragment fragment;

    public ModalSheetObserver(k4_2 sheetState, ComposeNode2 dialogDisplayed, TimezonesListViewModel model, TimezonesListFragment fragment, Scope scope, Continuation2 continuation) {
        super(2, continuation);
        this.sheetState = sheetState;
        this.dialogDisplayed = dialogDisplayed;
        this.model = model;
        this.fragment = fragment;
        this.scope = scope;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ModalSheetObserver(this.sheetState, this.dialogDisplayed, this.model, this.fragment, this.scope, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy and runs its body straight away. The body never suspends, so unit is
        // returned regardless.
        ModalSheetObserver modalSheetObserver = (ModalSheetObserver) create((Scope) obj, (Continuation2) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        modalSheetObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the sheet is inspected.
        ResultUtils.throwOnFailure(obj);
        // Any state other than Hidden does nothing, and no follow-up coroutine is launched.
        if (this.sheetState.c() == ModalBottomSheetValue.Hidden) {
            // The view model is reset only when the OK dialog is showing. Any other dialog value
            // skips straight to the relaunch.
            if (Checks.areEqual(this.dialogDisplayed.getValue(), OkButton.INSTANCE)) {
                AddTimezoneViewModel addTimezoneViewModel = this.model.timezoneDelegate;
                // SHEET_HIDDEN is applied before the StateUpdateLambda, and the two updates run in
                // this order every time.
                addTimezoneViewModel.updateState(ActionReducer.SHEET_HIDDEN);
                addTimezoneViewModel.updateState(new StateUpdateLambda(false, 25));
            }
            // Starts the next round of sheet handling with the same scope, sheet state and dialog
            // node.
            TimezonesListFragment.launchSheetCoroutine(this.fragment, this.scope, this.sheetState, this.dialogDisplayed);
        }
        return UnitValue.INSTANCE;
    }
}
