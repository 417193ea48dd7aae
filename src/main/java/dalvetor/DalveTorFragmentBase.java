/*
 * Base for the Hilt-injected details fragment. It wraps the fragment's context in a Hilt
 * FragmentContextWrapper and fills in the dependencies the base fragment needs. Both onAttach
 * overloads create the wrapper lazily and then inject. The injected32 flag makes injection happen
 * once even when attach runs again. getContext and onGetLayoutInflater hand out the wrapped
 * context, so lookups and inflated views go through the fragment's component.
 */
package dalvetor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.BaseFragment;
import app.device3.DeviceSettings;
import app.di.ActivityCImpl;
import di.AppComponent;
import app.sync.FirebaseAnalyticsRepository;

import com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.dalvetor.DalveTorFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.compose.text.f1_2;

public abstract class DalveTorFragmentBase extends BaseFragment {
    /**
     * Null until the first attach, then created once and reused for the fragment's lifetime.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Taken from dl.b_2.Q on the raw context when the wrapper is made. It lets getContext keep
     * returning the wrapper after the base context is gone.
     */
    public boolean usesHiltContext;
    public boolean injected32 = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentManager;
        // f1_2.s receives this condition and a mismatch message. The condition holds when no
        // wrapper exists yet or the existing wrapper belongs to the same activity.
        f1_2.s(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        injectFragment();
    }

    private void createComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.usesHiltContext = dl.b_2.Q(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null comes back only when the base context is null and usesHiltContext is false. In
        // every other case the wrapper is created if missing and returned.
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }
        createComponentManager();
        return this.componentManager;
    }

    @Override
    public final void injectFragment() {
        if (!this.injected32) {
            this.injected32 = true;
            // The generated component is cast to the injector and then to ActivityCImpl to reach
            // the application component's providers.
            DalveTorFragmentInjector injector = (DalveTorFragmentInjector) generatedComponent();
            BaseFragment baseFragment = (DalveTorFragment) this;
            AppComponent appComponent = ((ActivityCImpl) injector).applicationComponent;
            // This cast to DalveTorFragment only holds because the concrete subclass is that
            // fragment. Both providers are read on the one injection pass guarded above.
            baseFragment.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            baseFragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper built around itself, so views inflated through it
        // get the Hilt-aware context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
