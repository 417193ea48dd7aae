package entry;

/**
 * An entry point of the activity component (app.di.ActivityRetainedComponent).
 * Marker only: ActivityInjector fills the activity's fields itself.
 */
public interface ActivityEntryPoint {
}
