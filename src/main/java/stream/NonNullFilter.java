/*
 * Suspend predicate that never suspends. Each invoke builds a fresh instance bound to its first
 * argument through create and runs invokeSuspend immediately, which gives a Boolean.
 */
package stream;

import app.database.ResultUtils;

import http.content.OutgoingContent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/** True when the given content is not null. */
public final class NonNullFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public NonNullFilter(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        NonNullFilter nonNullFilter = new NonNullFilter(continuation);
        nonNullFilter.value = obj;
        return nonNullFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is cast to OutgoingContent first, so a non-null argument of another type
        // throws ClassCastException. A null argument passes the cast and yields false.
        return ((NonNullFilter) create((OutgoingContent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure resume value is rethrown before the check.
        ResultUtils.throwOnFailure(obj);
        return Boolean.valueOf(((OutgoingContent) this.value) != null);
    }

}
