/*
 * Timer action carrying the Timer2 to select; two actions are equal exactly when their timers are
 * equal, and the hash is the timer's own hash.
 */
package app.timer.state;

import app.alarm2.Timer2;

import kotlin.jvm.internal.Intrinsics;

public final class SetSelectedTimer implements TimerAction {
    public final Timer2 timer;

    public SetSelectedTimer(Timer2 timer) {
        // Null is rejected at construction, so the later timer.hashCode() and string building
        // cannot hit a null timer.
        Intrinsics.checkNotNullParameter(timer, "timer");
        this.timer = timer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectedTimer)) {
            return false;
        }
        SetSelectedTimer setSelectedTimer = (SetSelectedTimer) obj;
        return Intrinsics.areEqual(this.timer, setSelectedTimer.timer);
    }

    @Override
    public final int hashCode() {
        return this.timer.hashCode();
    }

    @Override
    public final String toString() {
        return "SetSelectedTimer(timer=" + this.timer + ")";
    }
}
