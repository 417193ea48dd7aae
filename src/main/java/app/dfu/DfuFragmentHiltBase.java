/*
 * Dependency-injection base for the firmware update fragment. On attach it lazily builds one
 * component manager, injects two repositories into the fragment once, and routes getContext and
 * layout inflation through j_2 objects. Both onAttach overloads share ensureComponentManager and
 * the injected flag, so whichever runs first does the work and later calls reuse it.
 */
package app.dfu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenbetia.chronosnba.presentation.feature.dfu.DfuFragment;

import app.sync.FirebaseAnalyticsRepository;
import app.analytics.BaseFragment;
import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.j_2;
import app.di.ActivityCImpl;
import di.AppComponent;
import dagger.hilt.internal.Preconditions;
import app.device3.DeviceSettings;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;

public abstract class DfuFragmentHiltBase extends BaseFragment {
   public j_2 hiltComponentManager;
   public boolean contextAvailable;
   public boolean injected = false;

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      j_2 wrapper = this.hiltComponentManager;
      boolean valid;
      // The state check fails only when a manager already exists and f_2.c of it differs from the
      // activity that is now attaching.
      if (wrapper != null && f_2.c(wrapper) != activity) {
         valid = false;
      } else {
         valid = true;
      }

      Preconditions.checkState(
         valid,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.ensureComponentManager();
      this.injectFragment();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentManager();
      this.injectFragment();
   }

   private void ensureComponentManager() {
      // The manager is created only once; the flag read alongside it decides whether getContext
      // may still return a context after the fragment's own context becomes null.
      if (this.hiltComponentManager == null) {
         this.hiltComponentManager = new j_2(super.getContext(), this);
         this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      Context context;
      // Returns null only when the base context is null and contextAvailable is false; otherwise
      // the j_2 manager itself is returned as the context.
      if (super.getContext() == null && !this.contextAvailable) {
         context = null;
      } else {
         this.ensureComponentManager();
         context = this.hiltComponentManager;
      }

      return context;
   }

   @Override
   public final void injectFragment() {
      // The injected flag makes any later onAttach call a no-op here, so the two repositories are
      // assigned once per fragment instance.
      if (!this.injected) {
         this.injected = true;
         GeneratedComponent component = (GeneratedComponent)this.generatedComponent();
         BaseFragment fragment = (DfuFragment)this;
         AppComponent applicationComponent = ((ActivityCImpl)component).applicationComponent;
         fragment.developerModeRepository = (DeviceSettings) applicationComponent.httpClientProvider.get();
         fragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) applicationComponent.statsProvider2.get();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(new j_2(inflater, this));
   }
}
