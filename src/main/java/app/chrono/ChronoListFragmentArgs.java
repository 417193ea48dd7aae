/*
 * Carries the single chronoId navigation argument of the chrono list screen. It is read from a
 * Bundle, and it takes part in equality, hashing and printing.
 */
package app.chrono;

import activitydetail.FragmentHelpers;
import android.os.Bundle;
import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class ChronoListFragmentArgs implements NavArgs {

    public final String chronoId;

    public ChronoListFragmentArgs(String chronoId) {
        this.chronoId = chronoId;
    }

    /**
     * The key must be present, but its value may still be null, since Bundle.getString returns
     * null for a key mapped to null.
     */
    public static final ChronoListFragmentArgs fromBundle(Bundle bundle) {
        if (FragmentHelpers.hasBundleKey(bundle, "bundle", ChronoListFragmentArgs.class, "chronoId")) {
            String chronoId = bundle.getString("chronoId");
            return new ChronoListFragmentArgs(chronoId);
        } else {
            // A missing key has no default value to fall back on, so creation fails here.
            throw new IllegalArgumentException("Required argument \"chronoId\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChronoListFragmentArgs)) {
            return false;
        }
        ChronoListFragmentArgs other = (ChronoListFragmentArgs) object;
        // Intrinsics.areEqual treats two null ids as equal, matching hashCode's 0 for null.
        if (!Intrinsics.areEqual(chronoId, other.chronoId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null id hashes to 0, so equal args hash equally.
        return chronoId == null ? 0 : chronoId.hashCode();
    }

    @Override
    public final String toString() {
        // Builds text such as ChronoListFragmentArgs(chronoId=abc) for an id of abc.
        return HashCombiner.appendValueEnd(new StringBuilder("ChronoListFragmentArgs(chronoId="), chronoId, ")");
    }

}
