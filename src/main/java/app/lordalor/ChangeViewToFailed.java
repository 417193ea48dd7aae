/*
 * ComposeHelpers value with no fields, used through one shared instance. equals accepts any
 * ChangeViewToFailed, so every instance equals every other.
 */
package app.lordalor;

import app.ui.helpers.ComposeHelpers;

public final class ChangeViewToFailed extends ComposeHelpers {
    public static final ChangeViewToFailed instance = new ChangeViewToFailed();

    /** The same shared instance, under the name Kotlin callers use. */
    public static final ChangeViewToFailed INSTANCE = instance;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangeViewToFailed)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, which treats all instances as equal.
        return -719993434;
    }

    @Override
    public final String toString() {
        return "ToFailed";
    }
}
