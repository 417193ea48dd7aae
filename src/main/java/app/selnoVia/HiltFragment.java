/*
 * Wires dependency injection into a fragment. On attach it lazily creates a single context
 * wrapper, then injects two repositories from the application component, and it does this only
 * once. That wrapper is then handed out through getContext and to every layout inflater. Both
 * onAttach overloads run the same create-then-inject order, and getContext can also create the
 * wrapper if it is called first.
 */
package app.selnoVia;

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

import com.fenbetia.chronosnba.presentation.feature.lordaLor.selnoVia.SelnoViaFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragment extends BaseFragment {

    public ViewComponentManager.FragmentContextWrapper componentManager;

    /**
     * Computed only when the wrapper is first created; when true, getContext skips its early null
     * return and builds the wrapper even before the fragment is attached.
     */
    public boolean disableGetContextFix;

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
        // The check requires that any wrapper created earlier belongs to this same activity before
        // the create-and-inject steps run again.
        ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        FlowUtils.checkState(componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    private void ensureComponentManager() {
        // The wrapper is created only once, so every later attach or getContext call reuses the
        // first wrapper.
        if (componentManager == null) {
            componentManager =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dl.b_2.Q(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Not attached yet and the get-context fix is not disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void injectFragment() {
        // The flag is set before the work is done, so a second onAttach leaves the already
        // injected fields untouched.
        if (!injected) {
            injected = true;
            SelnoViaFragmentInjector injector = (SelnoViaFragmentInjector) generatedComponent();
            // Casts to SelnoViaFragment, so any other subclass fails here with
            // ClassCastException.
            BaseFragment fragment = (SelnoViaFragment) this;
            AppComponent singletonCImpl = ((FragmentCImpl) injector).applicationComponent;
            fragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) singletonCImpl.statsProvider2.get();
            fragment.developerModeRepository = (DeviceSettings) singletonCImpl.httpClientProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new context wrapper, so views inflated here get a
        // context built from this fragment rather than the plain inflater context.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
