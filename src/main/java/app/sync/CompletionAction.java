/*
 * Two-argument suspend lambda that ignores its first argument. invoke builds a fresh instance and
 * runs its body at once with Unit. The body calls db.d.F0 on the resume value and returns Unit.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspend lambda whose body does nothing but complete.
 */
public final class CompletionAction extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public CompletionAction(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is not stored, because the body uses nothing but the completion.
        return new CompletionAction(completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CompletionAction completionAction = new CompletionAction((Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body is run directly and its return value is not checked, because it only ever
        // yields Unit.
        completionAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        db.d.F0(result);
        return kotlin.Unit.INSTANCE;
    }
}
