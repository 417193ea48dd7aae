/*
 * Gives PairingWatchFragment a component context and fills two of its fields from the application
 * component, once per instance. Both onAttach overloads call initHiltManager and then inject. The
 * first creates componentManager from the base context only while it is null, and the second is
 * guarded by the injected flag, so repeat calls do nothing. getContext returns componentManager
 * instead of the base context, and onGetLayoutInflater clones the inflater into a fresh j_2, so
 * callers and inflated views see these wrappers. inject casts this to PairingWatchFragment, so
 * only that subclass can extend this base.
 */
package com.fenbetia.chronosnba.presentation.feature.lordaLor.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.BaseFragment;

import app.connection.ConnectionFragment;

import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.j_2;

import app.device3.DeviceSettings;

import app.di.ActivityCImpl;
import di.AppComponent;

import dl.b_2;

import app.compose.text.f1_2;

import app.sync.FirebaseAnalyticsRepository;

import lordalor.LordaLorComponent;

/**
 * Base Hilt de PairingWatchFragment: envuelve el contexto del fragmento e inyecta sus dependencias.
 */
public abstract class HiltFragmentBase extends ConnectionFragment {
    /**
     * Hilt context wrapper
     */
    public j_2 componentManager;
    /**
     * Recorded together with componentManager from b_2.Q on the base context; it lets getContext
     * keep returning the wrapper once super.getContext() is null.
     */
    public boolean hasComponentContext;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 viewComponentManager = this.componentManager;
        boolean attachedToSameActivity = true;
        // True on the first attach, when no manager exists yet. It is false only when f_2.c of the
        // existing manager is a different activity, since initHiltManager never replaces a manager
        // built for an earlier activity.
        if (viewComponentManager != null && f_2.c(viewComponentManager) != activity) {
            attachedToSameActivity = false;
        }
        f1_2.s(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltManager();
        inject();
    }

    private void initHiltManager() {
        if (this.componentManager == null) {
            // Uses super.getContext() because this class's own getContext calls initHiltManager
            // and would recurse.
            Context context = super.getContext();
            this.componentManager = new j_2(context, this);
            this.hasComponentContext = b_2.Q(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasComponentContext) {
            return null;
        } else {
            initHiltManager();
            return this.componentManager;
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true; // marca como ya inyectado
            LordaLorComponent component = (LordaLorComponent) generatedComponent();
            BaseFragment fragment = (PairingWatchFragment) this;
            AppComponent appComponent = ((ActivityCImpl) component).applicationComponent;
            fragment.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            fragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Create Fragment’s LayoutInflater 
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // Wrap it in the Hilt context wrapper
        LayoutInflater wrapped = base.cloneInContext(new j_2(base, this));
        return wrapped;
    }
}
