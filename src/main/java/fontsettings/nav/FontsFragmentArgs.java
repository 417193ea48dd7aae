/*
 * Typed holder for the fonts screen's single navigation argument, a watch identifier. fromBundle
 * turns a Bundle into this holder. It throws IllegalArgumentException when the "watchId" key is
 * absent or holds null. Equality, hash and text form compare only the identifier.
 */
package fontsettings.nav;

import android.os.Bundle;

import activitydetail.FragmentHelpers;

import util.RuntimeChecks;


import hashing.HashCombiner;
import androidx.navigation.NavArgs;
public final class FontsFragmentArgs implements NavArgs {
    public final String watchId;

    public FontsFragmentArgs(String watchId) {
        this.watchId = watchId;
    }

    public static final FontsFragmentArgs fromBundle(Bundle bundle) {
        // The key check comes before reading, so an absent key and a key holding null give
        // different error messages.
        if (!FragmentHelpers.hasBundleKey(bundle, "bundle", FontsFragmentArgs.class, "watchId")) {
            throw new IllegalArgumentException("Required argument \"watchId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("watchId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"watchId\" is marked as non-null but was passed a null value.");
        }
        // Past both checks, the identifier is known to be non-null.
        return new FontsFragmentArgs(string);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontsFragmentArgs)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.watchId, ((FontsFragmentArgs) other).watchId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only watchId, matching equals; an instance built directly with null throws
        // NullPointerException here.
        return this.watchId.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("FontsFragmentArgs(watchId="), this.watchId, ")");
    }
}
