package app.ui2;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.k4_2;

import app.coroutines.Continuation2;
import app.database.ResultUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that reports whether the sheet has reached Hidden. It has no suspension point, so
 * it finishes in a single pass.
 */
public final class BottomSheetVisibilityAction extends qn.i_2 implements wn.e {

    public final k4_2 sheetState;
    public final wn.a_2 onHidden;
    public final wn.c callback;


    public BottomSheetVisibilityAction(k4_2 sheetState, wn.a_2 onHidden,
                                       wn.c callback, Continuation2 continuation) {
        super(2, continuation);
        this.sheetState = sheetState;
        this.onHidden = onHidden;
        this.callback = callback;
        return;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // The value argument is ignored; each run copies the same sheet state and callbacks.
        return new BottomSheetVisibilityAction(this.sheetState, this.onHidden,
                this.callback, (Continuation2)continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BottomSheetVisibilityAction)
                create((jo.c0_2)scope, (Continuation2)continuation)).invokeSuspend(ln.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultUtils.F0(result);

        Object isHidden = this.sheetState.c() == ModalBottomSheetValue.Hidden ? Boolean.TRUE : Boolean.FALSE;
        wn.c variable = this.callback;

        // When the sheet is not Hidden, only callback(false) runs and onHidden is not called.
        if(isHidden != Boolean.TRUE)  {
            variable.invoke(Boolean.FALSE);
        }
        else {
            // onHidden runs before callback(true), so the callback sees whatever onHidden changed.
            this.onHidden.invoke();
            variable.invoke(Boolean.TRUE);
        }

        return ln.x_2.a;
    }
}
