/*
 * Records analytics events through coroutines. The constructor builds one scope from the given
 * dispatcher via ComposableLambdas.createScope, and every event shares it. Each trackEvent call
 * packs the name and parameter map into an EventTrackingLambda and passes it, with that scope, to
 * CoroutineLauncher.D. logEvent only forwards to trackEvent.
 */
package app.sync7;

import app.pushtag.ComposableLambdas;
import app.sync.FirebaseAnalyticsRepository;
import app.zip.CoroutineLauncher;
import java.util.Map;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class AnalyticsTracker2 {
    public final FirebaseAnalyticsRepository analyticsRepository;
    public final CoroutineScope scope;

    public AnalyticsTracker2(FirebaseAnalyticsRepository firebaseAnalyticsRepository, CoroutineDispatcher context) {
        dl.b_2.m(firebaseAnalyticsRepository, "firebaseAnalyticsRepository");
        this.analyticsRepository = firebaseAnalyticsRepository;
        this.scope = ComposableLambdas.createScope(context);
    }

    public final void trackEvent(String eventName, Map params) {
        dl.b_2.m(params, "params");
        EventTrackingLambda block = new EventTrackingLambda(this, eventName, params, null);
        // Only params goes through dl.b_2.m; eventName is passed on as given.
        CoroutineLauncher.D(this.scope, null, null, block, 3);
    }

    /** The same as trackEvent, under the name the view models call. */
    public final void logEvent(String eventName, Map params) {
        trackEvent(eventName, params);
    }
}
