/*
 * Suspending four-argument predicate, shaped like a Flow.retryWhen decision, for the merged watch
 * observation flow. invoke takes the error from the second argument and the attempt count from the
 * third, and invokeSuspend logs both. It answers true for any error except a
 * CancellationException, so ordinary failures restart the flow and cancellation ends it.
 */
package app.device3;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import app.logging.TogLogger;

public final class ObservationErrorHandler extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public long attempt;
    public Throwable cause;

    public ObservationErrorHandler(Continuation continuation3) {
        super(4, continuation3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The third argument must be a Number; its long value goes into the log text, so attempt 2
        // is logged as "attempt 2".
        long longValue = ((Number) obj3).longValue();
        // The first argument is not read; only the error and the attempt count decide the result.
        app.device3.ObservationErrorHandler observationErrorHandler = new app.device3.ObservationErrorHandler((Continuation) obj4);
        observationErrorHandler.cause = (Throwable) obj2;
        observationErrorHandler.attempt = longValue;
        return observationErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The error is logged even when it is a cancellation, before the retry decision is made.
        Throwable throwable = this.cause;
        long j = this.attempt;
        TogLogger.logError(TogPrivacy.N, "Error watchObservation merge flow attempt " + j, throwable, 56);
        // Retry unless the flow was cancelled
        return throwable instanceof CancellationException ? false : true;
    }
}
