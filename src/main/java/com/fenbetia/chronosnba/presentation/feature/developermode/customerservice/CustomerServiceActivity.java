/*
 * Shows the customer-service screen with Compose. onCreate sets content that wraps a ComposeLambda
 * for this activity. Content renders CustomerServiceBindingInflater with a modifier unless the
 * composer can skip. getScreenName returns null.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.customerservice;

import app.analytics.BaseActivity;

import android.os.Bundle;

import customerservice.CustomerServiceBindingInflater;

import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function2;

import app.core.ComposeLambda;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import animation.ComposableRouter;

public final class CustomerServiceActivity extends BaseActivity {
    @Override
    public final String getScreenName() {
        return null;
    }

    public final void Content(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(36466806);
        // This renders unless bit 0 of changed is clear and the composer is skipping; in that case
        // the group is skipped unchanged.
        if (!((changed & 1) == 0 && composerImpl.getSkipping())) {
            oa.a_2.b(CustomerServiceBindingInflater.INSTANCE, androidx.compose.foundation.layout.a_2.w(androidx.compose.ui.Modifier.Companion), null, composerImpl, 0, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // endRestartGroup gives null when there is no scope to restart. Otherwise the scope
            // receives a ComposableRouter built from this activity and the same changed value.
            recomposeScope.updateScope(new ComposableRouter(this, changed, 14));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent(this, null, (Function2) ya.a_2.C(new ComposeLambda(this, 17), true, 404215726));
    }
}
