/*
 * Base for CustomerServiceFragment that gives it a dagger.hilt j_2 object as its Context and as
 * the context of its LayoutInflater, and fills in its dependencies. Either onAttach overload
 * creates that object lazily through ensureComponentManager and then calls injectFragment, which
 * the injected flag limits to one run per instance. When componentManager already exists, the
 * Activity overload first requires f_2.c of it to be this very activity.
 */
package customerservice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenbetia.chronosnba.presentation.feature.developermode.customerservice.CustomerServiceFragment;

import app.analytics.BaseFragment;
import app.device3.DeviceSettings;
import app.di.ActivityCImpl;
import di.AppComponent;
import app.sync.FirebaseAnalyticsRepository;

/**
 * Hilt base class of {@link CustomerServiceFragment}: wraps the fragment's context in a component
 * context and injects the fragment's dependencies once it is attached.
 */
public abstract class HiltFragment extends BaseFragment {

    /**
     * Read once from dl.b_2.Q on the first base context; when true, getContext returns
     * componentManager even while the base context is null.
     */
    public boolean disableGetContextFix;
    public dagger.hilt.android.internal.managers.j_2 componentManager;
    /**
     * Once true, later attaches skip injection, so the injected fields keep their first values.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.j_2 componentContext = this.componentManager;
        if (componentContext != null && dagger.hilt.android.internal.managers.f_2.c(componentContext) != activity) {
            sameActivity = false;
        }
        j0.f1_2.s(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    private void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new dagger.hilt.android.internal.managers.j_2(context, this);
            this.disableGetContextFix = dl.b_2.Q(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new j_2 is built on every call from the inflater and this fragment, and the inflater
        // is cloned with it as context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.j_2(inflater, this));
    }

    @Override
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The component is cast to LanguagesFontsFragmentComponent and then to ActivityCImpl,
            // and this is cast to CustomerServiceFragment, so any other type fails with
            // ClassCastException. Both fields come from providers on the application component.
            LanguagesFontsFragmentComponent languagesFontsFragmentComponent = (LanguagesFontsFragmentComponent) generatedComponent();
            CustomerServiceFragment customerServiceFragment = (CustomerServiceFragment) this;
            ActivityCImpl activityCImpl = (ActivityCImpl) languagesFontsFragmentComponent;
            AppComponent appComponent = activityCImpl.applicationComponent;
            customerServiceFragment.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            customerServiceFragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
        }
    }
}
