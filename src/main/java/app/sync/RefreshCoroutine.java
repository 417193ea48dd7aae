/*
 * A two-argument suspend lambda that accepts a TimedValue and finishes with Unit without reading
 * it. invoke creates a fresh instance tied to the given continuation and runs its body straight
 * away; the body returns without suspending.
 */
package app.sync;

import app.database.ResultUtils;
import app.zip.TimedValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public RefreshCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast checks that the first argument is a TimedValue but nothing keeps it; the new
        // instance receives only the continuation.
        TimedValue timedValue = (TimedValue) obj;
        Continuation continuation = (Continuation) obj2;
        RefreshCoroutine refreshCoroutine = new RefreshCoroutine(continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit is returned directly, which agrees
        // with the body, since it returns nothing else.
        refreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
