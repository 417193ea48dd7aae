/*
 * Hilt-style base for UnitsFormatsFragment that wraps the host context and injects two
 * dependencies on attach. Either onAttach overload lazily builds one FragmentContextWrapper and
 * then calls injectFragment, whose flag lets the injection run only once. getContext returns that
 * wrapper rather than the host context. onGetLayoutInflater clones the inflater onto a fresh
 * wrapper, so lookups and inflated views go through the fragment's component.
 */
package app.settings.units;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenbetia.chronosnba.presentation.feature.settings.unitsformats.UnitsFormatsFragment;

import app.sync.FirebaseAnalyticsRepository;
import app.analytics.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.device3.DeviceSettings;
import app.di.FragmentCImpl;
import di.AppComponent;
import app.compose.text.FlowUtils;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseUnitsFormatsFragment extends BaseFragment {

    public ViewComponentManager.FragmentContextWrapper contextInjector;
    /**
     * Read once, when the wrapper is built; when true, getContext keeps returning the wrapper even
     * after the host context is gone.
     */
    public boolean useFallbackContext;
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
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextInjector;
        // A wrapper built for one activity must not be reused with another, so re-attaching to a
        // different activity fails this state check.
        FlowUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    // Creates the Hilt context wrapper once, on first attach.
    private void ensureComponentManager() {
        if (this.contextInjector == null) {
            this.contextInjector = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.useFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and no fallback, this behaves like a detached fragment instead of
        // building a wrapper around null.
        if (super.getContext() == null && !this.useFallbackContext) {
            return null;
        }
        ensureComponentManager();
        return this.contextInjector;
    }

    @Override
    public final void injectFragment() {
        // Later attaches return here, so the fields keep their first injected values.
        if (this.injected) {
            return;
        }
        this.injected = true;
        UnitsFormatsFragmentInjector injector = (UnitsFormatsFragmentInjector) generatedComponent();
        // The cast works only while UnitsFormatsFragment is the concrete subclass, because the
        // fields are set directly on it.
        BaseFragment fragment = (UnitsFormatsFragment) this;
        AppComponent singletonCImpl = ((FragmentCImpl) injector).applicationComponent;
        fragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) singletonCImpl.statsProvider2.get();
        fragment.developerModeRepository = (DeviceSettings) singletonCImpl.httpClientProvider.get();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get a context that resolves through this
        // fragment's Hilt component, not only the activity's.
        return layoutInflaterOnGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
