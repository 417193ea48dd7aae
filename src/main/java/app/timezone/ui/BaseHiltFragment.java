/*
 * Base fragment that lazily builds a context-wrapping component manager on attach and injects two
 * repositories into the fragment exactly once. Both onAttach overloads run the same
 * init-then-inject sequence, and the injectionStarted flag keeps repeated attaches from injecting
 * again. getContext hands out the manager instead of the raw context. onGetLayoutInflater wraps
 * every inflater it returns with a fresh j_2 built around this fragment. Injection casts this to
 * TimezonesListFragment, so that is the only subclass the cast accepts.
 */
package app.timezone.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.sync.FirebaseAnalyticsRepository;
import app.analytics.BaseFragment;
import app.device3.DeviceSettings;
import app.di.ActivityCImpl;
import di.AppComponent;
import app.compose.text.FlowUtils;

import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListFragment;

import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.j_2;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseHiltFragment extends BaseFragment {
    /**
     * Null until the first attach or getContext call, then reused for the fragment's lifetime. It
     * is also the object getContext returns.
     */
    public j_2 componentManager;
    /**
     * Read once, when the manager is first created. When true, getContext builds the manager even
     * while the fragment has no base context.
     */
    public boolean getContextFixDisabled;
    /**
     * Guards injectFragment, which both onAttach overloads call.
     */
    public boolean injectionStarted = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 contextWrapper = this.componentManager;
        // A second attach must come from the activity that f_2.c derives from the existing
        // manager. Otherwise the check fails with the message shown, since the fragment is being
        // retained across activities.
        FlowUtils.checkState(contextWrapper == null || f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }

    private void initComponentManager() {
        // Creates the manager only once, so a later attach keeps the first manager and its flag.
        if (this.componentManager == null) {
            this.componentManager = new j_2(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, and with the fix enabled, returns null instead of building a manager
        // around a null context.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final void injectFragment() {
        if (this.injectionStarted) {
            return;
        }
        this.injectionStarted = true;
        // The cast chain requires the generated component to be an ActivityCImpl and this object
        // to be a TimezonesListFragment. Otherwise a ClassCastException is thrown.
        TimezonesListFragmentInjector generatedComponent = (TimezonesListFragmentInjector) generatedComponent();
        BaseFragment fragment = (TimezonesListFragment) this;
        ActivityCImpl activityCImpl = (ActivityCImpl) generatedComponent;
        AppComponent appComponent = activityCImpl.applicationComponent;
        // Both fields come from application-level providers, so they are fetched through the app
        // component, not the activity.
        fragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
        fragment.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Not cached: each call clones the inflater into a new wrapper tied to this fragment.
        return onGetLayoutInflater.cloneInContext(new j_2(onGetLayoutInflater, this));
    }
}
