/*
 * Hilt injection base for the languages fragment: on attach it wraps the host context in a
 * fragment-bound context wrapper, then fills two repository fields from the application component.
 * The wrapper is built lazily once and cached in componentManager, and getContext hands out that
 * cached wrapper, while onGetLayoutInflater wraps the inflater in a fresh one. onAttach(Activity)
 * also checks that a repeated attach comes from the same activity the cached wrapper was made for.
 * The injected flag limits the field writes to the first attach.
 */
package app.languages;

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

import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.languages.LanguagesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseHiltFragment extends BaseFragment {
   public FragmentContextWrapper componentManager;
   public boolean contextDisabled;
   public boolean injected = false;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentManager();
      this.injectFragment();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper manager = this.componentManager;
      // A null manager means first attach; otherwise the cached wrapper's activity must be this
      // very activity, or checkState fails with the given message.
      FlowUtils.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      this.injectFragment();
   }

   private void ensureComponentManager() {
      // Builds the wrapper from the base fragment context only once; later calls keep the first
      // wrapper and the first reading of the fix flag.
      if (this.componentManager == null) {
         Context parentContext = super.getContext();
         this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
         this.contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      Context context;
      // Before attach or after detach the base context is null, and null is returned unless the
      // fix flag reads disabled, in which case the cached wrapper is still returned.
      if (super.getContext() == null && !this.contextDisabled) {
         context = null;
      } else {
         this.ensureComponentManager();
         context = this.componentManager;
      }

      return context;
   }

   // Injects the fragment's dependencies from the Hilt component only once.
   @Override
   public final void injectFragment() {
      if (!this.injected) {
         // Set before the lookups, so a second attach skips injection even if this one throws part
         // way.
         this.injected = true;
         LanguagesComponent component = (LanguagesComponent)this.generatedComponent();
         // This cast ties the base class to LanguagesFragment; any other subclass fails here with
         // ClassCastException.
         BaseFragment fragment = (LanguagesFragment)this;
         AppComponent appComponent = ((ActivityCImpl)component).applicationComponent;
         fragment.developerModeRepository = (DeviceSettings)appComponent.httpClientProvider.get();
         fragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository)appComponent.statsProvider2.get();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Each inflater clone gets its own wrapper around the inflater, so views inflated for this
      // fragment receive a fragment-bound context.
      return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
