package app.analytics2;

/**
 * Marks the app's analytics event sink (AnalyticsHelper, over Firebase Analytics), the type the
 * analytics repository is given.
 */
public interface EventLogger {
}
