/*
 * Two-argument suspend lambda whose body ignores its TimedValue argument and returns Unit.
 */
package app.sync;

import app.database.ResultUtils;
import app.zip.TimedValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResetLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public ResetLambda(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is dropped, and only the completion is passed on.
        return new ResetLambda(completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A non-TimedValue argument throws ClassCastException at this cast, so the body never
        // starts.
        return ((ResetLambda) create((TimedValue) value, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
