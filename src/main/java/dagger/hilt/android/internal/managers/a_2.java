package dagger.hilt.android.internal.managers;

/**
 * Stands for an entry point of the activity-retained component (app.di.ServiceCImpl), such as Hilt's ActivityComponentManager.ActivityComponentBuilderEntryPoint.
 * The component implements it as a marker; nothing here needs a member of it.
 */
public interface a_2 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
