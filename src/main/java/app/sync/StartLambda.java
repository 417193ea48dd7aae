/*
 * Two-argument suspend lambda that accepts a TimedValue and finishes with Unit without using it.
 */
package app.sync;

import app.database.ResultUtils;
import app.zip.TimedValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StartLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public StartLambda(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value is not stored, so each new instance carries only its completion.
        return new StartLambda(completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast throws ClassCastException before the body runs when the argument is not a
        // TimedValue.
        return ((StartLambda) create((TimedValue) value, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
