/*
 * The base of NbaSelectionFragment, and it wires dependencies at attach time. Either onAttach
 * overload makes componentManager once through ensureComponentManager, then runs injectFragment,
 * which reads two providers from the application component into the fragment's fields. The
 * injected flag blocks repeats. getContext returns componentManager as the Context, and
 * onGetLayoutInflater clones the inflater around a new object of that type.
 */
package app.nba;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenbetia.chronosnba.presentation.feature.nba.NbaSelectionFragment;

import app.analytics.BaseFragment;

import di.AppComponent;

import app.di.FragmentCImpl;

import app.device3.DeviceSettings;

import app.sync.FirebaseAnalyticsRepository;

public abstract class NbaSelectionFragmentHilt extends BaseFragment {
    /**
     * Made lazily, on attach or through getContext, and kept for the life of the fragment.
     */
    public dagger.hilt.android.internal.managers.j_2 componentManager;
    /**
     * Records dl.b_2.Q for the base context at creation; it lets getContext return
     * componentManager even after the base context becomes null.
     */
    public boolean isHiltContext;
    /**
     * Android's Fragment calls onAttach(Activity) from inside onAttach(Context), so injectFragment
     * is reached twice. This flag keeps the assignments to one run.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.j_2 contextWrapper = this.componentManager;
        // On a first attach componentManager is still null and the condition holds; on a re-attach
        // it checks f_2.c of the existing manager against this activity.
        j0.f1_2.s(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    private void ensureComponentManager() {
        if (this.componentManager == null) {
            // Reads the base context through super. The overridden getContext would call back into
            // this method before componentManager is set.
            Context context = super.getContext();
            boolean hiltContext = false;
            this.componentManager = new dagger.hilt.android.internal.managers.j_2(context, this);
            if (dl.b_2.Q(super.getContext())) {
                hiltContext = true;
            }
            this.isHiltContext = hiltContext;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no base context and isHiltContext false, the result is null; in every other case
        // componentManager is ensured and returned.
        if (super.getContext() == null) {
            boolean hiltContext = this.isHiltContext;
            if (!hiltContext) {
                return null;
            }
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component is cast to the injector and then to FragmentCImpl for
        // applicationComponent; a different component type fails with ClassCastException.
        NbaSelectionFragmentInjector injector = (NbaSelectionFragmentInjector) generatedComponent();
        // Only NbaSelectionFragment can extend this class, because any other subclass fails this
        // cast.
        NbaSelectionFragment nbaSelectionFragment = (NbaSelectionFragment) this;
        AppComponent appComponent = ((FragmentCImpl) injector).applicationComponent;

        // Each provider's get() result is stored; whether it is shared or new depends on the
        // provider.
        nbaSelectionFragment.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
        nbaSelectionFragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh object is built from the inflater on each call, separate from the
        // componentManager field.
        return inflaterOnGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.j_2(inflaterOnGetLayoutInflater, this));
    }
}
