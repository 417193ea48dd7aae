/*
 * Base fragment that injects BaseFragment's two repositories on attach, hands out a wrapped
 * context and layout inflater, and builds a ViewModel factory around the default one.
 * ensureComponentManager builds the context wrapper from the host context when it is first needed;
 * getContext and both onAttach overloads rely on it. generatedComponent separately creates its
 * component holder under a lock. The injected flag lets both attach paths call injectFragment
 * while injection runs only once.
 */
package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.compose.text.FlowUtils;
import app.data.MultiHolder;
import app.di.ActivityCImpl;
import di.AppComponent;
import app.device3.DeviceSettings;
import app.sync.FirebaseAnalyticsRepository;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import app.viewmodel.factory.DelegatingViewModelFactory;
import app.viewmodel.factory.FragmentViewModelFactoryEntryPoint;

import java.util.Objects;
import java.util.Set;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager {
    public final Object lock = new Object();
    /**
     * Volatile for the double-checked creation in generatedComponent.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 generatedComponentManager;
    /**
     * Null until ensureComponentManager first runs; it is never reset here, so later attaches
     * reuse it.
     */
    public dagger.hilt.android.internal.managers.j_2 fragmentComponentManager;
    public boolean hasHiltContext;
    public boolean injected = false;

    private void ensureComponentManager() {
        if (this.fragmentComponentManager == null) {
            this.fragmentComponentManager = new dagger.hilt.android.internal.managers.j_2(super.getContext(), (Fragment)this);
            // Read once, with the first host context; getContext consults it when the fragment has
            // no host.
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public Context getContext() {
        // A detached fragment returns null like the base Fragment, unless the flag is set, in
        // which case it falls through to the wrapper.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        this.ensureComponentManager();
        return (Context)this.fragmentComponentManager;
    }

    public void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // Precondition: this must be a BaseFragment and its component an ActivityCImpl, or the
            // casts throw ClassCastException.
            BaseFragmentInjector injector = (BaseFragmentInjector) this.generatedComponent();
            BaseFragment fragment = (BaseFragment) this;
            AppComponent appComponent = ((ActivityCImpl) injector).applicationComponent;
            fragment.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            fragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
        }

    }

    /**
     * Field injection under the name the screens' own Hilt bases override (they call it from their
     * onAttach overloads); by default the same as injectFragment.
     */
    public void inject() {
        this.injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized(this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.f_2((Fragment)this);
                }
            }
        }

        return this.generatedComponentManager.b();
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext is non-null when the wrapper is
        // built.
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.j_2 contextWrapper = this.fragmentComponentManager;
        // True when no wrapper exists yet or when f_2.c of the wrapper is this very activity
        // object; attaching later to a different activity fails checkState, because the wrapper is
        // never rebuilt.
        boolean sameActivity = contextWrapper == null || dagger.hilt.android.internal.managers.f_2.c(contextWrapper) == activity;
        FlowUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater anew, so views inflated by this fragment get that wrapper
        // as their context.
        return inflater.cloneInContext((Context)(new dagger.hilt.android.internal.managers.j_2(inflater, (Fragment)this)));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Like the activity's factory, but the view-model factory is reached through the entry
        // point's activityRetainedComponent.
        MultiHolder viewModelKeys = ((ActivityCImpl) (FragmentViewModelFactoryEntryPoint) FlowUtils.getEntryPoint(FragmentViewModelFactoryEntryPoint.class, this)).activityRetainedComponent.createViewModelFactory();
        return new DelegatingViewModelFactory((Set) viewModelKeys.holder, Objects.requireNonNull(defaultFactory), (ViewModelComponentBuilder) viewModelKeys.delegate);
    }
}
