/*
 * Coroutine body that passes its stored scope and a new HideSheetCoroutine, built from the sheet
 * state and flag, to uk.e.D. It then returns Unit. Copies made by create share all three fields,
 * and the argument given to create is not kept.
 */
package app.dashboard;

import androidx.compose.material.ModalBottomSheetState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class BottomSheetLaunchContinuation extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final MutableState flagState;
    public final ModalBottomSheetState sheetState;

    /**
     * The parameter order (sheet, flag, continuation, scope) differs from the field order. The
     * call in create has to follow the parameter order.
     */
    public BottomSheetLaunchContinuation(ModalBottomSheetState sheetState, MutableState flagState, Continuation continuation, CoroutineScope scope) {
        super(2, continuation);
        this.scope = scope;
        this.flagState = flagState;
        this.sheetState = sheetState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState flagState = this.flagState;
        return new BottomSheetLaunchContinuation(this.sheetState, flagState, continuation, this.scope);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BottomSheetLaunchContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        // This call uses the stored scope, not the one passed to invoke, because create drops that
        // argument.
        uk.e.D(this.scope, null, null, new HideSheetCoroutine(this.sheetState, this.flagState), 3);
        return kotlin.Unit.INSTANCE;
    }
}
