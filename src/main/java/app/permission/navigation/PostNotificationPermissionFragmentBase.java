/*
 * Base for PostNotificationPermissionFragment that hooks it into the dependency graph on attach.
 * Each onAttach overload creates the j_2 component manager once, then assigns the two repository
 * fields once. getContext and onGetLayoutInflater return j_2 instances instead of the host
 * context. The componentManager and injected fields stop a second attach from repeating the setup.
 */
package app.permission.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.BaseFragment;
import app.device3.DeviceSettings;
import app.di.ActivityCImpl;
import di.AppComponent;
import dagger.hilt.internal.GeneratedComponent;
import app.sync.FirebaseAnalyticsRepository;

import com.fenbetia.chronosnba.presentation.feature.permission.notification.PostNotificationPermissionFragment;

import dagger.hilt.android.internal.managers.j_2;

import app.compose.text.f1_2;

public abstract class PostNotificationPermissionFragmentBase extends BaseFragment {
    /**
     * Taken from dl.b_2.Q on the host context when the component manager is first made. While it
     * is false, getContext returns null if no host context is present.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;
    public j_2 componentManager;

    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        injectFragment();
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 contextWrapper = this.componentManager;
        // Holds on the first attach, while componentManager is null, or when f_2.c of the existing
        // manager is this same activity.
        f1_2.s(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        injectFragment();
    }

    private void createComponentManager() {
        // Creation happens once, and the flag is read only at that moment.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new j_2(context, this);
            this.disableGetContextFix = dl.b_2.Q(super.getContext());
        }
    }

    public final Context getContext() {
        // Before attach, super.getContext() is null and the flag defaults to false, so this
        // returns null without creating a manager.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        createComponentManager();
        return this.componentManager;
    }

    @Override
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            GeneratedComponent resultSource = (GeneratedComponent) generatedComponent();
            // Casting this to PostNotificationPermissionFragment ties the base to that subclass;
            // any other subclass throws ClassCastException. The two fields are filled from
            // providers on the application component.
            BaseFragment postNotificationPermissionFragment = (PostNotificationPermissionFragment) this;
            AppComponent appComponent = ((ActivityCImpl) resultSource).applicationComponent;
            postNotificationPermissionFragment.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            postNotificationPermissionFragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
        }
    }

    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater from this fragment uses a fresh j_2, built from the parent inflater and
        // this fragment, as its context.
        return onGetLayoutInflater.cloneInContext(new j_2(onGetLayoutInflater, this));
    }
}
