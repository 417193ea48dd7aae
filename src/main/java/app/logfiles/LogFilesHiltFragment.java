/*
 * Hilt base fragment that supplies dependencies to LogFilesFragment. On attach it lazily builds a
 * j_2 from the host context and returns that j_2 as the fragment's Context. It then fills the
 * subclass's two repository fields from the application component. Both onAttach overloads call
 * ensureComponentManager and then injectFragment. The first attach therefore fixes
 * componentManager and contextInjected, and the injected flag stops later attaches from injecting
 * again. Any concrete subclass must be a LogFilesFragment, because injectFragment casts this to
 * that type.
 */
package app.logfiles;

import app.di.FragmentCImpl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenbetia.chronosnba.presentation.feature.developermode.logFiles.LogFilesFragment;

import dagger.hilt.android.internal.managers.j_2;

import app.analytics.BaseFragment;
import app.compose.text.FlowUtils;
import app.device3.DeviceSettings;
import di.AppComponent;
import app.sync.FirebaseAnalyticsRepository;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class LogFilesHiltFragment extends BaseFragment {
    /**
     * Created once, by the first ensureComponentManager call that finds it null; getContext and
     * later attaches reuse it.
     */
    public j_2 componentManager;
    public boolean contextInjected;
    public boolean injected = false;

    /**
     * Called after super.onAttach, so super.getContext() already gives the host context that the
     * new j_2 and the flag are built from.
     */
    private void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new j_2(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach because componentManager is still null. After that it fails
        // only when f_2.c on the existing manager is not this activity.
        FlowUtils.checkState(this.componentManager == null || dagger.hilt.android.internal.managers.f_2.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context and contextInjected false, returns null instead of building a j_2
        // around a null context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void injectFragment() {
        // Both onAttach overloads reach here, and this flag makes injection happen at most once
        // per instance.
        if (!this.injected) {
            this.injected = true;
            LogFilesFragmentInjector injector = (LogFilesFragmentInjector) generatedComponent();
            LogFilesFragment logFilesFragment = (LogFilesFragment) this;
            // The two fields are read from providers on the application component, reached by
            // casting the injector to FragmentCImpl.
            AppComponent component = ((FragmentCImpl) injector).applicationComponent;
            logFilesFragment.developerModeRepository = (DeviceSettings) component.httpClientProvider.get();
            logFilesFragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) component.statsProvider2.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater around a new j_2, so views inflated for this fragment get
        // that context instead of the plain one.
        return onGetLayoutInflater.cloneInContext(new j_2(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }
}
