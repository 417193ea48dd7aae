package dagger.hilt.android.internal.managers;

/**
 * Stands for an entry point of an activity's component (app.di.ActivityRetainedComponent), such as Hilt's FragmentComponentManager.FragmentComponentBuilderEntryPoint.
 * The component implements it as a marker; nothing here needs a member of it.
 */
public interface g {
}
