/*
 * Base class that sets up Hilt-style injection for ActivityDetailFullScreenMapFragment. On the
 * first attach it lazily builds a j_2 instance from the host context and assigns three
 * dependencies from the application component exactly once. It then returns that instance as the
 * fragment's Context and uses a new one for the cloned layout inflater. Both onAttach overloads
 * run the same idempotent create-then-inject sequence.
 */
package app.fullmap;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.BaseFragment;
import app.device3.DeviceSettings;
import app.di.ActivityCImpl;
import di.AppComponent;
import mapdata.MapRenderer;
import app.sync.FirebaseAnalyticsRepository;
import dagger.hilt.internal.GeneratedComponent;

import com.fenbetia.chronosnba.presentation.feature.activitydetail.fullmap.view.ActivityDetailFullScreenMapFragment;

import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.j_2;

import app.compose.text.f1_2;

public abstract class InjectedFragmentBase extends BaseFragment {
    /**
     * Stores dl.b_2.Q of the host context at manager creation. getContext consults it when the
     * host context has become null.
     */
    public boolean injectedFromContext;
    /**
     * Assigned once and never reset. The Activity onAttach overload compares it against the
     * incoming activity.
     */
    public j_2 componentManager = null;
    /**
     * Guards injectFragment so that dependencies are assigned only on the first attach, whichever
     * overload runs first.
     */
    public boolean injectionDone = false;

    /**
     * Runs only after super.onAttach in both overloads, so super.getContext() refers to the
     * attached host when the manager is first built.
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
        // Set before the casts and lookups, so a later attach never retries injection, even if
        // this attempt threw.
        this.injectionDone = true;
        GeneratedComponent welnoLiaRecord = (GeneratedComponent) generatedComponent();
        // The cast ties this base to one concrete fragment class; any other subclass fails here
        // with ClassCastException.
        ActivityDetailFullScreenMapFragment activityDetailFullScreenMapFragment = (ActivityDetailFullScreenMapFragment) this;
        AppComponent appComponent = ((ActivityCImpl) welnoLiaRecord).applicationComponent;
        activityDetailFullScreenMapFragment.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
        activityDetailFullScreenMapFragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
        // The third dependency, mapSettings, comes from optionalSupplier. The other two use the
        // same providers as the CaldaLor fragment base.
        activityDetailFullScreenMapFragment.mapSettings = (MapRenderer) appComponent.optionalSupplier.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 componentContext = this.componentManager;
        // Passes only if no manager exists yet or f_2.c(manager) is this activity. Otherwise
        // f1_2.s receives the retained-fragment message.
        f1_2.s(componentContext == null || f_2.c(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a new j_2 made from the inflater and this fragment, so
        // inflated views get that context.
        return inflater.cloneInContext(new j_2(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Yields null only when there is no host context and injectedFromContext is false.
        // Otherwise it lazily creates the manager and returns it.
        if (super.getContext() == null && !this.injectedFromContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }
}
