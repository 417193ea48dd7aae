/*
 * Saved state of one readText call on a QueryRepository. The charset, channel and reader fields
 * keep values between steps, and resuming re-enters readText with this object.
 */
package stream;

import io.ktor.utils.io.ByteReadChannel;

import java.nio.charset.Charset;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of {@link QueryRepository#readText}. */
public final class ChannelTextContinuation extends ContinuationImpl {
    public Charset charset;
    public ByteReadChannel channel;
    public QueryRepository reader;
    public Object result;
    public Object value;
    public int label;
    public final QueryRepository owner;

    public ChannelTextContinuation(QueryRepository textReader, Continuation continuation2TextReader) {
        super(continuation2TextReader);
        this.owner = textReader;
    }

    @Override
    public final Object invokeSuspend(Object s) {
        this.value = s;
        this.label |= Integer.MIN_VALUE;
        // The resume value lands in value, not in result. Whatever readText returns, suspension
        // marker included, is passed back unwrapped.
        return this.owner.readText(null, null, null, this);
    }
}
