package app.sync7;

import app.pushtag.ComposableLambdas;
import app.sync.FirebaseAnalyticsRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class AnalyticsHolder {
    public final FirebaseAnalyticsRepository analyticsRepository;
    public final CoroutineScope scope;

    public AnalyticsHolder(FirebaseAnalyticsRepository firebaseAnalyticsRepository, CoroutineDispatcher context) {
        dl.b_2.m(firebaseAnalyticsRepository, "firebaseAnalyticsRepository");
        this.analyticsRepository = firebaseAnalyticsRepository;
        // Unlike FirebaseEventSource, this does not store the context directly but passes it
        // through ComposableLambdas.createScope first.
        this.scope = ComposableLambdas.createScope(context);
    }
}
