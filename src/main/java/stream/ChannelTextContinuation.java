package stream;

import io.ktor.utils.io.o_2;

import java.nio.charset.Charset;

import continuations.Continuation2;

import coroutines.BaseContinuationImpl;

/** Suspension state of {@link QueryRepository#readText}. */
public final class ChannelTextContinuation extends BaseContinuationImpl {
    public Charset charset;
    public o_2 channel;
    public QueryRepository reader;
    public Object result;
    public Object value;
    public int label;
    public final QueryRepository owner;

    public ChannelTextContinuation(QueryRepository textReader, Continuation2 continuation2TextReader) {
        super(continuation2TextReader);
        this.owner = textReader;
    }

    @Override
    public final Object invokeSuspend(Object s) {
        // The resume value is stored in value, not in result.
        this.value = s;
        // Setting the sign bit of label marks this object as a resumed state for readText.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readText(null, null, null, this);
    }
}
