/*
 * Gives a fragment a Hilt context wrapper around its host context and fills in the
 * AlleTroDevFragment's injected fields. Both onAttach overloads create the wrapper lazily and then
 * inject. getContext and onGetLayoutInflater hand out that wrapper instead of the plain context,
 * so lookups through the context or through inflated views reach the fragment's component.
 * Injection runs at most once per instance because of the injected flag.
 */
package app.blob.dev;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.BaseFragment;
import app.compose.text.FlowUtils;
import app.di.ActivityCImpl;
import di.AppComponent;
import app.di.FirstProviderHolder;
import app.device3.DeviceSettings;
import app.sync.FirebaseAnalyticsRepository;

import com.fenbetia.chronosnba.presentation.feature.developermode.blob.AlleTroDevFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dl.b_2;

public abstract class HiltFragmentBase extends BaseFragment {
    /**
     * Created once by initComponentManager and reused after that; it stays null until the first
     * attach or getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;

    private void initComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the base context when the wrapper is made; getContext consults it when the
            // base context is null.
            this.disableGetContextFix = b_2.Q(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        boolean sameActivity = true;
        // Only an existing wrapper whose activity differs from the new one counts as a mismatch. A
        // first attach, with no wrapper yet, passes.
        if (!(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity)) {
            sameActivity = false;
        }
        FlowUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, this returns null even if a wrapper was made
        // earlier. Otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void injectFragment() {
        // Both onAttach overloads call this, so the flag keeps the fields from being set twice.
        if (!this.injected) {
            this.injected = true;
            // The casts assume this is a AlleTroDevFragment and the component is an
            // ActivityCImpl. Any other pairing throws ClassCastException.
            AlleTroDevFragmentInjector injector = (AlleTroDevFragmentInjector) generatedComponent();
            AlleTroDevFragment fragment = (AlleTroDevFragment) this;
            ActivityCImpl activityCImpl = (ActivityCImpl) injector;
            AppComponent appComponent = activityCImpl.applicationComponent;
            fragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
            fragment.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            fragment.factoryHolder = (FirstProviderHolder) activityCImpl.firstProvider.get();
        }
    }
}
