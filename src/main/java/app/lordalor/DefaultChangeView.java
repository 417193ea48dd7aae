/*
 * ComposeHelpers value with no fields, used through its shared instance as the starting changeView
 * of ConfigurationWatchUiState. Every DefaultChangeView equals every other.
 */
package app.lordalor;

import app.ui.helpers.ComposeHelpers;

public final class DefaultChangeView extends ComposeHelpers {
    public static final DefaultChangeView instance = new DefaultChangeView();

    /** The same shared instance, under the name Kotlin callers use. */
    public static final DefaultChangeView INSTANCE = instance;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DefaultChangeView)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value, so all instances, which equals treats as the same, also share one hash.
        return -1733657229;
    }

    @Override
    public final String toString() {
        return "Default";
    }
}
