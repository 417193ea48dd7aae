/*
 * A two-argument suspend lambda that checks, once, whether a modal bottom sheet is hidden and if
 * so passes the captured fragment, scope, sheet state and picker state to
 * DeveloperMenuFragment.handleBottomSheetHidden. create copies the four captured values into a
 * fresh instance for each run, and invoke builds that instance and runs its body right away. The
 * body has no suspension point, so a run always ends by returning Unit.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.ModalBottomSheetState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class BottomSheetHiddenContinuation extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ModalBottomSheetState sheetState;

    public final androidx.compose.runtime.MutableState pickerState;

    public final DeveloperMenuFragment fragment;

    public final CoroutineScope scope;

    @Override
    public final Object invoke(Object o, Object o1) {
        // invokeSuspend's result is dropped here; that is harmless only because the body never
        // returns anything but Unit.
        final BottomSheetHiddenContinuation continuation = (BottomSheetHiddenContinuation) create((CoroutineScope) o, (Continuation) o1);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons label = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        // Any other sheet value, such as expanded or half expanded, skips the handler and the
        // lambda does nothing.
        if (this.sheetState.getCurrentValue() == ModalBottomSheetValue.Hidden) {
            final DeveloperMenuFragment developerMenuFragmentVar = this.fragment;
            final CoroutineScope scope = this.scope;
            final ModalBottomSheetState sheetState = this.sheetState;
            final androidx.compose.runtime.MutableState pickerState = this.pickerState;
            DeveloperMenuFragment.handleBottomSheetHidden(developerMenuFragmentVar, scope, sheetState, pickerState);
        }

        return kotlin.Unit.INSTANCE;
    }

    public BottomSheetHiddenContinuation(final ModalBottomSheetState sheetStateVar, final DeveloperMenuFragment developerMenuFragmentVar, final CoroutineScope coroutineScopeVar, final androidx.compose.runtime.MutableState pickerStateVar, final Continuation completion) {
        // The arity of 2 matches the Function2 interface: a scope plus the completion
        // continuation.
        super(2, completion);
        this.sheetState = sheetStateVar;
        this.fragment = developerMenuFragmentVar;
        this.scope = coroutineScopeVar;
        this.pickerState = pickerStateVar;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        // Each call gets its own instance bound to the given continuation, while the sheet state,
        // fragment, scope and picker state are shared as they are.
        return new BottomSheetHiddenContinuation(this.sheetState, this.fragment, this.scope, this.pickerState, continuation);
    }
}
