package dagger.hilt.android.internal.managers;

/**
 * Stands for Hilt's ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint: the app component, through which the retained component of activities is reached (see app.device2.DfuViewModelFactory).
 * The component implements it as a marker; nothing here needs a member of it.
 */
public interface c extends dagger.hilt.internal.GeneratedComponent, ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
}
