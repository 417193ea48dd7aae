/*
 * Sends watch-related analytics events without blocking the caller. The constructor builds a
 * coroutine scope on the given dispatcher. Each trackWatchEvent call packs the event name, watchSN
 * and parameters into a TrackEventWithDetails block and launches it in that scope.
 */
package app.sync7;

import app.pushtag.ComposableLambdas;
import app.sync.FirebaseAnalyticsRepository;
import app.zip.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class WatchEventTracker {

    public final FirebaseAnalyticsRepository analyticsRepository;

    public final CoroutineScope scope;


    public WatchEventTracker(FirebaseAnalyticsRepository firebaseAnalyticsRepository, CoroutineDispatcher context) {
        Intrinsics.checkNotNullParameter(firebaseAnalyticsRepository, "firebaseAnalyticsRepository");
        this.analyticsRepository = firebaseAnalyticsRepository;
        this.scope = ComposableLambdas.createScope(context);
    }

    /**
     * watchSN and params must be non-null, but eventName is not checked; the method returns before
     * the event is sent.
     */
    public final void trackWatchEvent(String eventName, String watchSN, Map params) {
        Intrinsics.checkNotNullParameter(watchSN, "watchSN");
        Intrinsics.checkNotNullParameter(params, "params");
        TrackEventWithDetails block = new TrackEventWithDetails(this, eventName, watchSN, params);
        CoroutineLauncher.launch(scope, null, null, block, 3);
    }
}
