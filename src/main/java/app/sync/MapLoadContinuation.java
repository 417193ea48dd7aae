/*
 * Resumes FirebaseAnalyticsRepository.logWatchEventByHash with three null arguments and itself.
 * The key, map and cached repository fields are public and are never used inside this class.
 */
package app.sync;

import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of FirebaseAnalyticsRepository.logWatchEventByHash.
 */
public final class MapLoadContinuation extends ContinuationImpl {
    public String key;
    public Map values;
    public FirebaseAnalyticsRepository cachedSource;
    public final FirebaseAnalyticsRepository owner;

    /**
     * super keeps the second argument as the completion to notify at the end.
     */
    public MapLoadContinuation(FirebaseAnalyticsRepository purge, Continuation purge2) {
        super(purge2);
        this.owner = purge;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume while keeping the low bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return owner.logWatchEventByHash(null, null, null, this);
    }
}
