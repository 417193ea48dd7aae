/*
 * ComposeHelpers value that carries one watch id. Equality and hash depend only on watchId, so two
 * instances with the same id are interchangeable.
 */
package app.lordalor;

import app.ui.helpers.ComposeHelpers;

public final class ChangeViewToDfu extends ComposeHelpers {
    public final String watchId;

    public ChangeViewToDfu(String watchId) {
        super();
        dl.b_2.m(watchId, "watchId");
        this.watchId = watchId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangeViewToDfu)) return false;
        ChangeViewToDfu toDfu = (ChangeViewToDfu) other;
        if (!dl.b_2.e(watchId, toDfu.watchId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return watchId.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is ToDFU, not the class name.
        return "ToDFU(watchId=" + watchId + ")";
    }
}
