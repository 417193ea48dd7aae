/*
 * Keeps the analytics repository and the raw dispatcher, which AnalyticsHolder instead wraps in a
 * scope. It also holds a kotlin.Lazy from com.bumptech.glide.d.B0 over a SwitchLambda bound to
 * this object.
 */
package app.sync7;

import app.sync.FirebaseAnalyticsRepository;
import app.ui.screens.SwitchLambda;
import kotlinx.coroutines.CoroutineDispatcher;

public final class FirebaseEventSource {
    public final kotlin.Lazy lazyState;
    public final FirebaseAnalyticsRepository analyticsRepository;
    public final CoroutineDispatcher scope;

    public FirebaseEventSource(FirebaseAnalyticsRepository firebaseAnalyticsRepository, CoroutineDispatcher context) {
        dl.b_2.m(firebaseAnalyticsRepository, "firebaseAnalyticsRepository");
        this.analyticsRepository = firebaseAnalyticsRepository;
        this.scope = context;
        // Set last, so the fields the lambda might read through this are already assigned.
        this.lazyState = com.bumptech.glide.d.B0(new SwitchLambda(this, 14));
    }
}
