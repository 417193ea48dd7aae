package endpoint;

/**
 * Where a settings change comes from or goes to: the app itself (app.sync4.AppDestination) or one
 * watch by serial number (app.sync4.WatchDestination). Subclasses define equality.
 */
public abstract class WatchRef {
}
