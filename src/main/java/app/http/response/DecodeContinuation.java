package app.http.response;

import java.nio.charset.CharsetDecoder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecodeContinuation extends ContinuationImpl {

    public CharsetDecoder decoder;
    public Object input;
    public int label;

    /**
     * Built with the caller's completion frame.
     */
    protected DecodeContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // the high bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        // Both value arguments are null, so dl.b_2.g gets its inputs only through this frame.
        return dl.b_2.g(null, null, this);
    }
}
