/*
 * Base for the phone-call permission fragment that connects it to a Hilt-style component. The
 * fragment builds one component manager lazily from its host context and reuses it. Each attach
 * callback builds it and then injects fields. getContext and the layout inflater return wrappers
 * based on it. The injected analytics and device-settings fields live on BaseFragment and come
 * from application-level providers.
 */
package app.phonecall;

import app.di.FragmentCImpl;
import di.AppComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenbetia.chronosnba.presentation.feature.permission.phoneCall.PhoneCallPermissionFragment;

import dagger.hilt.android.internal.managers.j_2;

import app.analytics.BaseFragment;
import app.compose.text.FlowUtils;
import app.device3.DeviceSettings;
import app.sync.FirebaseAnalyticsRepository;

public abstract class PhoneCallPermissionFragmentBase extends BaseFragment {

    /**
     * Lazily created and then kept; getContext hands this object out as the fragment's Context.
     */
    public j_2 componentManager;
    public boolean needsWrapper;
    public boolean injected = false;

    /**
     * Must read super.getContext(), because the getContext override calls back into this method.
     */
    private void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new j_2(super.getContext(), this);
            this.needsWrapper = dl.b_2.Q(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        j_2 viewModelComponentManager = this.componentManager;
        // With no manager yet this holds trivially; otherwise f_2.c applied to the manager must be
        // this same activity, or the check fails with the given message.
        FlowUtils.checkCondition(viewModelComponentManager == null || dagger.hilt.android.internal.managers.f_2.c(viewModelComponentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new j_2(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Gives null only with no host context and no need for a wrapper; otherwise it returns the
        // manager, building it if needed.
        if (super.getContext() == null && !this.needsWrapper) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void injectFragment() {
        // Guarded by the flag because both onAttach overloads reach this method.
        if (!injected) {
            injected = true;
            // field injection by the generated component
            PhoneCallPermissionFragmentInjector injector = (PhoneCallPermissionFragmentInjector) generatedComponent();
            // The cast throws unless this instance is a PhoneCallPermissionFragment.
            BaseFragment fragment = (PhoneCallPermissionFragment) this;
            AppComponent singletonComponent = ((FragmentCImpl) injector).applicationComponent;
            fragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) singletonComponent.statsProvider2.get();
            fragment.developerModeRepository = (DeviceSettings) singletonComponent.httpClientProvider.get();
        }
    }

}
