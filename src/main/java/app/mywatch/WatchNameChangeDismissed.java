/*
 * Field-free WatchNameChangeEvent shared through INSTANCE and compared by identity.
 */
package app.mywatch;

public final class WatchNameChangeDismissed implements WatchNameChangeEvent {
    public static final WatchNameChangeDismissed INSTANCE = new WatchNameChangeDismissed();
}
