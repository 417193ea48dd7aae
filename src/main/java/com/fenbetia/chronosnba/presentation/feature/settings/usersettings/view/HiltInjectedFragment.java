/*
 * A base fragment that gives its subclass a Hilt component-backed context and fills in its
 * dependencies on attach. Both onAttach overloads create the context wrapper lazily and then
 * inject once, guarded by the injected flag. getContext and onGetLayoutInflater hand out that
 * wrapper, so lookups and inflated views resolve through the component. Injection casts this to
 * UserSettingsFragment, so it works only for that subclass.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.BaseFragment;
import app.compose.text.FlowUtils;
import app.device3.DeviceSettings;
import app.di.ActivityCImpl;
import di.AppComponent;
import app.sync.FirebaseAnalyticsRepository;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltInjectedFragment extends BaseFragment
{
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Set before the first injection, so that a second onAttach call from either overload does not
     * overwrite the injected fields.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context paramContext) {
        super.onAttach(paramContext);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity paramActivity) {
        super.onAttach(paramActivity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentManager;
        // Fails if a wrapper already exists for a different activity, which means the fragment was
        // kept across an activity change.
        FlowUtils.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == paramActivity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    private void ensureComponentManager() {
        if (componentManager == null) {
            Context androidContext = super.getContext();
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(androidContext, this);
            // Read once, together with the wrapper; getContext uses it to decide what to return
            // before the fragment has a base context.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context yet, this returns null instead of building a wrapper, unless the
        // fix is reported disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    // Injects the fragment's dependencies once, from the generated component
    @Override
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            UserSettingsFragmentComponent component = (UserSettingsFragmentComponent) generatedComponent();
            BaseFragment fragment = (UserSettingsFragment) this;
            AppComponent appComponent = ((ActivityCImpl) component).applicationComponent;

            fragment.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            fragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(paramBundle);
        // Clones the inflater into a wrapper context so that views inflated by this fragment see
        // the same component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
