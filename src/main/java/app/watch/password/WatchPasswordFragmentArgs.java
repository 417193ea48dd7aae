/*
 * Navigation arguments for the watch-password screen, carrying one required watchId string.
 * fromBundle checks the bundle and throws IllegalArgumentException when the key is missing or
 * holds null, so an instance built there always has a non-null watchId; equality, hash and string
 * form all derive from watchId alone.
 */
package app.watch.password;

import android.os.Bundle;

import activitydetail.FragmentHelpers;
import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;
import androidx.navigation.NavArgs;

public final class WatchPasswordFragmentArgs implements NavArgs {
    public final String watchId;

    public WatchPasswordFragmentArgs(String str) {
        this.watchId = str;
    }

    public static final WatchPasswordFragmentArgs fromBundle(Bundle bundle) {
        // The key is checked before reading so a missing key and a key mapped to null produce
        // different errors.
        if (!FragmentHelpers.hasBundleKey(bundle, "bundle", WatchPasswordFragmentArgs.class, "watchId")) {
            throw new IllegalArgumentException("Required argument \"watchId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("watchId");
        // A key that is present but mapped to null reaches this check and is rejected by the throw
        // below.
        if (string != null) {
            return new WatchPasswordFragmentArgs(string);
        }
        throw new IllegalArgumentException("Argument \"watchId\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchPasswordFragmentArgs)) {
            return false;
        }
        // Compares with a null-tolerant equality on the two watchId values.
        return Intrinsics.areEqual(this.watchId, ((WatchPasswordFragmentArgs) obj).watchId);
    }

    @Override
    public final int hashCode() {
        // Relies on a non-null watchId, which fromBundle ensures; a null passed to the public
        // constructor makes this throw NullPointerException.
        return this.watchId.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndBuild(new StringBuilder("WatchPasswordFragmentArgs(watchId="), this.watchId, ")");
    }
}
