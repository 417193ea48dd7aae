/*
 * Hilt base for DailyStepsFragment: on attach it wraps the fragment's context in a component
 * context wrapper and then injects two dependencies from the application component once.
 * getContext returns that wrapper, and the layout inflater is cloned onto a wrapper as well, so
 * views are built with the component-aware context. Both onAttach overloads run the same steps in
 * the same order, wrapper first and then injection.
 */
package com.fenbetia.chronosnba.presentation.feature.dailysteps;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.BaseFragment;


import app.analytics.InjectableFragment;

import app.device3.DeviceSettings;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponent;

import app.di.FragmentCImpl;
import di.AppComponent;

import app.compose.text.FlowUtils;

import app.sync.FirebaseAnalyticsRepository;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class DailyStepsFragmentBase extends BaseFragment {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Set from the get-context flag when the wrapper is created. While it is false and the
     * fragment has no base context, getContext returns null instead of creating a wrapper.
     */
    public boolean hasCheckedContext;
    /**
     * Both onAttach overloads call injectFragment, so this flag keeps the fields from being
     * injected twice.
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
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
        // A wrapper left over from an earlier attach must belong to the same activity; a different
        // activity fails this check with the given message.
        FlowUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltManager();
        injectFragment();
    }

    private void initHiltManager() {
        // Created only once; later attaches reuse the first wrapper.
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasCheckedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasCheckedContext) {
            return null;
        }
        initHiltManager();
        return this.componentManager;
    }

    @Override
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            GeneratedComponent injector = (GeneratedComponent) generatedComponent();
            // The cast means only a DailyStepsFragment can extend this base; any other subclass
            // throws ClassCastException here.
            BaseFragment fragment = (DailyStepsFragment) this;
            AppComponent singletonComponent = ((FragmentCImpl) injector).applicationComponent;
            // Both fields come from providers on the application-level component reached through
            // the fragment component.
            fragment.developerModeRepository = (DeviceSettings) singletonComponent.httpClientProvider.get();
            fragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) singletonComponent.statsProvider2.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so that views inflated by this fragment receive the wrapped
        // context instead of the plain one.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
