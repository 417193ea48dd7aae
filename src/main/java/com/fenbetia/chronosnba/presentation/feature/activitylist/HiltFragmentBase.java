/*
 * Base for ActivityListFragment that sets up Hilt injection when the fragment attaches. Both
 * onAttach overloads create the context wrapper once and then inject. getContext and
 * onGetLayoutInflater hand out the wrapper in place of the plain host context. Injection fills the
 * fragment's deviceSettings, firebaseAnalyticsRepository and appContext from the application
 * component.
 */
package com.fenbetia.chronosnba.presentation.feature.activitylist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponent;

import app.analytics.BaseFragment;

import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.j_2;

import app.device3.DeviceSettings;

import di.AppComponent;
import app.di.FragmentCImpl;

import app.compose.text.f1_2;

import app.jobs.m0;

import app.sync.FirebaseAnalyticsRepository;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class HiltFragmentBase extends BaseFragment {
    public j_2 componentManager;
    public boolean hiltContext;
    /**
     * Guards injectFragment so the fields are injected once, even though attach can arrive through
     * both overloads.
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
        j_2 contextWrapper = this.componentManager;
        f1_2.s(contextWrapper == null || f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltManager();
        injectFragment();
    }

    private void initHiltManager() {
        // The wrapper is created lazily on first need and kept afterwards; hiltContext records the
        // check on the base context made at that same moment.
        if (this.componentManager == null) {
            this.componentManager = new j_2(super.getContext(), this);
            this.hiltContext = dl.b_2.Q(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and hiltContext is false; otherwise the
        // caller gets the wrapper, created here if needed.
        if (super.getContext() == null && !this.hiltContext) {
            return null;
        }
        initHiltManager();
        return this.componentManager;
    }

    @Override
    public final void injectFragment() {
        if (!this.injected) {
            // The flag is set before the work, so a reentrant call cannot inject twice.
            this.injected = true;
            GeneratedComponent holder = (GeneratedComponent) generatedComponent();
            // The cast requires the concrete instance to be ActivityListFragment; any other
            // subclass fails here with ClassCastException.
            ActivityListFragment activityListFragment = (ActivityListFragment) this;
            AppComponent appComponent = ((FragmentCImpl) holder).applicationComponent;
            activityListFragment.deviceSettings = (DeviceSettings) appComponent.httpClientProvider.get();
            activityListFragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
            CoroutineDispatcher dispatcher = m0.c;
            na.a_2.S0(dispatcher);
            activityListFragment.appContext = dispatcher;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a j_2 built from the inflater and this fragment
        // as their context.
        return cloneInContext.cloneInContext(new j_2(cloneInContext, this));
    }
}
