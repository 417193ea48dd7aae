package app.sync;

import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for FirebaseAnalyticsRepository.logEventWithAppHash. Event name, properties, pair
 * arrays and text survive suspension.
 */
public final class MapContinuation extends ContinuationImpl {
    public FirebaseAnalyticsRepository savedTracker;
    public String eventName;
    public Map properties;
    public kotlin.Pair[] pairs;
    public kotlin.Pair[] extraPairs;
    public String text;
    public Object result;
    public int label;
    public final FirebaseAnalyticsRepository tracker;

    public MapContinuation(FirebaseAnalyticsRepository repository, Continuation completion) {
        super(completion);
        this.tracker = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null, so the event data lives only in these fields.
        return this.tracker.logAppEvent(null, null, this);
    }
}
