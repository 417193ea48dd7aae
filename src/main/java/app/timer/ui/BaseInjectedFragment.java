/*
 * Base fragment that, on attach, creates a component manager once and injects TimerListFragment's
 * dependencies once. getContext hands out the manager as the fragment's Context, and
 * onGetLayoutInflater clones the inflater with a wrapper built from it. Both onAttach overloads
 * create the manager before injecting.
 */
package app.timer.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.BaseFragment;
import app.compose.text.FlowUtils;
import app.device3.DeviceSettings;
import app.di.ActivityCImpl;
import di.AppComponent;
import app.sync.FirebaseAnalyticsRepository;

import com.fenbetia.chronosnba.presentation.feature.timer.view.TimerListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseInjectedFragment extends BaseFragment {
    public dagger.hilt.android.internal.managers.j_2 componentManager;
    /**
     * Records FragmentGetContextFix.isFragmentGetContextFixDisabled; when set, getContext returns
     * the manager even after the fragment is detached.
     */
    public boolean contextFlag;
    /**
     * Guards against repeated injection when onAttach runs more than once.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.j_2 componentManager = this.componentManager;
        // Passes when no manager exists yet, or when f_2.c of the existing manager is this same
        // activity; otherwise it fails with the message.
        FlowUtils.checkState(componentManager == null || dagger.hilt.android.internal.managers.f_2.c(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }

    /**
     * Only the first call builds the manager, so later attaches reuse it.
     */
    private void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.j_2(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // When detached, this returns null unless the getContext fix is disabled.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // Every subclass must be a TimerListFragment, or this cast throws on the first attach.
            final TimerListFragment watchListFragment = (TimerListFragment) this;
            final AppComponent appComponent = ((ActivityCImpl) ((TimerListFragmentInjector) this.generatedComponent())).applicationComponent;
            // Field names are kept as they stand: the DeviceSettings value comes from
            // httpClientProvider and the analytics repository from statsProvider2.
            watchListFragment.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            watchListFragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone uses a new wrapper around the inflater, not the stored manager.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.j_2(inflater, this));
    }

}
