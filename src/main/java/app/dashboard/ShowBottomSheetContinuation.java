/*
 * Coroutine body that passes its stored scope and a new ShowSheetCoroutine, built from the sheet
 * state and flag, to uk.e.D. It then returns Unit. The argument to create is discarded, and every
 * copy shares the same scope, sheet state and flag.
 */
package app.dashboard;

import androidx.compose.material.ModalBottomSheetState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ShowBottomSheetContinuation extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final ModalBottomSheetState sheetState;
    public final MutableState flagState;

    /**
     * The parameters come in the order sheet, flag, continuation, scope, which differs from the
     * field order. create calls the constructor in the parameter order.
     */
    public ShowBottomSheetContinuation(ModalBottomSheetState sheetState, MutableState flagState, Continuation continuation, CoroutineScope scope) {
        super(2, continuation);
        this.scope = scope;
        this.sheetState = sheetState;
        this.flagState = flagState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowBottomSheetContinuation(this.sheetState, this.flagState, continuation, this.scope);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowBottomSheetContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        // This uses the captured scope, not the CoroutineScope given to invoke, because create
        // does not keep that argument.
        uk.e.D(this.scope, null, null, new ShowSheetCoroutine(this.sheetState, this.flagState), 3);
        return kotlin.Unit.INSTANCE;
    }
}
