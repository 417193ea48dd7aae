/*
 * Base fragment that lazily creates a j_2 instance from its base context, returns that instance
 * from getContext and clones the layout inflater around another j_2. It also injects
 * ConnectionFragment's two repositories on the first attach. Both onAttach overloads create the
 * instance first and then inject.
 */
package app.connection;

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

public abstract class HiltFragment extends BaseFragment {
    public dagger.hilt.android.internal.managers.j_2 hiltManager;
    /**
     * Holds the result of dl.b_2.Q on the base context, taken when the instance is first created;
     * getContext consults it when the base context is null.
     */
    public boolean componentInjected;
    /**
     * Guards injectFragment so a second onAttach does not assign the repositories again.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initHiltManager();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.j_2 manager = this.hiltManager;
        // The condition passed to FlowUtils.s holds when no instance exists yet or when f_2.c on
        // it returns this same activity.
        FlowUtils.s(manager == null || dagger.hilt.android.internal.managers.f_2.c(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltManager();
        injectFragment();
    }

    private void initHiltManager() {
        // Created only once; later attach calls reuse the same instance.
        if (this.hiltManager == null) {
            this.hiltManager = new dagger.hilt.android.internal.managers.j_2(super.getContext(), this);
            this.componentInjected = dl.b_2.Q(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.componentInjected) {
            return null;
        }
        initHiltManager();
        // Returns the j_2 instance, not the base context.
        return this.hiltManager;
    }

    @Override
    public void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // Both casts assume the subclass is a ConnectionFragment and the component is an
            // ActivityCImpl; otherwise ClassCastException is thrown on first attach.
            ConnectionFragmentInjector injector = (ConnectionFragmentInjector) generatedComponent();
            BaseFragment fragment = (ConnectionFragment) this;
            AppComponent component = ((ActivityCImpl) injector).applicationComponent;
            fragment.developerModeRepository = (DeviceSettings) component.httpClientProvider.get();
            fragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) component.statsProvider2.get();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.j_2(onGetLayoutInflater, this));
    }
}
