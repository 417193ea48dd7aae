package gb;

/**
 * Cause carried by a DFU error state (app.sync7.ErrorState): the backend refused the update
 * (app.sync7.RemoteErrorState), the watch reported an error (app.sync7.WatchErrorState) or the
 * cause is unknown (app.sync7.UnknownState).
 */
public abstract class DispatchUtils {

    protected DispatchUtils() {
    }
}
