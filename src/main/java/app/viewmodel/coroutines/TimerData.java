/*
 * Holds a timer duration and whether to start the timer, with value equality and a 31-based hash.
 */
package app.viewmodel.coroutines;

public final class TimerData {
    public final boolean startTimer;

    public final int duration;

    /**
     * Takes duration before startTimer, the reverse of the field declarations.
     */
    public TimerData(int duration, boolean startTimer) {
        this.duration = duration;
        this.startTimer = startTimer;
    }

    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof TimerData)) return false;

        TimerData that = (TimerData) other;
        if (this.duration != that.duration) return false;

        return this.startTimer == that.startTimer;
    }

    public int hashCode() {
        // Example: duration 10 with startTimer true hashes to 10*31+1 = 311.
        int result = Integer.hashCode(this.duration) * 31;
        result += this.startTimer ? 1 : 0;

        return result;
    }

    public String toString() {
        return "TimerDataWatch(duration=" + this.duration + ", startTimer=" + this.startTimer + ")";
    }
}
