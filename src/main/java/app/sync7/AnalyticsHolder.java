package app.sync7;

import app.pushtag.ComposableLambdas;
import app.sync.FirebaseAnalyticsRepository;

public final class AnalyticsHolder {
    public final FirebaseAnalyticsRepository analyticsRepository;
    public final oo.g scope;

    public AnalyticsHolder(FirebaseAnalyticsRepository firebaseAnalyticsRepository, po.d context) {
        dl.b_2.m(firebaseAnalyticsRepository, "firebaseAnalyticsRepository");
        this.analyticsRepository = firebaseAnalyticsRepository;
        // Unlike FirebaseEventSource, this does not store the context directly but passes it
        // through ComposableLambdas.b first.
        this.scope = ComposableLambdas.b(context);
    }
}
