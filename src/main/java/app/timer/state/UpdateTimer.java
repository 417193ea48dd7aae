/*
 * Timer action holding an hours, minutes and seconds triple. Equality compares all three, and the
 * hash and text are built from them in that order.
 */
package app.timer.state;

import hashing.HashCombiner;
import strings.StringBuilderHelper;

public final class UpdateTimer implements TimerAction {
    public final int hours;
    public final int minutes;
    public final int seconds;

    /**
     * Any ints are accepted without a range check, so negative values or values such as 90 minutes
     * are stored unchanged.
     */
    public UpdateTimer(int hours, int minutes, int seconds) {
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateTimer)) {
            return false;
        }
        UpdateTimer updateTimer = (UpdateTimer) obj;
        return this.hours == updateTimer.hours && this.minutes == updateTimer.minutes && this.seconds == updateTimer.seconds;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so hours times 31 (for example, 2 hours gives
        // 62) is combined with minutes through HashCombiner, and seconds is then added directly.
        return Integer.hashCode(this.seconds) + HashCombiner.combineIntHash(this.minutes, Integer.hashCode(this.hours) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateTimer(hours=");
        sb.append(this.hours);
        sb.append(", minutes=");
        sb.append(this.minutes);
        sb.append(", seconds=");
        return StringBuilderHelper.appendIntClose(sb, this.seconds, ")");
    }
}
