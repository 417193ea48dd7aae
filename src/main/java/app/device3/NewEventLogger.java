/*
 * Suspending two-argument lambda that logs each new event's text at info level with privacy N.
 * create stores the first argument in a fresh instance, invoke runs it at once, and invokeSuspend
 * returns Unit without suspending.
 */
package app.device3;

import ag.sportradar.mobile.widgets.us.data.model.a_2;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.logging.TogLogger;

public final class NewEventLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object message;

    public NewEventLogger(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        app.device3.NewEventLogger newEventLogger = new app.device3.NewEventLogger(continuation);
        newEventLogger.message = obj;
        return newEventLogger;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Because a new instance is made per call, one call's message cannot leak into another. A
        // first argument that is not a String throws ClassCastException here.
        return ((app.device3.NewEventLogger)
                create((String) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String message = (String) this.message;
        // The logged text joins the fixed "New event logged " prefix with the message.
        TogLogger.logInfo(TogLogger.INSTANCE, TogPrivacy.N, a_2.k("New event logged ", message), null, 28);
        return Unit.INSTANCE;
    }
}
