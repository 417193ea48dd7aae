/*
 * Base for FakeNbaGameFragment that hooks the fragment into Hilt when it attaches. Each onAttach
 * overload first builds componentManager once and then injects. Injection casts
 * generatedComponent() to ActivityCImpl and uses two providers of its application component to
 * fill developerModeRepository and firebaseAnalyticsRepository. getContext returns
 * componentManager, and onGetLayoutInflater wraps each inflater in a new j_2.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.nba;

import app.sync.FirebaseAnalyticsRepository;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.j_2;

import app.di.ActivityCImpl;
import di.AppComponent;

import app.analytics.BaseFragment;

import app.device3.DeviceSettings;

// Declares a Fragment class for a fake NBA game in a Hilt environment.
public abstract class FakeNbaGameHiltFragment extends BaseFragment {

    // Context wrapper through which Hilt injects this fragment.
    public j_2 componentManager;

    // Keeps track of whether injection has been done.
    public boolean isInjectionDone = false;

    /**
     * Set once, together with componentManager; getContext reads it when the fragment has no real
     * context.
     */
    public boolean contextFixDisabled;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 componentManager = this.componentManager;
        // The condition holds on the first attach, while componentManager is still null, or when
        // f_2.c of the existing manager is this same activity; the message names the case it
        // rejects.
        j0.f1_2.s(componentManager == null || f_2.c(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }

    private void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new j_2(super.getContext(), this);
            this.contextFixDisabled = dl.b_2.Q(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no real context and contextFixDisabled false, this returns null; otherwise it
        // returns the manager, building it first if needed.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final void injectFragment() {
        // The flag stops a second injection, since both onAttach overloads call this method.
        if (!this.isInjectionDone) {
            this.isInjectionDone = true;
            FakeNbaGameFragmentComponent fakeNbaGameFragmentComponent = (FakeNbaGameFragmentComponent) generatedComponent();
            BaseFragment fakeNbaGameFragment = (FakeNbaGameFragment) this;
            ActivityCImpl activityCImpl = (ActivityCImpl) fakeNbaGameFragmentComponent;
            AppComponent applicationComponent = activityCImpl.applicationComponent;
            fakeNbaGameFragment.developerModeRepository = (DeviceSettings) applicationComponent.httpClientProvider.get();
            fakeNbaGameFragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) applicationComponent.statsProvider2.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext copies the inflater with the new j_2 as its context, so views it inflates
        // get that context.
        return onGetLayoutInflater.cloneInContext(new j_2(onGetLayoutInflater, this));
    }
}
