/*
 * Resumes FirebaseAnalyticsRepository.sendWatchEvents with two null arguments and itself. The
 * saved session, iterator and owner fields are public, and this class neither sets nor reads them.
 */
package app.sync;

import java.util.Iterator;

import app.device.DeviceSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of FirebaseAnalyticsRepository.sendWatchEvents.
 */
public final class IteratorLoadContinuation extends ContinuationImpl {
    public DeviceSession savedSource;
    public Iterator iterator;
    public FirebaseAnalyticsRepository savedOwner;
    public final FirebaseAnalyticsRepository owner;

    /**
     * super keeps the second argument as the completion that gets the final outcome.
     */
    public IteratorLoadContinuation(FirebaseAnalyticsRepository purge, Continuation purge2) {
        super(purge2);
        this.owner = purge;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume and keeps the low bits, so label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return owner.sendWatchEvents(null, null, this);
    }
}
