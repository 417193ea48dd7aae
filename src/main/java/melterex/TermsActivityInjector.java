package melterex;

/**
 * Hilt's generated injector of MelteRexDetailsActivity (terms details), implemented by the activity component (app.di.ActivityRetainedComponent).
 * Marker only: ActivityInjector fills the activity's fields itself.
 */
public interface TermsActivityInjector {
}
