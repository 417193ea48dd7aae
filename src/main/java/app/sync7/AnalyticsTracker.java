/*
 * Sends timed analytics events without blocking the caller. The constructor builds a coroutine
 * scope from the given dispatcher. Each trackTimedEvent call packs its arguments and the tracker
 * into a SendDurationEvent block and launches it in that scope, where the stored
 * FirebaseAnalyticsRepository is available.
 */
package app.sync7;

import app.alarm2.Timer2;
import app.pushtag.ComposableLambdas;
import app.sync.FirebaseAnalyticsRepository;
import app.zip.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class AnalyticsTracker {

    public final FirebaseAnalyticsRepository analyticsRepository;

    public final CoroutineScope scope;


    public AnalyticsTracker(FirebaseAnalyticsRepository firebaseAnalyticsRepository, CoroutineDispatcher context) {
        Intrinsics.checkNotNullParameter(firebaseAnalyticsRepository, "firebaseAnalyticsRepository");
        this.analyticsRepository = firebaseAnalyticsRepository;
        // Every event this tracker launches runs in this one scope on the given dispatcher.
        this.scope = ComposableLambdas.createScope(context);
    }

    /**
     * Only timer is null-checked; eventName and previous reach the block as given. The method
     * returns before the event is sent.
     */
    public final void trackTimedEvent(String eventName, Timer2 timer, boolean isComparison, Timer2 previous) {
        Intrinsics.checkNotNullParameter(timer, "timer");
        SendDurationEvent block = new SendDurationEvent(this, eventName, isComparison, previous, timer, null);
        CoroutineLauncher.launch(scope, null, null, block, 3);
    }
}
