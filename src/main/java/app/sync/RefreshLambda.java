/*
 * Two-argument suspend lambda that receives a TimedValue and completes with Unit without touching
 * it.
 */
package app.sync;

import app.database.ResultUtils;
import app.zip.TimedValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RefreshLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public RefreshLambda(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value is not kept, and the new instance is tied only to its completion.
        return new RefreshLambda(completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Passing anything other than a TimedValue throws ClassCastException here, before the body
        // runs.
        return ((RefreshLambda) create((TimedValue) value, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
