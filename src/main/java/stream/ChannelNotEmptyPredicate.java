/*
 * Suspend predicate over a ByteReadChannel that answers without ever suspending. Each invoke
 * builds a fresh instance through create, binds the first argument to value, shares the captured
 * channel, and then runs invokeSuspend at once.
 */
package stream;

import app.database.ResultUtils;

import io.ktor.utils.io.ByteBufferChannel;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/** True when a value is present or the channel reports so. */
public final class ChannelNotEmptyPredicate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final ByteReadChannel channel;

    public ChannelNotEmptyPredicate(ByteReadChannel byteChannel, Continuation continuation) {
        super(2, continuation);
        this.channel = byteChannel;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        ChannelNotEmptyPredicate channelNotEmptyPredicate = new ChannelNotEmptyPredicate(this.channel, continuation);
        channelNotEmptyPredicate.value = obj;
        return channelNotEmptyPredicate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChannelNotEmptyPredicate) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure resume value is rethrown here before the check.
        ResultUtils.throwOnFailure(obj);
        // The channel is cast to ByteBufferChannel, so any other ByteReadChannel implementation
        // fails with ClassCastException. A non-null value short-circuits the test, and the channel
        // is then never touched.
        return Boolean.valueOf(this.value != null || ((ByteBufferChannel) this.channel).isClosedForRead());
    }
}
