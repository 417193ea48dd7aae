/*
 * Base fragment that runs Hilt member injection when it is attached. Both onAttach paths create
 * componentManager from the base context, if it is not yet set, and then call injectFragment. That
 * call fills three dependencies the first time only. getContext returns componentManager rather
 * than the base context. Each layout inflater is cloned into a newly built wrapper. The cast in
 * injectFragment means the fragment must be an ActivityDetailFragment.
 */
package activitydetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailFragment;

import app.analytics.BaseFragment;
import app.device3.DeviceSettings;
import app.sync.FirebaseAnalyticsRepository;
import app.di.ActivityCImpl;
import di.AppComponent;
import mapdata.MapRenderer;
import dagger.hilt.internal.GeneratedComponent;

public abstract class HiltInjectedFragment extends BaseFragment {

    public dagger.hilt.android.internal.managers.j_2 componentManager;
    /**
     * Holds dl.b_2.Q's result for the base context, captured with the manager; getContext reads it
     * when the base context is null.
     */
    public boolean isHiltContext;
    /**
     * Ensures the three fields are injected only on the first attach, even if onAttach runs again.
     */
    public boolean injected;

    public HiltInjectedFragment() {
        injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // z stays true unless a manager already exists and its recorded context is not this
        // activity; j0.f1_2.s then receives it with the message about retained fragments.
        boolean z = true;
        if (this.componentManager != null && dagger.hilt.android.internal.managers.f_2.c(this.componentManager) != activity) {
            z = false;
        }
        j0.f1_2.s(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    private void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new dagger.hilt.android.internal.managers.j_2(context, this);
            this.isHiltContext = dl.b_2.Q(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and isHiltContext false, null is returned. Otherwise the manager is
        // created on demand and returned as the context.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The dependencies come from the application component reached through the activity
            // component, one provider get call each.
            GeneratedComponent generatedComponent = (GeneratedComponent)generatedComponent();
            ActivityDetailFragment fragment = (ActivityDetailFragment)this;
            AppComponent appComponent = ((ActivityCImpl)generatedComponent).applicationComponent;
            fragment.developerModeRepository = (DeviceSettings)appComponent.httpClientProvider.get();
            fragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository)appComponent.statsProvider2.get();
            fragment.mapRenderer = (MapRenderer)appComponent.optionalSupplier.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater defaultLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is built around each inflater rather than reusing componentManager.
        dagger.hilt.android.internal.managers.j_2 componentManager = new dagger.hilt.android.internal.managers.j_2(defaultLayoutInflater, this);
        return defaultLayoutInflater.cloneInContext(componentManager);
    }
}
