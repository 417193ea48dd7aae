/*
 * Coroutine body that acts on the activity list's modal bottom sheet: when the sheet's current
 * value is Hidden, it calls ActivityListFragment.dismissSheet with the captured sheet state,
 * compose state, fragment and scope, and then makes the main activity's navigation bar visible. In
 * any other sheet state it does nothing. The body never suspends and returns Unit at once.
 */
package com.fenbetia.chronosnba.presentation.feature.activitylist;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.ModalBottomSheetState;

import com.fenbetia.chronosnba.presentation.feature.main.MainActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HideBottomSheetLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ModalBottomSheetState sheetState;
    public final ActivityListFragment activityListFragment;
    public final CoroutineScope coroutineScope;
    public final MutableState composeNode;
    public final MainActivity mainActivity;

    public HideBottomSheetLambda(ModalBottomSheetState sheetState, ActivityListFragment activityListFragment, CoroutineScope coroutineScope, MutableState composeNode, MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.sheetState = sheetState;
        this.activityListFragment = activityListFragment;
        this.coroutineScope = coroutineScope;
        this.composeNode = composeNode;
        this.mainActivity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start needs its own instance bound to the new continuation, so create copies the
        // five captured values into a fresh lambda.
        return new HideBottomSheetLambda(this.sheetState, this.activityListFragment, this.coroutineScope, this.composeNode, this.mainActivity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds the fresh instance and runs its body with Unit as the resumed value.
        return ((HideBottomSheetLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        if (this.sheetState.getCurrentValue() == ModalBottomSheetValue.Hidden) {
            ActivityListFragment.dismissSheet(this.sheetState, this.composeNode, this.activityListFragment, this.coroutineScope);
            // Comes after dismissSheet, so the bar is shown only once the sheet has been handled.
            this.mainActivity.getViewModel().setNavBarVisibility(true);
        }
        return Unit.INSTANCE;
    }
}
