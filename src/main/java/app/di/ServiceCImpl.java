/*
 * Acts as the activity-retained component: it holds the application component, builds a new
 * activity component on each request, and supplies one ActivityRetainedLifecycle per instance.
 * initialize() wraps a ManagerProvider in DoubleCheck. ManagerProvider makes a new lifecycle on
 * every call, but the wrapper means getActivityRetainedLifecycle() returns the same object each
 * time for this component.
 */
package app.di;

import di.AppComponent;

public final class ServiceCImpl implements dagger.hilt.android.components.ActivityRetainedComponent, cl.a_2, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.RetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
  public final AppComponent applicationComponent;

  public final ServiceCImpl self = this;

  public javax.inject.Provider managerProvider;

  public ServiceCImpl(AppComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
    initialize(applicationComponent);}

  /** Hilt's ActivityComponentManager builds each activity's component (ActivityRetainedComponent) here. */
  @Override
  public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
    // Captured so the anonymous builder's build() can pass this component and its application
    // component to each new ActivityRetainedComponent.
    ServiceCImpl retained = this;
    return new dagger.hilt.android.internal.builders.ActivityComponentBuilder() {
      @Override
      public dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(android.app.Activity activity) {
        // The activity argument is not stored; build() uses only the captured component.
        return this;
      }

      @Override
      public dagger.hilt.android.components.ActivityComponent build() {
        return new ActivityRetainedComponent(retained.applicationComponent, retained);
      }
    };
  }

  /** The activity-retained lifecycle, which Hilt clears when a finished activity's view models go. */
  @Override
  public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (dagger.hilt.android.ActivityRetainedLifecycle) managerProvider.get();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent applicationComponent) {
    managerProvider = dagger.internal.DoubleCheck.provider(new ManagerProvider());
  }

}
