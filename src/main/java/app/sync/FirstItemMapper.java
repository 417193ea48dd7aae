/*
 * One-argument suspend function that completes in one step. It wraps $items in a TimedValue
 * stamped with the timestamp of the Timezone that x_2.z0 picks from $items.
 */
package app.sync;

import java.util.List;

import app.alarm2.Timezone;
import app.database.ResultUtils;
import app.zip.TimedValue;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FirstItemMapper extends SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final List $items;

    public FirstItemMapper(List list, Continuation continuation) {
        super(1, continuation);
        this.$items = list;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // create copies the $items reference into the new instance, so each invocation reads the
        // same list.
        return new FirstItemMapper(this.$items, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((FirstItemMapper) create((Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The element x_2.z0 returns must be a Timezone, or the cast throws ClassCastException.
        return new TimedValue(((Timezone) app.collections.x_2.z0(this.$items)).timestamp, this.$items);
    }
}
