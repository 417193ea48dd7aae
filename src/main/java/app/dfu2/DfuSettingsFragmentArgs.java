/*
 * Typed navigation arguments holding a required non-null watchId and an optional shouldStartDfu
 * flag. fromBundle reads them back from a Bundle and rejects a missing or null watchId; equals,
 * hashCode and toString cover both fields.
 */
package app.dfu2;

import android.os.Bundle;

import app.navargs.BundleArgs;

public final class DfuSettingsFragmentArgs implements androidx.navigation.NavArgs {
    public final String watchId;
    public final boolean shouldStartDfu;

    public DfuSettingsFragmentArgs(String str, boolean z) {
        this.watchId = str;
        this.shouldStartDfu = z;
    }

    public static final DfuSettingsFragmentArgs fromBundle(Bundle bundle) {
        // Presence is checked before reading, so a Bundle lacking the key fails with
        // IllegalArgumentException; a key present with a null value is caught by the next check
        // instead.
        if (!BundleArgs.hasArgument(bundle, "bundle", DfuSettingsFragmentArgs.class, "watchId")) {
            throw new IllegalArgumentException("Required argument \"watchId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("watchId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"watchId\" is marked as non-null but was passed a null value.");
        }
        // A missing shouldStartDfu key falls back to false, so a Bundle holding only watchId
        // yields shouldStartDfu false.
        boolean z = bundle.containsKey("shouldStartDfu") ? bundle.getBoolean("shouldStartDfu") : false;
        return new DfuSettingsFragmentArgs(string, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DfuSettingsFragmentArgs)) {
            return false;
        }
        DfuSettingsFragmentArgs dfuSettingsFragmentArgs = (DfuSettingsFragmentArgs) obj;
        return dl.b_2.e(this.watchId, dfuSettingsFragmentArgs.watchId) && this.shouldStartDfu == dfuSettingsFragmentArgs.shouldStartDfu;
    }

    @Override
    public final int hashCode() {
        // Example: watchId hash h with shouldStartDfu true gives h*31 + 1, and with false gives
        // h*31.
        int hashCode = this.watchId.hashCode() * 31;
        return hashCode + (this.shouldStartDfu ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "DfuSettingsFragmentArgs(watchId=" + this.watchId + ", shouldStartDfu=" + this.shouldStartDfu + ")";
    }
}
