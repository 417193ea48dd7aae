/*
 * Holds the resume value for checkAndSyncSettings and hands control back to it with itself. The
 * public fields are never read or written in this class, so only the repository gives them
 * meaning.
 */
package app.sync;

import app.zip.TimedValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of AltimeterRepository.checkAndSyncSettings.
 */
public final class AltimeterRequestContinuation extends ContinuationImpl {
    public AltimeterRepository savedOwner;
    public String key;
    public TimedValue source;
    public final AltimeterRepository adapter;

    /**
     * The second argument is the caller's continuation, which ContinuationImpl keeps as the
     * completion that receives the final result.
     */
    public AltimeterRequestContinuation(AltimeterRepository altimeterRepository, Continuation altimeterRepository2) {
        super(altimeterRepository2);
        this.adapter = altimeterRepository;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit as a resume marker and keeps the state index in the low bits, so label
        // 1 becomes 0x80000001.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        return adapter.checkAndSyncSettings(null, this);
    }
}
