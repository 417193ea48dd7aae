/*
 * Immutable value pairing a show flag with an isEditTimer flag, compared by exact class and both
 * flags; unlike the action types beside it, it does not implement TimerAction.
 */
package app.timer.state;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class TimerBottomSheetState {
    public final boolean show;
    public final boolean isEditTimer;

    public TimerBottomSheetState(boolean show, boolean isEditTimer) {
        this.show = show;
        this.isEditTimer = isEditTimer;
    }

    /**
     * Equal when the class matches and both flags hold the same values.
     */
    public final boolean equals(Object o) {
        // A null argument maps to a null class and fails the match, so equals(null) returns false;
        // there is no identity shortcut.
        if (!Intrinsics.areEqual(o != null ? o.getClass() : null, TimerBottomSheetState.class)) {
            return false;
        }
        TimerBottomSheetState other = (TimerBottomSheetState) o;
        return this.show == other.show && this.isEditTimer == other.isEditTimer;
    }

    public final int hashCode() {
        // The two Boolean hashes (1231 for true, 1237 for false) are summed, so
        // show=true,isEditTimer=false and the reverse both give 2468; equals still tells them
        // apart.
        return Boolean.hashCode(this.isEditTimer) + (Boolean.hashCode(this.show));
    }

    public final String toString() {
        return HashCombiner.appendBooleanClose(
                new StringBuilder("TimerBottomSheetState(show=")
                        .append(this.show)
                        .append(", isEditTimer="),
                this.isEditTimer,
                ")");
    }
}
