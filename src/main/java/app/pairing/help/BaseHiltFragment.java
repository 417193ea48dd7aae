/*
 * Gives a fragment subclass its Hilt setup. On attach it wraps the host context in a fragment
 * context wrapper, then fills the fragment's injected fields once from the application component.
 * Both onAttach overloads run initComponent before inject. getContext and the layout inflater hand
 * out the wrapped context, so lookups and views made through them see the Hilt component.
 */
package app.pairing.help;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.BaseFragment;
import dagger.hilt.internal.Preconditions;
import app.device3.DeviceSettings;
import di.AppComponent;
import app.di.FragmentCImpl;
import app.sync.FirebaseAnalyticsRepository;
import com.fenbetia.chronosnba.presentation.feature.lordaLor.helpinfo.PairingHelpInfoFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseHiltFragment extends BaseFragment {
    public FragmentContextWrapper componentManager;
    /**
     * Holds the result of isFragmentGetContextFixDisabled, not whether injection happened;
     * getContext reads it to decide whether to return null while the fragment has no context.
     */
    public boolean injected;
    /**
     * Guards inject so field injection runs at most once, even though both onAttach overloads call
     * it.
     */
    public boolean componentInjected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponent();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper current = this.componentManager;
        // The first attach passes because no wrapper exists yet. A fragment reattached to a
        // different activity would keep a wrapper around the old one, so the check fails in that
        // case.
        Preconditions.checkState(current == null || FragmentComponentManager.findActivity(current) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
        inject();
    }

    private void initComponent() {
        // The wrapper is created lazily on the first call and then reused; later calls leave both
        // it and injected unchanged.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null only when injected is false; otherwise it builds the
        // wrapper from whatever super.getContext() returns, which may still be null.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponent();
        return componentManager;
    }

    // Field injection from the application component, done only once.
    @Override
    public final void inject() {
        if (!componentInjected) {
            componentInjected = true;
            // The cast to PairingHelpInfoFragment ties this base to that subclass; any other
            // subclass fails here with ClassCastException on its first attach.
            PairingHelpInfoFragment_GeneratedInjector injector = (PairingHelpInfoFragment_GeneratedInjector) generatedComponent();
            BaseFragment fragment = (PairingHelpInfoFragment) this;
            AppComponent appComponent = ((FragmentCImpl) injector).applicationComponent;
            // Each field receives whatever its provider's get() returns at this moment.
            fragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
            fragment.deviceSettings = (DeviceSettings) appComponent.httpClientProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a wrapper means views inflated by this fragment get the
        // Hilt-aware context rather than the plain host context.
        return inflaterOnGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflaterOnGetLayoutInflater, this));
    }
}
