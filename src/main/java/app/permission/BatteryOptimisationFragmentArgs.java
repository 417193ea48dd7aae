/*
 * Navigation arguments for the battery-optimisation screen, read from a Bundle by fromBundle.
 * isNavigatingFromDashboard is required, and isFirstWatchOnboarding is optional with false as its
 * default. Equality and hashing compare both flags.
 */
package app.permission;

import android.os.Bundle;

import activitydetail.FragmentHelpers;

import outline.SharedOutlines;

public final class BatteryOptimisationFragmentArgs implements androidx.navigation.NavArgs {
    public final boolean isNavigatingFromDashboard;
    public final boolean isFirstWatchOnboarding;

    /**
     * Parameters come in the order dashboard, then onboarding. Both are booleans, so swapping them
     * at a call site still compiles and quietly swaps their meaning.
     */
    public BatteryOptimisationFragmentArgs(boolean isNavigatingFromDashboard, boolean isFirstWatchOnboarding) {
        this.isNavigatingFromDashboard = isNavigatingFromDashboard;
        this.isFirstWatchOnboarding = isFirstWatchOnboarding;
    }

    public static final BatteryOptimisationFragmentArgs fromBundle(Bundle bundle) {
        // isFirstWatchOnboarding is read only when FragmentHelpers.hasBundleKey reports the key,
        // and is false otherwise.
        boolean isFirstWatchOnboarding = FragmentHelpers.hasBundleKey(bundle, "bundle", BatteryOptimisationFragmentArgs.class, "isFirstWatchOnboarding") ? bundle.getBoolean("isFirstWatchOnboarding") : false;
        // A missing dashboard flag throws IllegalArgumentException; getBoolean alone would return
        // false and hide the missing key.
        if (!bundle.containsKey("isNavigatingFromDashboard")) {
            throw new IllegalArgumentException("Required argument \"isNavigatingFromDashboard\" is missing and does not have an android:defaultValue");
        }
        boolean isNavigatingFromDashboard = bundle.getBoolean("isNavigatingFromDashboard");
        // The two values go in constructor order, dashboard first, although they were read
        // onboarding first.
        return new BatteryOptimisationFragmentArgs(isNavigatingFromDashboard, isFirstWatchOnboarding);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof BatteryOptimisationFragmentArgs) && this.isNavigatingFromDashboard == ((BatteryOptimisationFragmentArgs) other).isNavigatingFromDashboard && this.isFirstWatchOnboarding == ((BatteryOptimisationFragmentArgs) other).isFirstWatchOnboarding;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × dashboard + onboarding: (false, false) = 0, (false, true) = 1, (true,
        // false) = 31 and (true, true) = 32, so all four combinations differ.
        return ((this.isNavigatingFromDashboard ? 1 : 0) * 31) + (this.isFirstWatchOnboarding ? 1 : 0);
    }

    @Override
    public final String toString() {
        return SharedOutlines.finishToString(new StringBuilder("BatteryOptimisationFragmentArgs(isNavigatingFromDashboard=").append(this.isNavigatingFromDashboard)
                .append(", isFirstWatchOnboarding="), this.isFirstWatchOnboarding, ")");
    }
}
