package app.dashboard;

import androidx.compose.material.k4_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.compose.i1_2;

/**
 * This has the same shape as ShowBottomSheetContinuation but launches HideSheetCoroutine. It
 * returns right after starting that job.
 */
public final class BottomSheetLaunchContinuation extends qn.i_2 implements wn.e {
    public final jo.c0_2 scope;
    public final i1_2 flagState;
    public final k4_2 sheetState;

    public BottomSheetLaunchContinuation(k4_2 sheetState, i1_2 flagState, on.e continuation, jo.c0_2 scope) {
        super(2, continuation);
        this.scope = scope;
        this.flagState = flagState;
        this.sheetState = sheetState;
    }

    @Override
    public final on.e create(Object obj, on.e continuation) {
        i1_2 flagState = this.flagState;
        return new BottomSheetLaunchContinuation(this.sheetState, flagState, continuation, this.scope);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BottomSheetLaunchContinuation) create((jo.c0_2) obj, (on.e) obj2)).invokeSuspend(ln.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        // The launched job is not awaited. Code running after this cannot assume the sheet has
        // finished changing state.
        uk.e.D(this.scope, null, null, new HideSheetCoroutine(this.sheetState, this.flagState, null), 3);
        return ln.x_2.a;
    }
}
