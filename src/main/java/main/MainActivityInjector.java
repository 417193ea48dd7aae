package main;

/**
 * Hilt's generated injector of MainActivity, implemented by the activity component (app.di.ActivityRetainedComponent).
 * Marker only: ActivityInjector fills the activity's fields itself.
 */
public interface MainActivityInjector {
}
