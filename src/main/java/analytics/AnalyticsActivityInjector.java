package analytics;

/**
 * Hilt's generated injector of the analytics base activity, implemented by the activity component (app.di.ActivityRetainedComponent).
 * Marker only: ActivityInjector fills the activity's fields itself.
 */
public interface AnalyticsActivityInjector {
}
