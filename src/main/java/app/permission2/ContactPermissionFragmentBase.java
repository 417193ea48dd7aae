/*
 * Wraps the contact permission fragment's context with Hilt's FragmentComponentManager and injects
 * its two repositories when it attaches. Both onAttach overloads call initComponentManager and
 * then injectFragment. The first builds the wrapper only while componentManager is null; the
 * second fills developerModeRepository and firebaseAnalyticsRepository only while injected is
 * false. getContext returns that wrapper, and onGetLayoutInflater clones inflaters into a wrapper,
 * so callers of this fragment's context see the wrapper.
 */
package app.permission2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.BaseFragment;

import app.compose.text.FlowUtils;

import app.di.ActivityCImpl;

import di.AppComponent;

import dagger.hilt.internal.GeneratedComponent;

import app.sync.FirebaseAnalyticsRepository;

import app.device3.DeviceSettings;

import com.fenbetia.chronosnba.presentation.feature.permission.contact.ContactPermissionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ContactPermissionFragmentBase extends BaseFragment {
    public ContextWrapper componentManager;
    public boolean contextInjected;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentManager;
        // An existing wrapper must resolve to the activity now attaching. Otherwise the condition
        // passed to FlowUtils.checkState is false.
        FlowUtils.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initComponentManager();
        injectFragment();
    }

    private void initComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(
                    super.getContext(),
                    this
            );
            // Taken from the base context when the wrapper is built, and not recomputed while the
            // wrapper exists. getContext reads it when there is no base context.
            contextInjected = dl.b_2.Q(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            initComponentManager();
            return componentManager;
        }
    }

    @Override
    public final void injectFragment() {
        if (!injected) {
            // Marked before any provider lookup, so repeated calls from either onAttach overload
            // inject only once.
            injected = true;
            GeneratedComponent componentManager = (GeneratedComponent) generatedComponent();
            // This cast throws ClassCastException for any subclass other than
            // ContactPermissionFragment.
            BaseFragment currentFragment = (ContactPermissionFragment) this;
            final AppComponent component = ((ActivityCImpl) componentManager).applicationComponent;

            // The httpClientProvider result is cast to DeviceSettings for developerModeRepository,
            // and statsProvider2's result is cast for firebaseAnalyticsRepository.
            DeviceSettings value = (DeviceSettings) component.httpClientProvider.get();
            currentFragment.developerModeRepository = value;
            currentFragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) component.statsProvider2.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }
}
