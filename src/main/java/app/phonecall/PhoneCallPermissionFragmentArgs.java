/*
 * Typed arguments of the phone-call permission screen. fromBundle reads the two required boolean
 * flags from a navigation Bundle and fails fast when either is absent. The class then acts as an
 * immutable value with equality, hashing and printing over both flags.
 */
package app.phonecall;

import android.os.Bundle;

import hashing.HashCombiner;
import activitydetail.FragmentHelpers;
import androidx.navigation.NavArgs;

public final class PhoneCallPermissionFragmentArgs implements NavArgs
{
    public final boolean isFirstWatchOnboarding;

    public final boolean isNavigatingFromDashboard;

    public PhoneCallPermissionFragmentArgs(boolean isFirstWatchOnboarding, boolean isNavigatingFromDashboard) {
        this.isFirstWatchOnboarding = isFirstWatchOnboarding;
        this.isNavigatingFromDashboard = isNavigatingFromDashboard;
    }

    public static final PhoneCallPermissionFragmentArgs fromBundle(Bundle bundle) {
        // Both flags are required. Bundle.getBoolean would quietly return false for an absent key,
        // so this check turns a missing argument into an IllegalArgumentException.
        if (!FragmentHelpers.hasBundleKey(bundle, "bundle", PhoneCallPermissionFragmentArgs.class, "isFirstWatchOnboarding")) {
            throw new IllegalArgumentException("Required argument \"isFirstWatchOnboarding\" is missing and does not have an android:defaultValue");
        }
        boolean isFirstWatchOnboarding = bundle.getBoolean("isFirstWatchOnboarding");
        // This key is tested with Bundle.containsKey directly, while the first goes through
        // FragmentHelpers.hasBundleKey.
        if (!bundle.containsKey("isNavigatingFromDashboard")) {
            throw new IllegalArgumentException("Required argument \"isNavigatingFromDashboard\" is missing and does not have an android:defaultValue");
        }
        boolean isNavigatingFromDashboard = bundle.getBoolean("isNavigatingFromDashboard");
        return new PhoneCallPermissionFragmentArgs(isFirstWatchOnboarding, isNavigatingFromDashboard);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhoneCallPermissionFragmentArgs)) {
            return false;
        }
        PhoneCallPermissionFragmentArgs other = (PhoneCallPermissionFragmentArgs) o;
        if (this.isFirstWatchOnboarding != other.isFirstWatchOnboarding) {
            return false;
        }
        if (this.isNavigatingFromDashboard != other.isNavigatingFromDashboard) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The four flag pairs hash to 0, 1, 31 and 32 (false/false, false/true, true/false,
        // true/true), so no two combinations collide.
        int hash = (this.isFirstWatchOnboarding ? 1 : 0) * 31;
        return hash + (this.isNavigatingFromDashboard ? 1 : 0);
    }

    @Override
    public final String toString() {
        return HashCombiner.appendBooleanField(new StringBuilder("PhoneCallPermissionFragmentArgs(isFirstWatchOnboarding=")
                .append(this.isFirstWatchOnboarding)
                .append(", isNavigatingFromDashboard="), this.isNavigatingFromDashboard, ")");
    }
}
