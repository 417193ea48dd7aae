package app.watch;

/**
 * An event log read from the watch: the common type of WatchAverageLog, WatchCounterLog and
 * WatchDurationLog, handed to the analytics repository as one list.
 */
public abstract class WatchEvent {
}
