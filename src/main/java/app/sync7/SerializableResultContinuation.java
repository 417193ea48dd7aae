/*
 * Keeps the label, the last result and the owning AgpsFileDownloader for downloadAgpsFile across
 * suspensions.
 */
package app.sync7;

import java.io.Serializable;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for AgpsFileDownloader.downloadAgpsFile; wraps a direct result. */
public final class SerializableResultContinuation extends ContinuationImpl {

    public int state;
    public Object result;
    public AgpsFileDownloader owner;

    public final AgpsFileDownloader host;

    public SerializableResultContinuation(AgpsFileDownloader host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Only the COROUTINE_SUSPENDED marker skips ln.k_2.box. Every direct result of
        // downloadAgpsFile is passed through it before it is returned.
        Object raw = host.downloadAgpsFile(this);
        if (raw == CoroutineSingletons.COROUTINE_SUSPENDED) return raw;
        return ln.k_2.box(raw);
    }
}
