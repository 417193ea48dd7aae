/*
 * Attaches Hilt's fragment-level context to a LicenseFragment and fills its two repository fields
 * from the application component. Either onAttach overload first creates the context wrapper if
 * needed, then runs injection, which a flag limits to one run. getContext and onGetLayoutInflater
 * return wrappers, so both code and inflated views see the component context rather than the plain
 * base context.
 */
package app.hilt.fragment;

import app.di.FragmentCImpl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.BaseFragment;
import app.compose.text.FlowUtils;
import app.device3.DeviceSettings;
import di.AppComponent;
import app.sync.FirebaseAnalyticsRepository;
import dagger.hilt.android.flags.FragmentGetContextFix;

import com.fenbetia.chronosnba.presentation.feature.settings.license.LicenseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base of {@link LicenseFragment}: wraps the fragment context and injects its fields.
 */
public abstract class BaseHiltFragment extends BaseFragment {

    /**
     * Created lazily by initComponentManager from the base context. It stays non-null after the
     * first attach, which lets onAttach(Activity) compare activities on later attaches.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;

    /**
     * Read from FragmentGetContextFix when the wrapper is made. While it is false, getContext
     * returns null whenever the base fragment has no context.
     */
    public boolean componentManagerReady;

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

        ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // If a wrapper already exists, it must belong to the activity being attached. Reattaching
        // to a different activity fails this check before any state changes.
        FlowUtils.checkState(
                componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentManager();
        injectFragment();
    }

    private void initComponentManager() {
        if (componentManager == null) {
            // Only the first call builds the wrapper. Both onAttach overloads and getContext may
            // call this, and later calls keep the same instance.
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentManagerReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !componentManagerReady) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void injectFragment() {
        // The flag is set before any field is assigned, so a second attach cannot assign the
        // repositories again.
        if (!injected) {
            injected = true;
            LicenseFragmentInjector injector = (LicenseFragmentInjector) generatedComponent();
            BaseFragment fragment = (LicenseFragment) this;
            // The generated component is cast twice: once to the injector type and once to
            // FragmentCImpl, whose applicationComponent supplies both providers read below.
            AppComponent appComponent = ((FragmentCImpl) injector).applicationComponent;
            fragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
            fragment.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a new wrapper of itself, so views inflated by this
        // fragment resolve the Hilt component context.
        return result.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(result, this));
    }
}
