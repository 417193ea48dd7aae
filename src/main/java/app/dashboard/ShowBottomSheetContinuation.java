package app.dashboard;

import androidx.compose.material.k4_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.compose.i1_2;

/**
 * ShowSheetCoroutine is launched in scope instead of running inline. This body therefore returns
 * at once, and the sheet work continues as its own job.
 */
public final class ShowBottomSheetContinuation extends qn.i_2 implements wn.e {
    public final jo.c0_2 scope;
    public final k4_2 sheetState;
    public final i1_2 flagState;

    /**
     * The constructor takes scope last, even though it is stored first. create passes its
     * arguments in constructor order.
     */
    public ShowBottomSheetContinuation(k4_2 sheetState, i1_2 flagState, on.e continuation, jo.c0_2 scope) {
        super(2, continuation);
        this.scope = scope;
        this.sheetState = sheetState;
        this.flagState = flagState;
    }

    @Override
    public final on.e create(Object obj, on.e continuation) {
        return new ShowBottomSheetContinuation(this.sheetState, this.flagState, continuation, this.scope);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowBottomSheetContinuation) create((jo.c0_2) obj, (on.e) obj2)).invokeSuspend(ln.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        uk.e.D(this.scope, null, null, new ShowSheetCoroutine(this.sheetState, this.flagState, null), 3);
        return ln.x_2.a;
    }
}
