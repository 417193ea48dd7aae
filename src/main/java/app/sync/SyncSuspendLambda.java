/*
 * Two-argument suspend lambda whose body returns Unit without suspending. invoke turns the
 * TimedValue and Continuation pair into a fresh instance via create and drives it directly with
 * Unit. The TimedValue itself is not kept, so every call ends the same way.
 */
package app.sync;

import app.zip.TimedValue;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SyncSuspendLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public SyncSuspendLambda(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SyncSuspendLambda(completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((SyncSuspendLambda) create((TimedValue) obj, (Continuation) obj1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        return kotlin.Unit.INSTANCE;
    }

}
