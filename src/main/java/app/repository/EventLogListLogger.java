/*
 * A two-argument suspend lambda that writes each received list of events to the log. invoke
 * creates a new instance through create, which keeps the list in events, and then runs
 * invokeSuspend with Unit. That method logs the whole list in one message and returns Unit, so a
 * call never suspends.
 */
package app.repository;

import app.database.ResultUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.logging.TogLogger;

public final class EventLogListLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object events;

    public EventLogListLogger(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // A fresh instance per call keeps every list in its own events field, so concurrent calls
        // cannot see one another's list.
        EventLogListLogger eventLogListLogger = new EventLogListLogger(completion);
        eventLogListLogger.events = obj;
        return eventLogListLogger;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The cast to List throws ClassCastException for any other argument type before anything
        // is logged.
        return ((EventLogListLogger) create((List) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        List eventList = (List) this.events;
        // The list is turned into text by string concatenation, so its toString decides the logged
        // text, and a null list logs as null.
        TogLogger.logMessage("EVENTLOG EventLoggerManagerWatch " + eventList);
        return unit;
    }
}
