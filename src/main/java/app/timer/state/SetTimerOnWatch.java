/*
 * Timer action pairing a Timer2 with a watch id and a start flag; two actions are equal only when
 * timer, watchId and startTimer all match, and the hash and text are built from the same three
 * values.
 */
package app.timer.state;

import hashing.HashCombiner;
import app.alarm2.Timer2;

import kotlin.jvm.internal.Intrinsics;

public final class SetTimerOnWatch implements TimerAction {
    public final Timer2 timer;
    public final String watchId;
    public final boolean startTimer;

    public SetTimerOnWatch(Timer2 timer, String watchId, boolean startTimer) {
        // Both object fields are null-checked up front, so hashCode can dereference timer and pass
        // watchId on without guarding.
        Intrinsics.checkNotNullParameter(timer, "timer");
        Intrinsics.checkNotNullParameter(watchId, "watchId");
        this.timer = timer;
        this.watchId = watchId;
        this.startTimer = startTimer;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetTimerOnWatch)) {
            return false;
        }
        SetTimerOnWatch setTimerOnWatch = (SetTimerOnWatch) obj;
        return Intrinsics.areEqual(this.timer, setTimerOnWatch.timer)
                && Intrinsics.areEqual(this.watchId, setTimerOnWatch.watchId)
                && this.startTimer == setTimerOnWatch.startTimer;
    }

    public final int hashCode() {
        // The timer hash times 31 is folded together with watchId through HashCombiner, then 1 is
        // added when startTimer is true, so two actions differing only in the flag hash exactly
        // one apart.
        int hashCode = HashCombiner.combineStringHash(this.watchId, this.timer.hashCode() * 31, 31);
        return (startTimer ? 1 : 0) + hashCode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SetTimerOnWatch(timer=").append(this.timer).append(", watchId=").append(this.watchId).append(", startTimer=");
        return HashCombiner.appendBooleanClose(sb, this.startTimer, ")");
    }
}
