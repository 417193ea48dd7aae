/*
 * Base for the alarm fragment that wires dependency injection into the fragment lifecycle. Either
 * onAttach overload lazily creates a component manager around the fragment's context. It then
 * injects two repositories, once, from the application component. getContext and the layout
 * inflater hand out that wrapper instead of the raw context.
 */
package alarm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmFragment;

import app.analytics.BaseFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.j_2;
import app.device3.DeviceSettings;
import app.di.FragmentCImpl;
import di.AppComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.sync.FirebaseAnalyticsRepository;

public abstract class HiltAlarmBaseFragment extends BaseFragment {
   public j_2 componentManager;
   public boolean getContextFixDisabled;
   /**
    * Guards injectFragment so that repeated attach calls inject only once.
    */
   public boolean injectionDone = false;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentManager();
      this.injectFragment();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      j_2 componentManager = this.componentManager;
      // Re-attaching is allowed only to the same activity; a second attach with a different one
      // fails this check.
      Preconditions.checkState(componentManager == null || f_2.c(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      this.injectFragment();
   }

   /**
    * Created on first use and then kept, so the fix flag is read from the context only once.
    */
   private void ensureComponentManager() {
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = new j_2(context, this);
         this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // With the fix enabled, a detached fragment reports no context; with it disabled, the
      // wrapper is returned even after detach.
      if (super.getContext() == null && !this.getContextFixDisabled) {
         return null;
      } else {
         this.ensureComponentManager();
         return this.componentManager;
      }
   }

   @Override
   public final void injectFragment() {
      if (!this.injectionDone) {
         this.injectionDone = true;
         AlarmFragmentInjector injector = (AlarmFragmentInjector)this.generatedComponent();
         BaseFragment fragment = (AlarmFragment)this;
         AppComponent singletonCImpl = ((FragmentCImpl)injector).applicationComponent;
         // Both fields are declared on BaseFragment and are filled from providers on the
         // application component.
         fragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository)singletonCImpl.statsProvider2.get();
         fragment.developerModeRepository = (DeviceSettings)singletonCImpl.httpClientProvider.get();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(new j_2(inflater, this));
   }
}
