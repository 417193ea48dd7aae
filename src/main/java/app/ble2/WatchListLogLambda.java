/*
 * Suspending two-argument function that writes the size of a watch list to the debug log and
 * returns Unit without suspending. invoke builds a fresh instance that holds the list and runs its
 * body at once.
 */
package app.ble2;

import app.logging.TogLogger;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class WatchListLogLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object watchList;

    public WatchListLogLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        WatchListLogLambda watchListLogLambda = new WatchListLogLambda(continuation);
        watchListLogLambda.watchList = obj;
        return watchListLogLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to List makes a non-list argument fail with ClassCastException before anything
        // is logged.
        WatchListLogLambda watchListLogLambda = (WatchListLogLambda) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        watchListLogLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        // A null list fails on size() with NullPointerException; an empty list logs a size of 0.
        List list = (List) this.watchList;
        // The prefix and the size are passed to a_2.f, and its result is logged at privacy level
        // TogPrivacy.N.
        TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.N, ag.sportradar.mobile.widgets.us.data.model.a_2.f("Watch list size: ", list.size()), null, 28);
        return Unit.INSTANCE;
    }
}
