/*
 * Saved state of one decode call on a QueryRepository. The charset, type info, content type,
 * reader and the other fields keep decode's values across suspensions.
 */
package stream;

import java.nio.charset.Charset;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.ktor.util.reflect.TypeInfo;

import io.ktor.http.ContentType;

/** Suspension state of {@link QueryRepository#decode}. */
public final class DecodeContinuation extends ContinuationImpl {
    public Charset charset;
    public TypeInfo converter;
    public Object result;
    public Object typeInfo;
    public int label;
    public ContentType parser;
    public QueryRepository reader;
    public final QueryRepository owner;

    public DecodeContinuation(QueryRepository ktorKotlinxSerializationJsonExcludingSerializer, Continuation continuation2KtorKotlinxSerializationJsonExcludingSerializer) {
        super(continuation2KtorKotlinxSerializationJsonExcludingSerializer);
        this.owner = ktorKotlinxSerializationJsonExcludingSerializer;
    }

    @Override
    public final Object invokeSuspend(Object s) {
        this.result = s;
        // Sets the sign bit of label while keeping its step bits, so 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // Whatever decode returns, suspension marker or value, goes back as is with no boxing.
        return this.owner.decode(null, null, null, null, this);
    }

}
