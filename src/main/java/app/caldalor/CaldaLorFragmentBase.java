/*
 * Base class that sets up Hilt-style injection for CaldaLorFragment. On the first attach it lazily
 * creates a j_2 instance from the host context and injects two repositories from the application
 * component exactly once. It then hands that j_2 instance out both as the fragment's Context and
 * as the context of its cloned layout inflater. Both onAttach overloads run the same
 * create-then-inject sequence, which is idempotent, so a second call does nothing new.
 */
package app.caldalor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.BaseFragment;
import app.device3.DeviceSettings;
import app.di.ActivityCImpl;
import di.AppComponent;
import app.sync.FirebaseAnalyticsRepository;

import com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor.CaldaLorFragment;

import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.j_2;

import app.compose.text.f1_2;

/**
 * Only CaldaLorFragment may extend this; injectFragment casts this to it.
 */
public abstract class CaldaLorFragmentBase extends BaseFragment {
    /**
     * Holds the result of dl.b_2.Q on the host context, captured when the manager is created.
     * getContext uses it to decide whether to return null once the host context is gone.
     */
    public boolean injectedFromContext;
    /**
     * Created at most once by initComponentManager and never cleared. The Activity overload of
     * onAttach relies on this to detect reattachment to a different activity.
     */
    public j_2 componentManager = null;
    public boolean injectionDone = false;

    /**
     * Must run after super.onAttach so that super.getContext() reflects the attached host. The
     * null check makes repeated calls from onAttach and getContext harmless.
     */
    private void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new j_2(super.getContext(), this);
            this.injectedFromContext = dl.b_2.Q(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    // Injects the fragment's dependencies once from the Hilt component.
    @Override
    public final void injectFragment() {
        if (this.injectionDone) {
            return;
        }
        // The flag is set before any cast or provider lookup. If this attempt throws, a later
        // attach still skips injection.
        this.injectionDone = true;
        CaldaLorFragment_GeneratedInjector playerView = (CaldaLorFragment_GeneratedInjector) generatedComponent();
        CaldaLorFragment caldaLorFragment = (CaldaLorFragment) this;
        AppComponent appComponent = ((ActivityCImpl) playerView).applicationComponent;
        // Each field is filled from a provider on the application component, reached through the
        // activity component. Adding an injected field means adding an assignment here.
        caldaLorFragment.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
        caldaLorFragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 componentContext = this.componentManager;
        // The check passes only when no manager exists yet or when f_2.c(manager) is this same
        // activity. Otherwise f1_2.s receives the reattachment message.
        f1_2.s(componentContext == null || f_2.c(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a new j_2 built from the inflater and this
        // fragment as their context, instead of the plain host context.
        return inflater.cloneInContext(new j_2(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and injectedFromContext is false.
        // Otherwise it creates the manager if needed and returns it in place of the host context.
        if (super.getContext() == null && !this.injectedFromContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }
}
