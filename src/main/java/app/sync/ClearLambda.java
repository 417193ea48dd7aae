/*
 * Two-argument suspend lambda that takes a TimedValue and completes with Unit without reading it.
 */
package app.sync;

import app.database.ResultUtils;
import app.zip.TimedValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public ClearLambda(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value is dropped, and the fresh instance only links to the completion.
        return new ClearLambda(completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast throws ClassCastException for any non-TimedValue argument before the body runs.
        return ((ClearLambda) create((TimedValue) value, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
