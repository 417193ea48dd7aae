/*
 * Two-argument suspend lambda that takes a TimedValue and completes with Unit, leaving the value
 * unread.
 */
package app.sync;

import app.database.ResultUtils;
import app.zip.TimedValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StopLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public StopLambda(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value is discarded, and the new instance holds only the completion.
        return new StopLambda(completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Any argument that is not a TimedValue makes this cast throw ClassCastException before
        // the body runs.
        return ((StopLambda) create((TimedValue) value, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
