/*
 * A firmware-update state for a paused upload that carries how far the upload had got; two
 * instances are equal when their progress values are.
 */
package dfu;

import app.sync7.DfuState;

/**
 * The firmware upload paused (the watch's connection was lost) at progress percent.
 */
public final class DfuPaused extends DfuState {
    public final float progress;

    public DfuPaused(float progress) {
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DfuPaused)) {
            return false;
        }
        // Float.compare rather than == makes NaN equal NaN and keeps 0.0f apart from -0.0f,
        // matching Float.hashCode below.
        return Float.compare(progress, ((DfuPaused) other).progress) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(progress);
    }

    @Override
    public final String toString() {
        return "DfuPaused(progress=" + progress + ")";
    }
}
