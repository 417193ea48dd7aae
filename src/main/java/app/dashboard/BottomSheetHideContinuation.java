package app.dashboard;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.k4_2;

import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.compose.i1_2;

/**
 * This runs when the sheet state is checked, but it does anything only once the sheet has reached
 * Hidden.
 */
public final class BottomSheetHideContinuation extends qn.i_2 implements wn.e {
    public final k4_2 sheetState;
    public final DashboardFragment fragment;
    public final jo.c0_2 scope;
    public final i1_2 pendingFlagState;

    public BottomSheetHideContinuation(k4_2 sheetState, DashboardFragment fragment, jo.c0_2 scope, i1_2 pendingFlagState, on.e continuation) {
        super(2, continuation);
        this.sheetState = sheetState;
        this.fragment = fragment;
        this.scope = scope;
        this.pendingFlagState = pendingFlagState;
    }

    @Override
    public final on.e create(Object obj, on.e continuation) {
        return new BottomSheetHideContinuation(this.sheetState, this.fragment, this.scope, this.pendingFlagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BottomSheetHideContinuation) create((jo.c0_2) obj, (on.e) obj2)).invokeSuspend(ln.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        // Any other sheet value leaves the fragment, the view model and the pending flag
        // untouched.
        if (this.sheetState.c() == ModalBottomSheetValue.Hidden) {
            DashboardFragment.ObserveBottomSheetState(this.fragment, this.scope, this.sheetState);
            // The pending sheet is cleared only while the flag is true. The flag is reset
            // immediately afterwards, so a later Hidden does not clear the sheet a second time.
            if (((Boolean) this.pendingFlagState.getValue()).booleanValue()) {
                this.fragment.getViewModel().uiState.pendingSheet.setValue(null);
                this.pendingFlagState.setValue(Boolean.FALSE);
            }
        }
        return ln.x_2.a;
    }
}
