/*
 * Field-less gb.DispatchUtils singleton: any WatchErrorState equals any other, hashCode is one
 * fixed number so the equals contract holds, and toString returns WatchError.
 */
package app.sync7;

public final class WatchErrorState extends gb.DispatchUtils {
    public static final WatchErrorState instance = new WatchErrorState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchErrorState)) {
            return false;
        }
        WatchErrorState o = (WatchErrorState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -716615758;
    }

    @Override
    public final String toString() {
        return "WatchError";
    }
}
