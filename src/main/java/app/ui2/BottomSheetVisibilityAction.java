/*
 * Coroutine body that reads the modal bottom sheet's current value once and reports through
 * callback whether it is Hidden. When it is, onHidden runs first. create copies the captured sheet
 * state and both functions into a fresh instance for a new continuation. invoke chains create and
 * invokeSuspend, so each start works on its own object. The body never suspends and always returns
 * Unit.
 */
package app.ui2;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.ModalBottomSheetState;

import kotlin.coroutines.Continuation;
import app.database.ResultUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class BottomSheetVisibilityAction extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ModalBottomSheetState sheetState;
    public final kotlin.jvm.functions.Function0 onHidden;
    public final kotlin.jvm.functions.Function1 callback;


    public BottomSheetVisibilityAction(ModalBottomSheetState sheetState, kotlin.jvm.functions.Function0 onHidden,
                                       kotlin.jvm.functions.Function1 callback, Continuation continuation) {
        // The 2 is the arity of invoke, which takes a scope and a continuation.
        super(2, continuation);
        this.sheetState = sheetState;
        this.onHidden = onHidden;
        this.callback = callback;
        return;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BottomSheetVisibilityAction(this.sheetState, this.onHidden,
                this.callback, (Continuation)continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BottomSheetVisibilityAction)
                create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultUtils.throwOnFailure(result);

        Object isHidden = this.sheetState.getCurrentValue() == ModalBottomSheetValue.Hidden ? Boolean.TRUE : Boolean.FALSE;
        kotlin.jvm.functions.Function1 variable = this.callback;

        // Any current value other than Hidden leads to callback(false) without calling onHidden.
        // When the value is Hidden, onHidden runs before callback(true), so anything callback does
        // can rely on onHidden having finished.
        if(isHidden != Boolean.TRUE)  {
            variable.invoke(Boolean.FALSE);
        }
        else {
            this.onHidden.invoke();
            variable.invoke(Boolean.TRUE);
        }

        return kotlin.Unit.INSTANCE;
    }
}
