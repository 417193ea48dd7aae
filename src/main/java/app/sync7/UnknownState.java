/*
 * Singleton gb.DispatchUtils state without fields: any two UnknownState objects are equal,
 * hashCode is a fixed value to match, and toString yields Unknown.
 */
package app.sync7;

public final class UnknownState extends gb.DispatchUtils {
    public static final UnknownState instance = new UnknownState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownState)) {
            return false;
        }
        UnknownState o = (UnknownState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 2000377265;
    }

    @Override
    public final String toString() {
        return "Unknown";
    }
}
