/*
 * Stateless DateRangeState with a shared instance. Every NotificationPermission equals every
 * other, returns the same constant hash and prints as "NotificationPermission", so instance and
 * any other object of this class can be used interchangeably.
 */
package app.dashboard;

public final class NotificationPermission implements DateRangeState {
    public static final NotificationPermission instance = new NotificationPermission();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationPermission)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = 1431744431;
        return iHashCode;
    }

    @Override
    public final String toString() {
        return "NotificationPermission";
    }
}
