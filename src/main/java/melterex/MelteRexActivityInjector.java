package melterex;

/**
 * Hilt's generated injector of MelteRexActivity (terms consent), implemented by the activity component (app.di.ActivityRetainedComponent).
 * Marker only: ActivityInjector fills the activity's fields itself.
 */
public interface MelteRexActivityInjector {
}
