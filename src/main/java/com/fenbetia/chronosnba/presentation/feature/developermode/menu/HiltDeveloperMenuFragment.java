/*
 * A base fragment that creates a dagger.hilt component manager when the fragment is first
 * attached, and serves it as the fragment's context and as the context of its layout inflater. On
 * attach the order is fixed: ensureComponentManager runs first, so the component exists, and
 * injectFragment runs after it. Injection fills three fields of DeveloperMenuFragment from
 * providers on the application component. For one attach both onAttach overloads may run, and
 * injectedOnce limits injection to a single pass.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.BaseFragment;
import app.device3.DeviceSettings;
import app.di.ActivityCImpl;
import di.AppComponent;
import app.sync.FirebaseAnalyticsRepository;
import ui.pairing.PairingOverlayManager;

public abstract class HiltDeveloperMenuFragment extends BaseFragment {
    public dagger.hilt.android.internal.managers.j_2 componentManager;

    /**
     * Set once, together with the manager, from dl.b_2.Q of the base context. getContext reads it
     * to choose between returning null and building the manager.
     */
    public boolean getContextFixDisabled;

    public boolean injectedOnce = false;

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final dagger.hilt.android.internal.managers.j_2 componentManagerVar = this.componentManager;
        // The check passes when no manager exists yet, or when the existing one's f_2.c value is
        // this same activity. The message is for a second attach that brings a different activity.
        j0.f1_2.s(componentManagerVar == null || dagger.hilt.android.internal.managers.f_2.c(componentManagerVar) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    private void ensureComponentManager() {
        // Created only once, so later attaches reuse the first manager and its flag.
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.j_2(super.getContext(), this);
            this.getContextFixDisabled = dl.b_2.Q(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and the flag is false. When the flag is
        // true, a detached fragment still returns a manager, which is built from a null context if
        // none exists yet.
        if ((super.getContext()) == null && !this.getContextFixDisabled) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void injectFragment() {
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            // Both casts require the concrete object to be a DeveloperMenuFragment and the
            // component to be an ActivityCImpl; otherwise a ClassCastException is thrown on first
            // attach.
            final DeveloperMenuFragmentComponent injector = (DeveloperMenuFragmentComponent) generatedComponent();
            final DeveloperMenuFragment developerMenuFragmentVar = (DeveloperMenuFragment) this;
            final ActivityCImpl activityCImplVar = (ActivityCImpl) injector;
            final AppComponent a2 = activityCImplVar.applicationComponent;
            // Each provider's get result is cast to the field's declared type, so a provider must
            // yield exactly that type.
            developerMenuFragmentVar.developerModeRepository = (DeviceSettings) a2.httpClientProvider.get();
            developerMenuFragmentVar.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) a2.statsProvider2.get();
            developerMenuFragmentVar.pairingOverlayManager = (PairingOverlayManager) a2.storeProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each inflater request wraps the base inflater in a new manager object and clones the
        // inflater with it as context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.j_2(inflater, this));
    }
}
