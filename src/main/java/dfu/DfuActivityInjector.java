package dfu;

/**
 * Hilt's generated injector of the firmware-update activity, implemented by the activity component (app.di.ActivityRetainedComponent).
 * Marker only: ActivityInjector fills the activity's fields itself.
 */
public interface DfuActivityInjector {
}
