package pairing;

/**
 * Hilt's generated injector of the pairing activity, implemented by the activity component (app.di.ActivityRetainedComponent).
 * Marker only: ActivityInjector fills the activity's fields itself.
 */
public interface PairingActivityInjector {
}
