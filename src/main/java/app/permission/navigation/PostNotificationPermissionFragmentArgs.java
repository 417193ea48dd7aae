/*
 * Typed navigation arguments for the post-notification permission screen. fromBundle reads them
 * from a Bundle, and instances compare by value. Both flags are required keys, so a Bundle missing
 * either one is rejected with IllegalArgumentException rather than given a default.
 */
package app.permission.navigation;

import android.os.Bundle;

import activitydetail.FragmentHelpers;

import hashing.HashCombiner;
public final class PostNotificationPermissionFragmentArgs implements androidx.navigation.NavArgs {
    public final boolean isFirstWatchOnboarding;
    public final boolean isNavigatingFromDashboard;

    /**
     * Unlike the action classes, both flags come from the caller here, so isFirstWatchOnboarding
     * can be false.
     */
    public PostNotificationPermissionFragmentArgs(boolean z, boolean z2) {
        this.isFirstWatchOnboarding = z;
        this.isNavigatingFromDashboard = z2;
    }

    public static final PostNotificationPermissionFragmentArgs fromBundle(Bundle bundle) {
        // The first key is checked through FragmentHelpers.hasBundleKey and the second with
        // containsKey directly. A Bundle holding only isFirstWatchOnboarding still throws at the
        // second check.
        if (!FragmentHelpers.hasBundleKey(bundle, "bundle", PostNotificationPermissionFragmentArgs.class, "isFirstWatchOnboarding")) {
            throw new IllegalArgumentException("Required argument \"isFirstWatchOnboarding\" is missing and does not have an android:defaultValue");
        }
        // Bundle.getBoolean returns false for a missing key, so the presence checks are what stop
        // an absent flag from reading as false.
        boolean z = bundle.getBoolean("isFirstWatchOnboarding");
        if (bundle.containsKey("isNavigatingFromDashboard")) {
            boolean z2 = bundle.getBoolean("isNavigatingFromDashboard");
            return new PostNotificationPermissionFragmentArgs(z, z2);
        } else {
            throw new IllegalArgumentException("Required argument \"isNavigatingFromDashboard\" is missing and does not have an android:defaultValue");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostNotificationPermissionFragmentArgs)) {
            return false;
        }
        PostNotificationPermissionFragmentArgs postNotificationPermissionFragmentArgs = (PostNotificationPermissionFragmentArgs) obj;
        if (this.isFirstWatchOnboarding != postNotificationPermissionFragmentArgs.isFirstWatchOnboarding) {
            return false;
        }
        return this.isNavigatingFromDashboard == postNotificationPermissionFragmentArgs.isNavigatingFromDashboard;
    }

    public final int hashCode() {
        // (false, true) hashes to 1 and (true, false) to 31, so the same flags in swapped order do
        // not collide.
        int i2 = (this.isFirstWatchOnboarding ? 1 : 0) * 31;
        int i3 = this.isNavigatingFromDashboard ? 1 : 0;
        return i2 + i3;
    }

    public final String toString() {
        return HashCombiner.appendBooleanAndClose(new StringBuilder("PostNotificationPermissionFragmentArgs(isFirstWatchOnboarding=").append(this.isFirstWatchOnboarding).append(", isNavigatingFromDashboard="), this.isNavigatingFromDashboard, ")");
    }
}
