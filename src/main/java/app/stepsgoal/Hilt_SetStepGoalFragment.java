/*
 * Hilt base class for SetStepGoalFragment. Whichever onAttach overload runs first creates one
 * context wrapper bound to this fragment, and field injection then runs once. Afterwards
 * getContext hands out that wrapper instead of the raw context, and each layout inflater is cloned
 * into a further wrapper.
 */
package app.stepsgoal;

import app.analytics.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenbetia.chronosnba.presentation.feature.dailysteps.stepsgoal.SetStepGoalFragment;

import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.j_2;

import app.device3.DeviceSettings;

import di.AppComponent;
import app.di.FragmentCImpl;

import dl.b_2;

import app.compose.text.f1_2;

import app.sync.FirebaseAnalyticsRepository;
import dagger.hilt.internal.GeneratedComponent;

public abstract class Hilt_SetStepGoalFragment extends BaseFragment {
    /**
     * Created lazily in initComponent and kept across later attaches; getContext returns this
     * object.
     */
    public j_2 hiltManager;
    /**
     * Read once from the attach context and then fixed; it decides whether getContext may fall
     * through to the wrapper while super.getContext() is null.
     */
    public boolean disableGetContextFix;
    /**
     * Set before injection runs, so a second onAttach call skips injection.
     */
    public boolean injectedInternal = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponent();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 contextWrapper = this.hiltManager;
        // The check passes when no wrapper exists yet, or when f_2.c gives back this same activity
        // from it; a re-attach to another activity fails the check.
        f1_2.s(contextWrapper == null || f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
        injectFragment();
    }

    private void initComponent() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both, so the
        // wrapper stays tied to the first context.
        if (this.hiltManager == null) {
            this.hiltManager = new j_2(super.getContext(), this);
            this.disableGetContextFix = b_2.Q(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no attached context and the flag false, null is returned, which matches the plain
        // Fragment behaviour before attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponent();
        return this.hiltManager;
    }

    // Injects the base fragment's dependencies from the singleton component's providers.
    @Override
    public final void injectFragment() {
        // Both onAttach overloads reach this method, so the flag makes the assignments below
        // happen once per instance.
        if (!this.injectedInternal) {
            this.injectedInternal = true;
            GeneratedComponent injector = (GeneratedComponent) generatedComponent();
            BaseFragment fragment = (SetStepGoalFragment) this;
            AppComponent appComponent = ((FragmentCImpl) injector).applicationComponent;
            // Both values come from providers on the application component reached through the
            // fragment component, not from the fragment component itself.
            fragment.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            fragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater, so views it inflates get a new wrapper around the base
        // inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(new j_2(onGetLayoutInflater, this));
    }
}
