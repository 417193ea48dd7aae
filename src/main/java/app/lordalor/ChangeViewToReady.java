/*
 * ComposeHelpers value that holds a single WatchType. Equality and hash depend only on that field,
 * which the constructor passes to dl.b_2.m first.
 */
package app.lordalor;

import app.ui.helpers.ComposeHelpers;

import com.fenbetia.chronosnba.domain.model.WatchType;

public final class ChangeViewToReady extends ComposeHelpers {
    public final WatchType watchType;

    public ChangeViewToReady(WatchType watchType) {
        super();
        dl.b_2.m(watchType, "watchType");
        this.watchType = watchType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangeViewToReady)) return false;
        ChangeViewToReady toReady = (ChangeViewToReady) other;
        // Compared by identity rather than equals. Two distinct WatchType objects make these
        // values unequal, even when those objects are equal to each other.
        if (watchType != toReady.watchType) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return watchType.hashCode();
    }

    @Override
    public final String toString() {
        return "ToReady(watchType=" + watchType + ")";
    }
}
