/*
 * Gives UserOnboardingInformationsFragment its Hilt wiring. On attach it builds a fragment context
 * wrapper around the host context once and injects the device-settings and analytics repositories
 * once. getContext and the layout inflater return that wrapper, so inflated views live under the
 * fragment's component. The componentManager, contextAvailable and injected fields keep this state
 * across attach calls, including a second attach to the same activity.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.BaseFragment;

import com.fenbetia.chronosnba.presentation.feature.onboarding.UserOnboardingInformationsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.FragmentCImpl;
import di.AppComponent;

import app.device3.DeviceSettings;

import app.sync.FirebaseAnalyticsRepository;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

public abstract class OnboardingInformationsFragmentBase extends BaseFragment {

    /**
     * Lazily created wrapper, reused by every later getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;

    /**
     * Set from the Hilt flag; decides whether getContext keeps returning the wrapper once the
     * superclass context is null.
     */
    public boolean contextAvailable;

    /**
     * Stops a second injection when both onAttach overloads run or the fragment attaches again.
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
            // Must follow super.onAttach so that the superclass context it wraps is already set.
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the flag not set, a detached fragment reports null here instead of the stale
        // wrapper.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates under the Hilt wrapper, which lets inflated views reach this
        // fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // Only UserOnboardingInformationsFragment may extend this base; any other subclass
            // fails this cast.
            UserOnboardingInformationsFragment fragment = (UserOnboardingInformationsFragment) this;
            AppComponent singletonCImpl =
                    ((FragmentCImpl) (UserOnboardingInformationsFragment_GeneratedInjector) generatedComponent()).applicationComponent;
            // Both repositories come from providers on the application component reached through
            // the fragment component.
            fragment.developerModeRepository = (DeviceSettings) singletonCImpl.httpClientProvider.get();
            fragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) singletonCImpl.statsProvider2.get();
        }
    }
}
