/*
 * A suspending block holding a bottom-sheet state, the onboarding fragment, a coroutine scope and
 * the picker state. When run, it checks whether the sheet's current value is Hidden and, if so,
 * asks the fragment to hide the sheet with those same objects. It returns Unit without suspending.
 */
package com.fenbetia.chronosnba.presentation.feature.onboarding;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.ModalBottomSheetState;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class BottomSheetHideEffect extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ModalBottomSheetState sheetState;
    public final UserOnboardingInformationsFragment fragment;
    public final CoroutineScope scope;
    public final MutableState bottomSheetPicker;

    public BottomSheetHideEffect(ModalBottomSheetState sheetState, UserOnboardingInformationsFragment fragment, CoroutineScope scope, MutableState bottomSheetPicker, Continuation completion) {
        super(2, completion);
        this.sheetState = sheetState;
        this.fragment = fragment;
        this.scope = scope;
        this.bottomSheetPicker = bottomSheetPicker;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a fresh instance carrying the same four captured objects and the new
        // continuation.
        return new BottomSheetHideEffect(this.sheetState, this.fragment, this.scope, this.bottomSheetPicker, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a new instance and runs its body at once with Unit, returning Unit whatever the
        // body produced.
        BottomSheetHideEffect effect = (BottomSheetHideEffect) this.create((CoroutineScope) p1, (Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        db.d.F0(result);
        ModalBottomSheetState sheetState = this.sheetState;
        // Only reacts once the sheet has ended up hidden
        if (sheetState.getCurrentValue() == ModalBottomSheetValue.Hidden) {
            // Any other current value, such as Expanded, leaves the fragment untouched.
            this.fragment.hideBottomSheet(sheetState, this.bottomSheetPicker, this.scope);
        }

        return kotlin.Unit.INSTANCE;
    }
}
