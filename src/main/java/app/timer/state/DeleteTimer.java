/*
 * Timer action naming one Timer2 to delete; equality, hash and text all come from that timer
 * alone.
 */
package app.timer.state;

import app.alarm2.Timer2;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteTimer implements TimerAction {
    public final Timer2 timer;

    public DeleteTimer(Timer2 timer) {
        // A null timer is rejected here, and the field is final, so equals, hashCode and toString
        // always see a non-null timer.
        Intrinsics.checkNotNullParameter(timer, "timer");
        this.timer = timer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteTimer)) {
            return false;
        }
        DeleteTimer deleteTimer = (DeleteTimer) obj;
        return Intrinsics.areEqual(this.timer, deleteTimer.timer);
    }

    @Override
    public final int hashCode() {
        return this.timer.hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteTimer(timer=" + this.timer + ")";
    }
}
