/*
 * Rate-the-app controller running in a MainScope that it creates for itself. The constructor wraps
 * a RemoteConfigFetchFlow for the "showRateDialog" boolean in a callback flow, then passes that
 * flow, this scope and Boolean.FALSE to f1_2.C0 to get the StateFlow. getRateDialogState returns
 * that flow. requestReview logs an "app_rating_showed" event with no parameters before asking the
 * ReviewManager to show the review.
 */
package app.review;

import androidx.fragment.app.FragmentActivity;

import app.sync.RateAppRepository;

import app.sync7.AnalyticsTracker2;

import app.compose.text.f1_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.MapsKt;

import app.integration.s_2;

import kotlinx.coroutines.flow.StateFlow;

import remoteconfig.GetBooleanFunction;
import remoteconfig.RemoteConfigFetchFlow;
import remoteconfig.RemoteConfigSource;

import review.ReviewManager;
import kotlin.coroutines.CoroutineContext;

public final class RateAppManager implements RateAppHandler, CoroutineScope {
    public final ReviewManager reviewManager;
    public final AnalyticsTracker2 analyticsLogger;
    public final CoroutineScope scope;
    public final StateFlow dialogState;

    public RateAppManager(RateAppRepository rateAppRepository, ReviewManager reviewManager, AnalyticsTracker2 analyticsLogger) {
        dl.b_2.m(rateAppRepository, "rateAppRepository");
        dl.b_2.m(reviewManager, "fenbetiaReviewManager");
        this.reviewManager = reviewManager;
        this.analyticsLogger = analyticsLogger;
        // The scope must be set before the flow is built below, because that call receives this
        // object as its scope, and getCoroutineContext reads this field.
        this.scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
        RemoteConfigSource source = (RemoteConfigSource) rateAppRepository.configSource;
        // Calling getClass acts as a null check: a null configSource throws at this point.
        source.getClass();
        GetBooleanFunction getBooleanFromConfig = GetBooleanFunction.INSTANCE;
        StateFlow flow = f1_2.C0(kotlinx.coroutines.flow.FlowKt.callbackFlow(new RemoteConfigFetchFlow("showRateDialog", source, getBooleanFromConfig)), this, s_2.m(5000L, 2), Boolean.FALSE);
        this.dialogState = flow;
    }

    @Override
    public final StateFlow getRateDialogState() {
        return dialogState;
    }

    @Override
    public final void requestReview(FragmentActivity activity) {
        java.util.Map params = MapsKt.emptyMap();
        // The event is logged before the review request, so it is recorded even if the review UI
        // never appears.
        analyticsLogger.trackEvent("app_rating_showed", params);
        reviewManager.requestReview(activity);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
