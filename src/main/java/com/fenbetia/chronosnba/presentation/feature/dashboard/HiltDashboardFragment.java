/*
 * Sets up Hilt injection for DashboardFragment. On the first attach it builds one componentManager
 * from the base context, and that object then serves as the fragment's context. Two repositories
 * are injected exactly once from the application component, whichever onAttach overload runs.
 * Every layout inflater is cloned around a fresh j_2.
 */
package com.fenbetia.chronosnba.presentation.feature.dashboard;

import app.analytics.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.j_2;

import dagger.hilt.internal.GeneratedComponent;

import app.device3.DeviceSettings;

import app.di.FragmentCImpl;
import di.AppComponent;

import dl.b_2;

import app.compose.text.f1_2;

import repository.SharedRepository;

public abstract class HiltDashboardFragment extends BaseDashboardFragment {
    /**
     * Null until initHiltManager first runs; after that, getContext returns it in place of the
     * base context.
     */
    public j_2 componentManager;
    /**
     * Worked out once from the base context. When it is true, getContext still returns
     * componentManager even if the base context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Both onAttach overloads call injectFragment, so this flag makes the second call a no-op.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 contextWrapper = componentManager;
        // This passes when no manager exists yet or when the manager's activity is the one now
        // attaching. Otherwise f1_2.s gets false and the retained-fragment message.
        f1_2.s(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltManager();
        injectFragment();
    }

    private void initHiltManager() {
        // Only the first call builds the manager; later attaches reuse it, which is why
        // onAttach(Activity) compares its activity.
        if (componentManager == null) {
            componentManager = new j_2(super.getContext(), this);
            disableGetContextFix = b_2.Q(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the fix is not disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initHiltManager();
        return componentManager;
    }

    @Override
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // The casts assume a FragmentCImpl component and a DashboardFragment instance;
            // anything else throws ClassCastException.
            GeneratedComponent component = (GeneratedComponent) generatedComponent();
            BaseDashboardFragment fragment = (DashboardFragment) this;
            AppComponent singletonComponent = ((FragmentCImpl) component).applicationComponent;
            fragment.developerModeRepository = (DeviceSettings) singletonComponent.httpClientProvider.get();
            fragment.sharedRepository = (SharedRepository) singletonComponent.sharedRepositoryProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new j_2(inflater, this));
    }
}
