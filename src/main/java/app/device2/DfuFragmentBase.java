/*
 * Connects the DFU dev mode fragment to Hilt injection. Both onAttach overloads create the
 * component manager on first use and then inject, and injected35 makes injection run once per
 * instance. getContext and onGetLayoutInflater hand out objects built around that manager, so
 * context and inflater lookups go through it.
 */
package app.device2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.dfudevmode.DfuDevModeFragment;

import app.analytics.BaseFragment;
import app.device3.DeviceSettings;
import app.di.ActivityCImpl;
import di.AppComponent;
import app.di.SecondProviderHolder;
import app.sync.FirebaseAnalyticsRepository;
import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.j_2;
import dl.b_2;
import app.compose.text.f1_2;

public abstract class DfuFragmentBase extends BaseFragment {
    public j_2 componentManager;
    public boolean contextAvailable;
    public boolean injected35;

    public DfuFragmentBase() {
        injected35 = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        j_2 component = componentManager;
        // The check passes when no manager exists yet or when f_2.c on the existing manager gives
        // this same activity; otherwise f1_2.s receives the message about differing contexts.
        f1_2.s(component == null || f_2.c(component) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        injectFragment();
    }

    private void ensureComponent() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new j_2(context, this);
            contextAvailable = b_2.Q(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and contextAvailable is false. Otherwise
        // it creates the manager if needed and returns it in place of the host context.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponent();
        return componentManager;
    }

    @Override
    public final void injectFragment() {
        if (!injected35) {
            injected35 = true;
            QueryRepository repo = (QueryRepository)generatedComponent();

            // Only a DfuDevModeFragment can use this base; any other subclass fails this cast with
            // ClassCastException.
            DfuDevModeFragment dfuFragment = (DfuDevModeFragment) this;
            ActivityCImpl impl = (ActivityCImpl) repo;
            AppComponent component = impl.applicationComponent;

            // The first two fields come from providers on applicationComponent, and dfuCallbacks
            // comes from secondProvider on the ActivityCImpl itself.
            dfuFragment.developerModeRepository = (DeviceSettings) component.httpClientProvider.get();
            dfuFragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) component.statsProvider2.get();
            dfuFragment.dfuCallbacks = (SecondProviderHolder) impl.secondProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new j_2(inflater, this));
    }
}
