/*
 * Wires Hilt injection into the list fragment. Either onAttach overload creates a context wrapper
 * for this fragment, only once, and then injects a DeviceSettings and an analytics repository into
 * the fragment's fields. getContext and onGetLayoutInflater hand out wrapped contexts, so views
 * for this fragment resolve through the same component. componentManager and injectionDone are the
 * shared state that keeps a repeated attach from redoing work.
 */
package brireno;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.BaseFragment;
import app.compose.text.FlowUtils;
import app.device3.DeviceSettings;
import app.di.FragmentCImpl;
import di.AppComponent;
import app.sync.FirebaseAnalyticsRepository;


import com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.connectedapplist.WelnoLiaListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class WelnoLiaListFragmentBase extends BaseFragment {
    /**
     * Read once from the base context when the wrapper is made. While it is false, getContext
     * returns null after the fragment loses its context.
     */
    public boolean getContextFixDisabled;
    /**
     * Null until the first attach, then reused by every later getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager = null;
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // Fails when a wrapper already exists for a different activity, which happens when a
        // fragment instance outlives its activity.
        FlowUtils.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    private void ensureComponentManager() {
        if (this.componentManager == null) {
            // Must run after super.onAttach, because it wraps super.getContext().
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Detached with the flag false gives null. With the flag true, the old wrapper is returned
        // even when detached.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void injectFragment() {
        if (this.injectionDone) {
            return;
        }
        // Set before the component is read, so a second attach injects nothing.
        this.injectionDone = true;
        WelnoLiaListFragmentInjector welnoLiaListFragmentInjector = (WelnoLiaListFragmentInjector) generatedComponent();
        // This cast works only when the subclass is WelnoLiaListFragment. Any other subclass
        // throws ClassCastException here.
        BaseFragment baseFragment = (WelnoLiaListFragment) this;
        AppComponent singletonCImpl = ((FragmentCImpl) welnoLiaListFragmentInjector).applicationComponent;
        baseFragment.developerModeRepository = (DeviceSettings) singletonCImpl.httpClientProvider.get();
        baseFragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) singletonCImpl.statsProvider2.get();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapper of itself, so the views it inflates get the
        // fragment-scoped context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
