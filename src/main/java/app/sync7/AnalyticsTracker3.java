/*
 * Keeps a FirebaseAnalyticsRepository, which must not be null, and a coroutine scope that
 * ComposableLambdas.createScope builds from the given dispatcher. Both are public final fields,
 * set once in the constructor.
 */
package app.sync7;

import app.pushtag.ComposableLambdas;
import app.sync.FirebaseAnalyticsRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class AnalyticsTracker3 {
    public final FirebaseAnalyticsRepository analyticsRepository;
    public final CoroutineScope scope;

    public AnalyticsTracker3(FirebaseAnalyticsRepository watchAnalyticsTracker, CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(watchAnalyticsTracker, "firebaseAnalyticsRepository");
        this.analyticsRepository = watchAnalyticsTracker;
        this.scope = ComposableLambdas.createScope(dispatcher);
    }
}
