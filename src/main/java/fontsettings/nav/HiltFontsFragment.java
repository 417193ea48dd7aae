/*
 * Dependency-injection base for the fonts fragment. Whichever onAttach overload runs, it lazily
 * creates the object held in componentManager from the base context, then fills the fragment's
 * developer mode and analytics repositories from the application component. The injected flag
 * makes injection happen once even though both attach paths call it. getContext hands out that
 * same object, and onGetLayoutInflater wraps inflaters with a new one.
 */
package fontsettings.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.BaseFragment;

import app.compose.text.FlowUtils;

import app.di.ActivityCImpl;

import di.AppComponent;

import app.device3.DeviceSettings;

import app.sync.FirebaseAnalyticsRepository;

import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.fonts.FontsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltFontsFragment extends BaseFragment {
    public dagger.hilt.android.internal.managers.j_2 componentManager;
    /**
     * Read once from the base context, at the same time componentManager is created.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.j_2 currentManager = this.componentManager;
        // On first attach, componentManager is null and the check passes. On a later attach, the
        // value c returns for the existing manager must be this same activity object, or
        // checkState fails with the retained-fragment message.
        FlowUtils.checkState(currentManager == null || dagger.hilt.android.internal.managers.f_2.c(currentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    private void initializeComponentContext() {
        // Runs only once; later calls keep the first manager and the flag read along with it.
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.j_2(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, this returns null rather than creating a
        // manager.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public final void injectFragment() {
        // This guard makes a second call, from either onAttach path, do nothing.
        if (!this.injected) {
            this.injected = true;
            // The casts require the generated component to be an ActivityCImpl and this object to
            // be a FontsFragment; otherwise ClassCastException is thrown.
            FontsFragmentInjector component = (FontsFragmentInjector) generatedComponent();
            FontsFragment fontsFragment = (FontsFragment) this;
            AppComponent appComponent = ((ActivityCImpl) component).applicationComponent;
            // Both repositories are pulled from providers on the application component at
            // injection time, not looked up later.
            fontsFragment.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            fontsFragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the parent inflater into a new wrapper built around it and this
        // fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.j_2(layoutInflaterOnGetLayoutInflater, this));
    }
}
