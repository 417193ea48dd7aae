/*
 * Base fragment that builds a j_2 from its own context and hands it out from getContext, and that
 * fills injected fields once on attach. ensureComponentManager creates the j_2 lazily, on the
 * first attach or the first getContext call, and later calls reuse it. onGetLayoutInflater instead
 * builds a fresh j_2 around each inflater. injectFragment casts the component and this fragment to
 * the report-an-issue types, so only a ReportAnIssueFragment subclass gets through without a
 * ClassCastException.
 */
package app.reportissue;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue.ReportAnIssueFragment;

import app.analytics.BaseFragment;

import app.device3.DeviceSettings;

import app.di.ActivityCImpl;
import di.AppComponent;

import app.sync.FirebaseAnalyticsRepository;

import checks.Preconditions;

import common.Intrinsics;

import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.j_2;

public abstract class BaseInjectableFragment extends BaseFragment {
  public j_2 componentContext;

  public boolean contextReady;

  public boolean componentInjected = false;

  @Override
  public final Context getContext() {
    // Returns null only when there is no base context and contextReady is false. Otherwise it
    // creates the j_2 if needed and returns it.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    j_2 wrapper = componentContext;
    // Passes when no j_2 exists yet or when f_2.c of it is this same activity. A later attach from
    // a different activity fails the check.
    boolean isEqualOrNull = wrapper == null || f_2.c(wrapper) == activity;
    Preconditions.checkState(isEqualOrNull,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureComponentManager();
    injectFragment();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    injectFragment();
  }

  private void ensureComponentManager() {
    // Created only once, so a later attach reuses the first j_2. That reuse is why
    // onAttach(Activity) checks the stored one against the new activity.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = new j_2(context, this);
      // getContext reads this to decide whether to return null when the base context is gone.
      contextReady = Intrinsics.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a new j_2 around the inflater rather than reusing componentContext.
    return layoutInflater.cloneInContext(new j_2(layoutInflater, this));
  }

  // Fills the fragment's injected fields from the singleton component, only once.
  @Override
  public final void injectFragment() {
    if (!componentInjected) {
      // Set before injecting, so repeated onAttach calls through either overload skip the work.
      componentInjected = true;
      ActivityCImpl injector = (ActivityCImpl) generatedComponent();
      // Throws ClassCastException unless the concrete fragment is a ReportAnIssueFragment.
      BaseFragment fragment = (ReportAnIssueFragment) this;
      AppComponent singletonCImpl = injector.applicationComponent;
      fragment.firebaseAnalyticsRepository =
          (FirebaseAnalyticsRepository) singletonCImpl.statsProvider2.get();
      fragment.developerModeRepository = (DeviceSettings) singletonCImpl.httpClientProvider.get();
    }
  }
}
