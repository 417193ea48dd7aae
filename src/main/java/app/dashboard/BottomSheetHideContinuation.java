/*
 * Coroutine body, run with a CoroutineScope argument, that acts once the modal bottom sheet is
 * Hidden. In that case it calls DashboardFragment.ObserveBottomSheetState with the fragment, scope
 * and sheet state. If pendingFlagState also holds true, it clears the view model's pendingSheet
 * and resets the flag to false. The sheet state, fragment, scope and flag are shared by every copy
 * that create makes, and the argument passed to create is ignored.
 */
package app.dashboard;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.ModalBottomSheetState;

import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class BottomSheetHideContinuation extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ModalBottomSheetState sheetState;
    public final DashboardFragment fragment;
    public final CoroutineScope scope;
    public final MutableState pendingFlagState;

    public BottomSheetHideContinuation(ModalBottomSheetState sheetState, DashboardFragment fragment, CoroutineScope scope, MutableState pendingFlagState, Continuation continuation) {
        super(2, continuation);
        this.sheetState = sheetState;
        this.fragment = fragment;
        this.scope = scope;
        this.pendingFlagState = pendingFlagState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BottomSheetHideContinuation(this.sheetState, this.fragment, this.scope, this.pendingFlagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BottomSheetHideContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        // currentValue is read once, when the body runs. If it is anything other than Hidden, the
        // body does nothing.
        if (this.sheetState.getCurrentValue() == ModalBottomSheetValue.Hidden) {
            DashboardFragment.ObserveBottomSheetState(this.fragment, this.scope, this.sheetState);
            // The cast assumes the state holds a non-null Boolean; a null throws on unboxing.
            if (((Boolean) this.pendingFlagState.getValue()).booleanValue()) {
                // pendingSheet is cleared before the flag is reset. Resetting the flag afterwards
                // keeps a later Hidden pass from clearing pendingSheet again.
                this.fragment.getViewModel().uiState.pendingSheet.setValue(null);
                this.pendingFlagState.setValue(Boolean.FALSE);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
