/*
 * Fragment base for the logger screen that manages its own context wrapper and field injection.
 * Both onAttach overloads create the component manager before injection runs. getContext hands out
 * that manager instead of the raw host context, and onGetLayoutInflater clones the inflater into a
 * new j_2 built around it. Injection sets two repositories on the LoggerFragment subclass.
 */
package app.logger;

import app.analytics.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenbetia.chronosnba.presentation.feature.developermode.logger.LoggerFragment;

import dagger.hilt.android.internal.managers.j_2;

import app.device3.DeviceSettings;

import app.di.ActivityCImpl;

import dl.b_2;

import app.compose.text.f1_2;

import app.sync.FirebaseAnalyticsRepository;
import dagger.hilt.internal.GeneratedComponent;

public abstract class LoggerFragmentBase extends BaseFragment {
    public j_2 componentManager;
    public boolean needsContextFallback;
    /**
     * Guards injectFragment, so fields are set once per instance even when both onAttach overloads
     * run.
     */
    public boolean injected2 = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager2();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 contextWrapper = this.componentManager;
        // Fails with the given message when a manager already exists and f_2.c of it is not this
        // activity.
        f1_2.s(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager2();
        injectFragment();
    }

    private void ensureComponentManager2() {
        if (this.componentManager == null) {
            // Reads super.getContext() directly. Calling the overridden getContext here would
            // re-enter this method while componentManager is still null and recurse without end.
            Context context = super.getContext();
            this.componentManager = new j_2(context, this);
            this.needsContextFallback = b_2.Q(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the flag taken at creation is false.
        // Otherwise it returns the manager, creating it first if needed.
        if (super.getContext() == null && !this.needsContextFallback) {
            return null;
        }
        ensureComponentManager2();
        return this.componentManager;
    }

    @Override
    public final void injectFragment() {
        if (this.injected2) {
            return;
        }
        this.injected2 = true;
        GeneratedComponent generatedComponent = (GeneratedComponent) generatedComponent();
        // The cast assumes the concrete class is LoggerFragment. Any other subclass throws
        // ClassCastException on first injection.
        BaseFragment loggerFragment = (LoggerFragment) this;
        ActivityCImpl activityCImpl = (ActivityCImpl) generatedComponent;
        loggerFragment.developerModeRepository = (DeviceSettings) activityCImpl.applicationComponent.httpClientProvider.get();
        loggerFragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) activityCImpl.applicationComponent.statsProvider2.get();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps a fresh j_2 around the inflater rather than reusing componentManager.
        return inflater.cloneInContext(new j_2(inflater, this));
    }
}
