/*
 * Sets up Hilt injection for the alarm list fragment. Either onAttach overload creates the
 * componentManager once and then injects once, pulling two repositories from the application
 * component reached through the generated component. getContext and onGetLayoutInflater route the
 * context and inflation through the componentManager and a new manager of the same type, and the
 * Activity overload also checks that a reattach uses the same activity.
 */
package alarm.list.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.BaseFragment;

import app.compose.text.FlowUtils;

import app.di.ActivityCImpl;
import di.AppComponent;

import app.device3.DeviceSettings;

import app.sync.FirebaseAnalyticsRepository;

import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class AlarmListFragmentBase extends BaseFragment {
    public dagger.hilt.android.internal.managers.j_2 componentManager;
    public boolean hiltRequired;
    /**
     * Set before the casts in injectFragment, so a second onAttach call never injects again, even
     * if the first injection threw after this point.
     */
    public boolean injected = false;

    private void initComponentManager() {
        // Creation happens once only. hiltRequired is also fixed here, from whatever context is
        // present on that first call.
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.j_2(super.getContext(), this);
            this.hiltRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // With no base context and hiltRequired false, this returns null instead of creating the
        // componentManager.
        if (super.getContext() == null && !this.hiltRequired) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        AlarmListFragmentInjector injector = (AlarmListFragmentInjector) generatedComponent();
        // The cast requires this to be an AlarmListFragment; any other subclass fails with
        // ClassCastException here.
        AlarmListFragment alarmListFragment = (AlarmListFragment) this;
        ActivityCImpl activityCImpl = (ActivityCImpl) injector;
        AppComponent appComponent = activityCImpl.applicationComponent;
        // Both fields are filled from providers on the application component, which is held by the
        // activity component.
        alarmListFragment.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
        alarmListFragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a new manager built from the inflater and this fragment, so
        // views inflated through it get that object as their Context.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.j_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.j_2 contextWrapper = this.componentManager;
        // Passes when no componentManager exists yet, or when f_2.c of it returns this same
        // activity. The check must run before initComponentManager, because after that call the
        // field is never null.
        FlowUtils.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }
}
