/*
 * Sets up dependency injection for the sensor settings fragment. On attach it creates a j_2
 * component manager once, then fills the fragment's two repository fields from the application
 * component once. The same manager is returned as the fragment's context, and a new j_2 wraps the
 * layout inflater, so views are inflated against a j_2 context.
 */
package app.sensorsettings.jobs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings.SensorsSettingsFragment;

import app.analytics.BaseFragment;
import app.compose.text.FlowUtils;
import app.device3.DeviceSettings;
import app.di.ActivityCImpl;
import di.AppComponent;
import app.sync.FirebaseAnalyticsRepository;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.j_2;
import dl.b_2;

public abstract class SensorsSettingsBaseFragment extends BaseFragment {

    public j_2 componentManager;
    public boolean contextReady;
    /**
     * Guards injectFragment so that later attaches do not inject again.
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
        j_2 componentManager = this.componentManager;
        boolean z2 = true;
        // A fragment re-attached to a different activity than its existing manager's fails this
        // check; a first attach, with no manager yet, always passes.
        if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
            z2 = false;
        }
        FlowUtils.check(z2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    private void ensureComponentManager() {
        if (this.componentManager == null) {
            // The manager is built from the base class context, since this class's getContext
            // returns the manager itself.
            Context context = super.getContext();
            this.componentManager = new j_2(context, this);
            this.contextReady = b_2.Q(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with no base context and no ready flag, null is returned instead of
        // building a manager from a null context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            SensorsSettingsFragmentGeneratedInjector injector = (SensorsSettingsFragmentGeneratedInjector) generatedComponent();
            // Because of this cast, injection only works when the instance is a
            // SensorsSettingsFragment.
            BaseFragment baseFragment = (SensorsSettingsFragment) this;
            AppComponent appComponent = ((ActivityCImpl) injector).applicationComponent;
            baseFragment.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            baseFragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new j_2(onGetLayoutInflater, this));
    }

}
