/*
 * Base fragment that injects dependencies into CalendarPermissionFragment, casting itself to that
 * subclass. Attaching through either onAttach overload creates componentManager on demand, records
 * the Hilt context-fix flag, then sets two repository fields exactly once. getContext exposes
 * componentManager as the fragment's Context, and onGetLayoutInflater clones the parent inflater
 * with a newly built Context. The activity overload also checks that a re-attach does not come
 * from a different activity.
 */
package calendarpermission;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenbetia.chronosnba.presentation.feature.permission.calendar.CalendarPermissionFragment;

import dagger.hilt.android.internal.managers.j_2;

import app.analytics.BaseFragment;

import app.compose.text.FlowUtils;

import app.device3.DeviceSettings;

import app.di.FragmentCImpl;

import di.AppComponent;

import app.sync.FirebaseAnalyticsRepository;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponent;

public abstract class CalendarPermissionFragmentBase extends BaseFragment {

    /**
     * Lazily created and never replaced; getContext returns it in place of the framework context.
     */
    public j_2 componentManager;
    /**
     * True when Hilt's FragmentGetContextFix is disabled for the attach context; only then does
     * getContext keep answering after the framework context is null.
     */
    public boolean contextFallback;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 savedStateHandleHolder = this.componentManager;
        // A fragment attached for the first time has no componentManager, so the activity
        // comparison is skipped.
        FlowUtils.require(savedStateHandleHolder == null || dagger.hilt.android.internal.managers.f_2.c(savedStateHandleHolder) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        injectFragment();
    }

    private void createComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new j_2(super.getContext(), this);
            // Read from the same framework context used to build componentManager, and only once.
            this.contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no framework context and the flag false, including before any componentManager
        // exists, null is returned.
        if (super.getContext() == null && !this.contextFallback) {
            return null;
        }
        createComponentManager();
        return this.componentManager;
    }

    @Override
    public final void injectFragment() {
        if (!this.injected) {
            // Marked before the providers run, so injection happens at most once per instance.
            this.injected = true;
            // Field injection from the singleton component's providers
            GeneratedComponent component = (GeneratedComponent) generatedComponent();
            BaseFragment fragment = (CalendarPermissionFragment) this;
            AppComponent singletonComponent = ((FragmentCImpl) component).applicationComponent;
            fragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) singletonComponent.statsProvider2.get();
            fragment.developerModeRepository = (DeviceSettings) singletonComponent.httpClientProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call builds its own Context from the parent inflater and this fragment for the
        // clone.
        return onGetLayoutInflater.cloneInContext(new j_2(onGetLayoutInflater, this));
    }
}
