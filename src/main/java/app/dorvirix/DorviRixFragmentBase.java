/*
 * Attach order matters: each onAttach overload first builds the context wrapper and only then runs
 * inject, which reads the generated component. getContext hands out that wrapper instead of the
 * host context, and the layout inflater is cloned with a j_2 built from this fragment. The
 * injected flag means the second attach callback does not inject a second time.
 */
package app.dorvirix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixFragment;

import app.analytics.BaseFragment;
import app.compose.text.FlowUtils;
import app.device3.DeviceSettings;
import app.di.FragmentCImpl;
import di.AppComponent;
import app.sync.FirebaseAnalyticsRepository;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.j_2;
import dl.b_2;

/**
 * Hilt base fragment. It wraps the host context and injects its fields once, before
 * DorviRixFragment uses them.
 */
public abstract class DorviRixFragmentBase extends BaseFragment {
    /**
     * Wrapped host context, created lazily by initComponentContext and never replaced afterwards.
     */
    public j_2 componentManager;
    /**
     * The result of b_2.Q on the host context, recorded once when the wrapper is built.
     */
    public boolean hiltInjected;
    /**
     * Set on the first inject call so later attach callbacks skip field injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 wrapper = this.componentManager;
        // If a wrapper already exists, the activity must be the one it was built from, otherwise
        // checkState fails.
        FlowUtils.checkState(wrapper == null || f_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a context built from the inflater and this fragment.
        return inflater.cloneInContext(new j_2(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the b_2.Q flag is false. Otherwise
        // it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.hiltInjected) {
            return null;
        }
        initComponentContext();
        return this.componentManager;
    }

    // Wraps the host context once so Hilt can resolve fragment-scoped bindings.
    private void initComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = new j_2(super.getContext(), this);
            this.hiltInjected = b_2.Q(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // The flag is set before the component is fetched, so a failure below still leaves it
        // true.
        if (!this.injected) {
            this.injected = true;
            GeneratedComponent injector = (GeneratedComponent) generatedComponent();
            // This cast assumes DorviRixFragment is the only subclass.
            BaseFragment fragment = (DorviRixFragment) this;
            AppComponent singletonComponent = ((FragmentCImpl) injector).applicationComponent;
            // Both fields are read from the application component held by the fragment component,
            // through the providers named statsProvider2 and httpClientProvider.
            fragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) singletonComponent.statsProvider2.get();
            fragment.developerModeRepository = (DeviceSettings) singletonComponent.httpClientProvider.get();
        }
    }
}
