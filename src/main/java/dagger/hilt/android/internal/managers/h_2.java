package dagger.hilt.android.internal.managers;

/**
 * Stands for Hilt's ServiceComponentManager.ServiceComponentBuilderEntryPoint, which the app component implements.
 * The component implements it as a marker; nothing here needs a member of it.
 */
public interface h_2 {
}
