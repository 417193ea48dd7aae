/*
 * Keeps a suspended call's locals in fields between resumptions; invokeSuspend stores the incoming
 * result, sets the top bit of labelState and re-enters ByteUtils.retryWithDelay with zero and null
 * arguments plus itself.
 */
package app.firmware;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public long delayMillis;
    public int chunkIndex;
    public int retries;
    public kotlin.jvm.functions.Function1 flowCollector;
    public Object lastValue;
    public Object result;
    public int labelState;

    protected FetchContinuation() {
        super(null);
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= 0x80000000;
        return bytes.ByteUtils.retryWithDelay(0L, 0, null, this);
    }
}
