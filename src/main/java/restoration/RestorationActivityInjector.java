package restoration;

/**
 * Hilt's generated injector of RestorationActivity, implemented by the activity component (app.di.ActivityRetainedComponent).
 * Marker only: ActivityInjector fills the activity's fields itself.
 */
public interface RestorationActivityInjector {
}
