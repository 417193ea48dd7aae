/*
 * Suspending two-argument lambda that logs a string as an HTTP error. create copies the first
 * argument into a fresh instance, invoke runs that instance at once, and invokeSuspend logs with
 * privacy level N and returns Unit without ever suspending.
 */
package app.device3;

import activitydetail.FragmentHelpers;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HttpErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object message;

    public HttpErrorLogger(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        app.device3.HttpErrorLogger httpErrorLogger = new app.device3.HttpErrorLogger(continuation);
        httpErrorLogger.message = obj;
        return httpErrorLogger;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a new instance, so concurrent calls never share the message field. A
        // first argument that is not a String fails here with ClassCastException.
        return ((app.device3.HttpErrorLogger)
                create((String) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown before anything is logged.
        ResultKt.throwOnFailure(obj);
        FragmentHelpers.logErrorMessage("HTTP ERROR ", (String) this.message, TogPrivacy.N, null, 60);
        return Unit.INSTANCE;
    }
}
