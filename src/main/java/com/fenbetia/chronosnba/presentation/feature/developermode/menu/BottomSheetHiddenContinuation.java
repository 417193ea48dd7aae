package com.fenbetia.chronosnba.presentation.feature.developermode.menu;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.k4_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that acts only when sheetState reports Hidden. It then hands the scope, sheet
 * state and picker state to handleBottomSheetHidden; any other value does nothing.
 */
public final class BottomSheetHiddenContinuation extends qn.i_2 implements wn.e {

    public final k4_2 sheetState;

    public final q0.i1_2 pickerState;

    public final DeveloperMenuFragment fragment;

    public final jo.c0_2 scope;

    @Override
    public final Object invoke(Object o, Object o1) {
        final BottomSheetHiddenContinuation continuation = (BottomSheetHiddenContinuation) create((jo.c0_2) o, (on.e) o1);
        final ln.x_2 unit = ln.x_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons label = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        if (this.sheetState.c() == ModalBottomSheetValue.Hidden) {
            final DeveloperMenuFragment developerMenuFragmentVar = this.fragment;
            final jo.c0_2 scope = this.scope;
            final k4_2 sheetState = this.sheetState;
            final q0.i1_2 pickerState = this.pickerState;
            DeveloperMenuFragment.handleBottomSheetHidden(developerMenuFragmentVar, scope, sheetState, pickerState);
        }

        return ln.x_2.a;
    }

    public BottomSheetHiddenContinuation(final k4_2 sheetStateVar, final DeveloperMenuFragment developerMenuFragmentVar, final jo.c0_2 coroutineScopeVar, final q0.i1_2 pickerStateVar, final on.e completion) {
        super(2, completion);
        this.sheetState = sheetStateVar;
        this.fragment = developerMenuFragmentVar;
        this.scope = coroutineScopeVar;
        this.pickerState = pickerStateVar;
    }

    @Override
    public final on.e create(final Object obj, final on.e continuation) {
        return new BottomSheetHiddenContinuation(this.sheetState, this.fragment, this.scope, this.pickerState, continuation);
    }
}
