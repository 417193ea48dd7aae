/*
 * Base for MyWatchFragment that ties Hilt field injection to the fragment lifecycle. Both onAttach
 * overloads first build the componentManager object on demand, then run injectFragment, which
 * fills two BaseFragment fields from application-level providers only once. getContext and
 * onGetLayoutInflater hand out objects built from j_2 instead of the raw host context.
 */
package app.mywatch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchFragment;

import app.analytics.BaseFragment;
import dagger.hilt.android.components.FragmentComponent;
import app.compose.text.FlowUtils;
import app.device3.DeviceSettings;
import app.di.ActivityCImpl;
import di.AppComponent;
import app.sync.FirebaseAnalyticsRepository;

public abstract class MyWatchFragmentBase extends BaseFragment {
    public dagger.hilt.android.internal.managers.j_2 componentManager;
    public boolean injected48;
    public boolean injectionDone = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager26();
        injectFragment();
    }

    private void ensureComponentManager26() {
        // Built at most once; later calls keep the first manager and the injected48 value computed
        // alongside it.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new dagger.hilt.android.internal.managers.j_2(context, this);
            this.injected48 = dl.b_2.Q(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and injected48 false, callers get null rather than a wrapper.
        if (super.getContext() == null && !this.injected48) {
            return null;
        }
        // Otherwise the manager itself is returned as the Context, created first if an earlier
        // call did not build it.
        ensureComponentManager26();
        return this.componentManager;
    }

    @Override
    public final void injectFragment() {
        // Both onAttach overloads call this, so the flag keeps the providers from being read and
        // assigned a second time.
        if (!this.injectionDone) {
            this.injectionDone = true;
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            // The cast means only MyWatchFragment may extend this base; any other subclass throws
            // ClassCastException here.
            BaseFragment fragment = (MyWatchFragment) this;
            AppComponent appComponent = ((ActivityCImpl) fragmentComponent).applicationComponent;
            fragment.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            fragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.j_2 fragmentComponentManager = this.componentManager;
        // Fails with the given message when a manager already exists and f_2.c of it differs from
        // the activity now attaching.
        FlowUtils.checkState(fragmentComponentManager == null || dagger.hilt.android.internal.managers.f_2.c(fragmentComponentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager26();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a new j_2 built from the original inflater and this
        // fragment, so views inflated through it receive that object as their context.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.j_2(onGetLayoutInflater, this));
    }
}
