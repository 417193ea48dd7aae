package app.di;

/**
 * Marker type. FenbetiaBaseApplication casts the application component to it before injecting the
 * application; the injection itself is written out in FenbetiaBaseApplication.onCreate.
 */
public interface FenbetiaApplicationInjector {
}
