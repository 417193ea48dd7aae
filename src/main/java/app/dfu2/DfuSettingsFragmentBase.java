/*
 * Hilt setup base for DfuSettingsFragment: on attach it wraps the host context in a component
 * context and then fills the fragment's repository fields from the application component.
 * getContext and onGetLayoutInflater hand out that wrapper, and the injected flag limits injection
 * to a single run although both onAttach overloads call it.
 */
package app.dfu2;

import app.di.FragmentCImpl;
import di.AppComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.BaseFragment;
import app.device3.DeviceSettings;
import app.di.FragmentCImpl;
import di.AppComponent;
import app.sync.FirebaseAnalyticsRepository;

import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.DfuSettingsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class DfuSettingsFragmentBase extends BaseFragment {
    /**
     * Created lazily by ensureComponentManager on first attach and never cleared in this class.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;

    private void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dl.b_2.Q(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, null is returned before the wrapper is touched.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void injectFragment() {
        if (!this.injected) {
            // Set before the component lookup, so a repeat call does nothing.
            this.injected = true;
            DfuSettingsFragmentInjector injector = (DfuSettingsFragmentInjector) generatedComponent();
            BaseFragment dfuSettingsFragment = (DfuSettingsFragment) this;
            AppComponent applicationComponent = ((FragmentCImpl) injector).applicationComponent;
            // developerModeRepository gets httpClientProvider's value cast to DeviceSettings, and
            // firebaseAnalyticsRepository gets statsProvider2's value.
            dfuSettingsFragment.developerModeRepository = (DeviceSettings) applicationComponent.httpClientProvider.get();
            dfuSettingsFragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) applicationComponent.statsProvider2.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with a wrapper around the inflater gives the views it inflates the component
        // context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentManager2 = this.componentManager;
        // Passes true when no wrapper exists yet or the wrapper's activity is the one attaching;
        // attaching to a different activity passes false with the message.
        j0.f1_2.s(componentManager2 == null || FragmentComponentManager.findActivity(componentManager2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }
}
