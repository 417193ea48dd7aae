/*
 * Sends analytics events without blocking the caller. Each call launches a PageLoadJob on a scope
 * built from the injected dispatcher, so logEvent returns at once and does not wait for the
 * repository.
 */
package app.sync7;

import app.pushtag.ComposableLambdas;
import app.sync.FirebaseAnalyticsRepository;
import app.zip.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class EventLogger {
    public final FirebaseAnalyticsRepository analyticsRepository;
    public final CoroutineScope scope;

    public EventLogger(FirebaseAnalyticsRepository watchAnalyticsTracker, CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(watchAnalyticsTracker, "firebaseAnalyticsRepository");
        this.analyticsRepository = watchAnalyticsTracker;
        this.scope = ComposableLambdas.createScope(dispatcher);
    }

    public final void logEvent(String event) {
        // The job receives this logger and the event name. The value returned by launch is
        // discarded, so a single event cannot be awaited or cancelled here.
        CoroutineLauncher.launch(this.scope, null, null, new PageLoadJob(this, event, null), 3);
    }

    /** Records a view of the screen named [screenName]: the same screen-view event as logEvent. */
    public final void trackScreen(String screenName) {
        logEvent(screenName);
    }
}
