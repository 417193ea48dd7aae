/*
 * Coroutine body that captures a sheet state, fragment, scope and picker state. When it runs and
 * the sheet is already Hidden, it hands all four to FakeNbaGameFragment.onSheetHidden; otherwise
 * it does nothing. create and invoke build a fresh instance from the captured fields on every call
 * before running invokeSuspend.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.nba;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.ModalBottomSheetState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Coroutine lambda that reacts to the bottom sheet being hidden in the fake NBA game screen.
public final class HideBottomSheetLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ModalBottomSheetState sheetState;
    public final FakeNbaGameFragment fragment;
    public final CoroutineScope scope;
    public final MutableState pickerState;

    public HideBottomSheetLambda(ModalBottomSheetState sheetState, FakeNbaGameFragment fakeNbaGameFragment, CoroutineScope scope, MutableState pickerState, Continuation continuation) {
        super(2, continuation);
        this.sheetState = sheetState;
        this.fragment = fakeNbaGameFragment;
        this.scope = scope;
        this.pickerState = pickerState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        ModalBottomSheetState sheetState = this.sheetState;
        // The check uses currentValue at the moment the body runs, so a sheet that is still
        // animating toward Hidden does not trigger the callback.
        if (sheetState.getCurrentValue() == ModalBottomSheetValue.Hidden) {
            CoroutineScope scope = this.scope;
            MutableState pickerState = this.pickerState;
            FakeNbaGameFragment.onSheetHidden(this.fragment, scope, sheetState, pickerState);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HideBottomSheetLambda(this.sheetState, this.fragment, this.scope, this.pickerState, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The first argument is cast to CoroutineScope, but create ignores it. The scope passed to
        // onSheetHidden is the captured one, and invokeSuspend always returns Unit.
        return ((HideBottomSheetLambda) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
