/*
 * Adds Hilt dependency injection to the watch-password fragment. On attach it creates a fragment
 * context wrapper once, then fills the base fragment's analytics and developer-mode repositories
 * from the application component, guarded so this happens a single time. getContext and
 * onGetLayoutInflater both hand out the wrapped context, so views inflated by the fragment see the
 * Hilt component. ensureComponent must run before injection, which is the order both onAttach
 * overloads keep.
 */
package app.watch.password;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenbetia.chronosnba.presentation.feature.mywatch.password.WatchPasswordFragment;

import app.analytics.BaseFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.di.FragmentCImpl;
import di.AppComponent;
import runtime.RuntimeHelpers;
import app.device3.DeviceSettings;
import app.sync.FirebaseAnalyticsRepository;

public abstract class InjectableFragment extends BaseFragment {
    /**
     * Wrapped context created by ensureComponent; null until the first attach or getContext call
     * that finds a base context.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Result of RuntimeHelpers.isGetContextFixDisabled for the base context, checked by getContext
     * when the base context is null.
     */
    public boolean hasParentContext;
    /**
     * Set on the first injectFragment call so later attaches do not fetch and reassign the
     * repositories again.
     */
    public boolean injected25 = false;

    private void ensureComponent() {
        if (componentManager == null) {
            // The null check means the wrapper is built once and reused by every later attach and
            // getContext call.
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = RuntimeHelpers.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null; returning null then keeps the plain Fragment
        // behaviour unless the flag is set.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureComponent();
        return componentManager;
    }

    @Override
    public final void injectFragment() {
        if (!injected25) {
            injected25 = true;
            // Fills the base fragment's dependencies from the singleton component.
            WatchPasswordFragment_GeneratedInjector injector = (WatchPasswordFragment_GeneratedInjector) generatedComponent();
            // Casting this to WatchPasswordFragment means the subclass must be that fragment, or
            // injection throws ClassCastException.
            BaseFragment fragment = (WatchPasswordFragment) this;
            AppComponent singletonComponent = ((FragmentCImpl) injector).applicationComponent;
            fragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) singletonComponent.statsProvider2.get();
            fragment.developerModeRepository = (DeviceSettings) singletonComponent.httpClientProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentManager;
        // Throws IllegalStateException when a wrapper already exists for a different activity, so
        // a fragment reattached to a new activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around the wrapped context so layouts inflated through it resolve
        // against the Hilt component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
