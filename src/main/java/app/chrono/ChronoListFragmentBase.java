/*
 * Gives ChronoListFragment its Hilt wiring. On attach it lazily wraps the host context in a
 * fragment context wrapper and then injects two repositories into the subclass exactly once.
 * getContext and the layout inflater both hand out the wrapper, so views built inside the fragment
 * see the wrapped context. The componentManager, contextAvailable and injected fields carry this
 * state across repeated attach calls.
 */
package app.chrono;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.BaseFragment;

import com.fenbetia.chronosnba.presentation.feature.chrono.ChronoListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.FragmentCImpl;
import di.AppComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

public abstract class ChronoListFragmentBase extends BaseFragment {

    /**
     * Created once and reused for every later getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;

    /**
     * Records whether getContext may still return the wrapper after the superclass context has
     * gone null.
     */
    public boolean contextAvailable;

    /**
     * Guards injectFragment so that attaching through both onAttach overloads, or attaching again,
     * injects only once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment that is attached again must stay with the activity it was first attached to.
        Preconditions.checkState(
                this.componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    private void ensureComponentManager() {
        if (this.componentManager == null) {
            // Must run after super.onAttach, because it wraps the context the superclass has just
            // received.
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach the superclass context is null, and unless the fix flag is off the fragment
        // then reports no context.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views under the Hilt wrapper, so those views can reach the fragment's
        // component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // The cast makes this base usable only for ChronoListFragment; any other subclass
            // fails with ClassCastException.
            ChronoListFragment fragment = (ChronoListFragment) this;
            AppComponent singletonCImpl =
                    ((FragmentCImpl) (ChronoListFragment_GeneratedInjector) generatedComponent()).applicationComponent;
            // Both fields come from providers on the application component reached through the
            // fragment component.
            fragment.developerModeRepository = (app.device3.DeviceSettings) singletonCImpl.httpClientProvider.get();
            fragment.firebaseAnalyticsRepository = (app.sync.FirebaseAnalyticsRepository) singletonCImpl.statsProvider2.get();
        }
    }
}
