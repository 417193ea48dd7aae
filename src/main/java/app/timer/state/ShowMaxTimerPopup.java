/*
 * Timer action carrying a single show flag for the max-timer popup, compared and hashed by that
 * flag alone.
 */
package app.timer.state;

public final class ShowMaxTimerPopup implements TimerAction {
    public final boolean show;

    public ShowMaxTimerPopup(boolean show) {
        this.show = show;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMaxTimerPopup)) {
            return false;
        }
        return this.show == ((ShowMaxTimerPopup) obj).show;
    }

    @Override
    public final int hashCode() {
        // Hash is 1 for show=true and 0 for show=false, consistent with equals comparing only the
        // flag.
        return this.show ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "ShowMaxTimerPopup(show=" + this.show + ")";
    }
}
