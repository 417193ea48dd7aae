package app.mywatch;

/**
 * An event of the watch-name dialog: WatchNameChangeOnDone or WatchNameChangeDismissed.
 */
public interface WatchNameChangeEvent {
}
