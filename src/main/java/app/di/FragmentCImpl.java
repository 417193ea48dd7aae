package app.di;

import di.AppComponent;

import background.DataServiceEntryPoint;
import background.JobServiceEntryPoint;
import background.SyncServiceEntryPoint;
import background.WatchServiceEntryPoint;
import app.location.ForegroundEntryPoint;
import app.location.MonitoringEntryPoint;
import notification.NotificationEntryPoint;

/**
 * Holds only the application component and keeps no state of its own. All dependencies come from
 * that shared component.
 */
// Not final: ActivityCImpl (the fragments' component) extends it, so the Hilt bases that cast a
// fragment's component to FragmentCImpl and those that cast it to ActivityCImpl both work.
public class FragmentCImpl implements WatchServiceEntryPoint, SyncServiceEntryPoint, DataServiceEntryPoint, JobServiceEntryPoint, MonitoringEntryPoint, ForegroundEntryPoint, NotificationEntryPoint, app.onboarding.UserOnboardingInformationsFragment_GeneratedInjector, dagger.hilt.internal.GeneratedComponent {
  public final AppComponent applicationComponent;

  public FragmentCImpl(AppComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

}
