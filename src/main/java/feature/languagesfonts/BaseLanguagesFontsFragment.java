/*
 * Base fragment that wraps its context for Hilt and fills the fragment's analytics and
 * developer-mode fields once, when it is attached. Both onAttach overloads create the cached
 * componentContext wrapper if it is missing and then call inject. getContext returns that wrapper,
 * or null once the fragment is detached unless disableGetContextFix is set. onGetLayoutInflater
 * builds its own wrapper around the inflater, so inflated views also get a Hilt context.
 */
package feature.languagesfonts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.LanguagesFontsFragment;

import app.analytics.BaseFragment;
import app.device3.DeviceSettings;
import app.di.ActivityCImpl;
import di.AppComponent;
import app.sync.FirebaseAnalyticsRepository;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseLanguagesFontsFragment extends BaseFragment {
    /**
     * Created lazily and then reused; it is never cleared, so it stays tied to the first activity.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // The condition holds only when no wrapper exists yet or the wrapper's activity is this
        // one. Attaching to a second activity therefore fails with the message given.
        j0.f1_2.s(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext is used because the overridden getContext calls this method again,
            // which would recurse.
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Records the value of dl.b_2.Q for the base context; getContext reads it to decide
            // its null case.
            disableGetContextFix = dl.b_2.Q(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // If the fragment is detached and the flag is false, this returns null instead of the
        // stale wrapper. With the flag set, the cached wrapper is returned even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    // This base's own injection hook, called from both onAttach overloads.
    public final void inject() {
        // Field injection runs only once per instance.
        if (!injected) {
            injected = true;
            // Casting to LanguagesFontsFragment assumes that is the concrete subclass; any other
            // subclass fails here with ClassCastException.
            LanguagesFontsFragment_GeneratedInjector injector = (LanguagesFontsFragment_GeneratedInjector) generatedComponent();
            BaseFragment fragment = (LanguagesFontsFragment) this;
            AppComponent appComponent = ((ActivityCImpl) injector).applicationComponent;
            fragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
            fragment.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a wrapper made from the inflater itself, so views inflated
        // by this fragment see the fragment's component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
