package com.fenbetia.chronosnba.presentation.feature.activitylist;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.k4_2;

import com.fenbetia.chronosnba.presentation.feature.main.MainActivity;

import app.jobs.c0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ln.x_2;

import app.compose.i1_2;

/**
 * Coroutine body that, once the sheet has reached Hidden, dismisses it and shows the bottom bar
 * again.
 */
public final class HideBottomSheetLambda extends qn.i_2 implements wn.e {
    public final k4_2 sheetState;
    public final ActivityListFragment activityListFragment;
    public final c0_2 coroutineScope;
    public final i1_2 composeNode;
    public final MainActivity mainActivity;

    public HideBottomSheetLambda(k4_2 sheetState, ActivityListFragment activityListFragment, c0_2 coroutineScope, i1_2 composeNode, MainActivity mainActivity, on.e continuation) {
        super(2, continuation);
        this.sheetState = sheetState;
        this.activityListFragment = activityListFragment;
        this.coroutineScope = coroutineScope;
        this.composeNode = composeNode;
        this.mainActivity = mainActivity;
    }

    @Override
    public final on.e create(Object obj, on.e continuation) {
        // Each run gets a fresh instance carrying the same captured sheet, fragment, scope, node
        // and activity.
        return new HideBottomSheetLambda(this.sheetState, this.activityListFragment, this.coroutineScope, this.composeNode, this.mainActivity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideBottomSheetLambda) create((c0_2) obj, (on.e) obj2)).invokeSuspend(x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        // Acts only when the sheet is already Hidden. In any other state it returns at once
        // without suspending.
        if (this.sheetState.c() == ModalBottomSheetValue.Hidden) {
            ActivityListFragment.dismissSheet(this.sheetState, this.composeNode, this.activityListFragment, this.coroutineScope);
            // The bottom bar is restored only after the sheet has been dismissed.
            this.mainActivity.getViewModel().setBottomBarVisible(true);
        }
        return x_2.a;
    }
}
