package startup;

/**
 * Hilt's generated injector of SplashScreenActivity, implemented by the activity component (app.di.ActivityRetainedComponent).
 * Marker only: ActivityInjector fills the activity's fields itself.
 */
public interface StartupActivityInjector {
}
