/*
 * Carries a progress value as a connection state, and derives equality, hashing and text from that
 * single float.
 */
package app.dfu;

public final class ProgressState extends ConnectionState {

    public final float progress;

    public ProgressState(float progress) {
        this.progress = progress;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProgressState)) {
            return false;
        } else {
            ProgressState that = (ProgressState)other;
            // Unlike ==, Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, and
            // Float.hashCode follows the same rule, so states that are equal also hash alike.
            return Float.compare(this.progress, that.progress) == 0;
        }
    }

    public final int hashCode() {
        return Float.hashCode(this.progress);
    }

    public final String toString() {
        return "Progress(progress=" + this.progress + ")";
    }

}
