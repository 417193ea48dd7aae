package dagger.hilt.android.internal.managers;

/**
 * Stands for an entry point of the activity-retained component (app.di.ServiceCImpl), such as Hilt's ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint.
 * The component gives the activity-retained lifecycle, which Hilt clears when a finished activity goes.
 */
public interface RetainedLifecycleEntryPoint extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
}
