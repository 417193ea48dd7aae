package stream;

import app.database.ResultUtils;

import io.ktor.utils.io.k_2;
import io.ktor.utils.io.o_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import core.Unit;

import continuations.Continuation2;

import coroutines.SuspendLambda;

import functions.Function2;

/** True when a value is present or the channel reports so. */
public final class ChannelNotEmptyPredicate extends SuspendLambda implements Function2 {
    public Object value;
    public final o_2 channel;

    public ChannelNotEmptyPredicate(o_2 byteChannel, Continuation2 continuation) {
        super(2, continuation);
        this.channel = byteChannel;
    }

    @Override
    public Continuation2 create(Object obj, Continuation2 continuation) {
        ChannelNotEmptyPredicate channelNotEmptyPredicate = new ChannelNotEmptyPredicate(this.channel, continuation);
        // Each instance keeps the shared channel and binds the first invoke argument as its value.
        channelNotEmptyPredicate.value = obj;
        return channelNotEmptyPredicate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call builds a fresh instance and runs it at once with Unit, so no state carries
        // over between calls.
        return ((ChannelNotEmptyPredicate) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Short-circuits: the channel is asked only when value is null.
        return Boolean.valueOf(this.value != null || ((k_2) this.channel).o());
    }
}
