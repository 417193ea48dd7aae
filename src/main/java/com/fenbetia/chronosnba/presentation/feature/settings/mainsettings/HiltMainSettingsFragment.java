/*
 * Hilt injection base for the main settings fragment. On attach it wraps the host context in a
 * fragment-scoped component wrapper, then fills the two repository fields of MainSettingsFragment
 * from the application component, reached through the activity component. Both onAttach overloads
 * share componentManager and the injected flag, so the wrapper is built once and injection runs
 * once, however many of them fire. getContext and onGetLayoutInflater hand out the wrapper, so
 * callers and inflated views see it rather than the bare host context.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.mainsettings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.connection.ConnectionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.device3.DeviceSettings;
import app.di.ActivityCImpl;
import di.AppComponent;
import app.sync.FirebaseAnalyticsRepository;
import app.compose.text.FlowUtils;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;

public abstract class HiltMainSettingsFragment extends ConnectionFragment {

    /**
     * Set before the fields are filled, so a second inject call, for example from the other
     * onAttach overload, does nothing.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper componentManager;

    public boolean requiresContextGuard;

    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        initHiltManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
        // Checks for reattachment to a different activity. The check passes on the first attach,
        // when manager is null, or when the wrapper's activity is this same activity.
        FlowUtils.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltManager();
        inject();
    }

    private void initHiltManager() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper; getContext uses this flag to decide whether to
            // return the wrapper while the base context is null.
            this.requiresContextGuard = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A null base context with the flag false is treated as detached, so null is returned
        // instead of the wrapper.
        if (super.getContext() != null || this.requiresContextGuard) {
            initHiltManager();
            return this.componentManager;
        }
        return null;
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // These casts require this instance to be a MainSettingsFragment and the generated
            // component to be an ActivityCImpl; if either is not, a ClassCastException is thrown
            // here.
            GeneratedComponent component = (GeneratedComponent) generatedComponent();
            MainSettingsFragment fragment = (MainSettingsFragment) this;
            AppComponent applicationComponent = ((ActivityCImpl) component).applicationComponent;
            fragment.developerModeRepository = (DeviceSettings) applicationComponent.httpClientProvider.get();
            fragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) applicationComponent.statsProvider2.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the inflater's settings but inflates with the component wrapper as its
        // context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
