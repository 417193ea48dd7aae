/*
 * Timer action carrying a single show flag for the delete-all popup, compared and hashed by that
 * flag alone.
 */
package app.timer.state;

public final class ShowDeleteAllPopup implements TimerAction {
    public final boolean show;

    public ShowDeleteAllPopup(boolean show) {
        this.show = show;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowDeleteAllPopup)) {
            return false;
        }
        return this.show == ((ShowDeleteAllPopup) obj).show;
    }

    @Override
    public final int hashCode() {
        // Hash is 1 for show=true and 0 for show=false, consistent with equals comparing only the
        // flag.
        return this.show ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "ShowDeleteAllPopup(show=" + this.show + ")";
    }
}
