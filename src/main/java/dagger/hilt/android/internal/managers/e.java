package dagger.hilt.android.internal.managers;

/**
 * Stands for an entry point of the activity-retained component (app.di.ServiceCImpl), such as Hilt's ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint.
 * The component implements it as a marker; nothing here needs a member of it.
 */
public interface e {
}
