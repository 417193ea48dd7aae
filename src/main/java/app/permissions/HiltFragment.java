/*
 * Base fragment that ties Hilt injection to the attach lifecycle: both onAttach overloads build a
 * component context wrapper once and then inject once. getContext and onGetLayoutInflater hand out
 * that wrapper, so lookups and inflated views go through the fragment's component. injectFragment
 * casts this to PermissionsFragment and fills its two repository fields from the application
 * component. Attaching any other subclass therefore fails with ClassCastException.
 */
package app.permissions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.BaseFragment;
import di.AppComponent;
import app.di.FragmentCImpl;
import app.compose.text.FlowUtils;

import com.fenbetia.chronosnba.presentation.feature.settings.permissionsettings.PermissionsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltFragment extends BaseFragment {
  public ViewComponentManager.FragmentContextWrapper componentManager;
  public boolean componentContextAvailable;
  /**
   * Makes injectFragment run its body only once, however many times onAttach fires.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager2();
    injectFragment();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentManager;
    // Rejects a second attach to a different activity, because the cached wrapper belongs to the
    // first one.
    FlowUtils.requireCondition(wrapper == null || (FragmentComponentManager.findActivity(wrapper)
        == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager2();
    injectFragment();
  }

  private void ensureComponentManager2() {
    // Created once and then reused, so the wrapper keeps the base context from the first call.
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      // getContext uses this flag to choose between null and the wrapper when the fragment has no
      // base context.
      componentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no base context, returns null unless componentContextAvailable is true; then it creates
    // or returns the wrapper.
    if (super.getContext() == null) {
      if (!componentContextAvailable) {
        return null;
      }
    }
    ensureComponentManager2();
    return componentManager;
  }

  // Injects the fragment's dependencies once from its generated component.
  @Override
  public final void injectFragment() {
    if (injected) {
      return;
    }
    // Set before injecting, so a re-entrant call returns early instead of injecting twice.
    injected = true;
    PermissionsFragmentInjector injector = (PermissionsFragmentInjector) generatedComponent();
    AppComponent component = ((FragmentCImpl) injector).applicationComponent;
    ((PermissionsFragment) this).developerModeRepository = (app.device3.DeviceSettings) component.httpClientProvider.get();
    ((PermissionsFragment) this).firebaseAnalyticsRepository = (app.sync.FirebaseAnalyticsRepository) component.statsProvider2.get();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a component wrapper so views it inflates resolve the fragment's
    // component.
    return cloned.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(cloned, this));
  }
}
