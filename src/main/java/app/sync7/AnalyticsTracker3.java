package app.sync7;

import app.pushtag.ComposableLambdas;
import app.sync.WatchAnalyticsTracker;
import dl.Intrinsics;

/**
 * Holds the analytics tracker and a coroutine scope built from the given dispatcher; a null
 * tracker is rejected.
 */
public final class AnalyticsTracker3 {
    public final WatchAnalyticsTracker analyticsRepository;
    public final oo.g scope;

    public AnalyticsTracker3(WatchAnalyticsTracker watchAnalyticsTracker, po.d dispatcher) {
        Intrinsics.checkNotNullParameter(watchAnalyticsTracker, "firebaseAnalyticsRepository");
        this.analyticsRepository = watchAnalyticsTracker;
        this.scope = ComposableLambdas.createScope(dispatcher);
    }
}
