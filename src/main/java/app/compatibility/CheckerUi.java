/*
 * Immutable value that pairs a watch name with its VersionCheckResult. Its equals, hashCode and
 * toString are built from just these two fields, so two instances made from the same pair compare
 * equal.
 */
package app.compatibility;

import firmware.VersionCheckResult;

/**
 * Data class for compatibility info to show in UI
 */
public final class CheckerUi {
    public final String watchName;

    public final VersionCheckResult compatibility;

    public CheckerUi(String watchName, VersionCheckResult compatibility) {
        dl.b_2.m(watchName, "watchName");
        dl.b_2.m(compatibility, "compatibility");
        this.watchName = watchName;
        this.compatibility = compatibility;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CheckerUi)) return false;

        CheckerUi checkerUi = (CheckerUi) other;
        if (!dl.b_2.e(this.watchName, checkerUi.watchName)) return false;
        if (!dl.b_2.e(compatibility, checkerUi.compatibility)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so hashCode needs them non-null. Example: a watchName of
        // "A" (hash 65) and a compatibility that hashes to 2 give 65 * 31 + 2 = 2017.
        int result = watchName.hashCode();
        result = (result * 31) + compatibility.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        return "CheckerUI(watchName=" + watchName + ", compatibility=" + compatibility + ")";
    }
}
