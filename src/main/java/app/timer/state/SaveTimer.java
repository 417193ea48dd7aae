/*
 * Stateless timer action reached through the single INSTANCE; with no fields, any two SaveTimer
 * objects are equal and share one constant hash.
 */
package app.timer.state;

public final class SaveTimer implements TimerAction {
    public static final SaveTimer INSTANCE = new SaveTimer();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the type is checked, since no state exists to differ.
        if (!(obj instanceof SaveTimer)) {
            return false;
        }
        SaveTimer saveTimer = (SaveTimer) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -580991069;
    }

    @Override
    public final String toString() {
        return "SaveTimer";
    }
}
