/*
 * Fragment base that attaches a wrapping Context to itself and fills two fields of an
 * AccountCreationFragment once. Each onAttach overload creates componentManager if it does not
 * exist yet, then calls injectFragment, which looks up providers on the application component and
 * assigns them. getContext and onGetLayoutInflater both return context wrappers built around this
 * fragment, so code running in the fragment and inflated views see the wrapper rather than the
 * plain host context. componentManager, hiltContext and injectedFlag are shared state across these
 * calls.
 */
package accountcreation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenbetia.chronosnba.presentation.feature.onboarding.userAccountCreation.AccountCreationFragment;

import app.analytics.BaseFragment;
import app.device3.DeviceSettings;
import app.di.ActivityCImpl;
import di.AppComponent;
import app.sync.FirebaseAnalyticsRepository;
import app.compose.text.FlowUtils;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseHiltFragment extends BaseFragment {
    /**
     * Created lazily by ensureComponent from the superclass context. It is returned as the
     * fragment's Context, and on a later attach it is checked against the new activity.
     */
    public dagger.hilt.android.internal.managers.j_2 componentManager;
    /**
     * Set from FragmentGetContextFix when the manager is first created. When true, getContext
     * builds and returns the manager even if the superclass context is null.
     */
    public boolean hiltContext;
    /**
     * Both onAttach overloads call injectFragment, so this flag keeps the field assignments to a
     * single run per instance.
     */
    public boolean injectedFlag = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The manager must exist before injection, so ensureComponent is called first.
        ensureComponent();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.j_2 componentManager = this.componentManager;
        // Passes on the first attach, when there is no manager yet. It also passes when f_2.c of
        // the existing manager is this same activity object. Otherwise checkState fails with the
        // message.
        FlowUtils.checkState(componentManager == null || dagger.hilt.android.internal.managers.f_2.c(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        injectFragment();
    }

    private void ensureComponent() {
        // Built only once, so the context seen at the first attach stays in the manager for the
        // fragment's lifetime.
        if (this.componentManager == null) {
            Context superContext = super.getContext();
            this.componentManager = new dagger.hilt.android.internal.managers.j_2(superContext, this);
            this.hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the superclass context is null and hiltContext is still false, so callers
        // get null rather than a manager built on a null context.
        if (super.getContext() == null && !this.hiltContext) {
            return null;
        }
        ensureComponent();
        return this.componentManager;
    }

    @Override
    public final void injectFragment() {
        if (this.injectedFlag) {
            return;
        }
        this.injectedFlag = true;
        // These casts require the generated component to be both an AccountCreationInjector and an
        // ActivityCImpl, and require this fragment to be an AccountCreationFragment. Any other
        // subclass throws ClassCastException here.
        AccountCreationInjector component = (AccountCreationInjector) generatedComponent();
        AccountCreationFragment thisFragment = (AccountCreationFragment) this;
        ActivityCImpl activityCImpl = (ActivityCImpl) component;
        AppComponent retainedComponent = activityCImpl.applicationComponent;
        thisFragment.developerModeRepository = (DeviceSettings) retainedComponent.httpClientProvider.get();
        thisFragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) retainedComponent.statsProvider2.get();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater original = super.onGetLayoutInflater(bundle);
        // A fresh wrapper is created on each call, and the inflater is cloned with it, so views
        // inflated by this fragment get the wrapped context.
        dagger.hilt.android.internal.managers.j_2 manager = new dagger.hilt.android.internal.managers.j_2(original, this);
        return original.cloneInContext(manager);
    }
}
