/*
 * Holds the two required boolean arguments, isFirstWatchOnboarding and isNavigatingFromDashboard.
 * fromBundle checks for each key in turn and throws IllegalArgumentException naming the first one
 * missing. Only when both keys are present does it read them with getBoolean. Equality, hash and
 * text form use both flags.
 */
package app.permission2;

import android.os.Bundle;

import activitydetail.FragmentHelpers;

public final class ContactPermissionFragmentArgs implements androidx.navigation.NavArgs {
    public final boolean isFirstWatchOnboarding;

    public final boolean isNavigatingFromDashboard;

    /**
     * Both flags come from the caller here, so either one can be true or false.
     */
    public ContactPermissionFragmentArgs(boolean isFirstWatchOnboarding, boolean isNavigatingFromDashboard) {
        this.isFirstWatchOnboarding = isFirstWatchOnboarding;
        this.isNavigatingFromDashboard = isNavigatingFromDashboard;
    }

    public static final app.permission2.ContactPermissionFragmentArgs fromBundle(Bundle bundle) {
        app.permission2.ContactPermissionFragmentArgs contactPermissionFragmentArgs;
        // The first key is checked through FragmentHelpers.hasBundleKey and the second with
        // containsKey. Both checks must pass before any value is read.
        if (!FragmentHelpers.hasBundleKey(bundle, "bundle", ContactPermissionFragmentArgs.class, "isFirstWatchOnboarding")) {
            throw new IllegalArgumentException("Required argument \"isFirstWatchOnboarding\" is missing and does not have an android:defaultValue");
        } else {
            if (!bundle.containsKey("isNavigatingFromDashboard")) {
                throw new IllegalArgumentException("Required argument \"isNavigatingFromDashboard\" is missing and does not have an android:defaultValue");
            } else {
                // Both keys were confirmed first, so the false that getBoolean returns for an
                // absent key never fills a field here.
                contactPermissionFragmentArgs = new ContactPermissionFragmentArgs(bundle.getBoolean("isFirstWatchOnboarding"), bundle.getBoolean("isNavigatingFromDashboard"));
                return contactPermissionFragmentArgs;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof ContactPermissionFragmentArgs)) {
                return false;
            }
            ContactPermissionFragmentArgs args = (ContactPermissionFragmentArgs) other;
            if (this.isFirstWatchOnboarding != args.isFirstWatchOnboarding) {
                return false;
            } else if (this.isNavigatingFromDashboard != args.isNavigatingFromDashboard) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // There are four possible flag pairs, so the hash is always 0, 1, 31 or 32. For example,
        // true and false give 1 * 31 + 0 = 31.
        int isFirstWatchOnboarding = this.isFirstWatchOnboarding ? 1 : 0;
        int result = isFirstWatchOnboarding * 31;
        int isNavigatingFromDashboard = this.isNavigatingFromDashboard ? 1 : 0;
        return result + isNavigatingFromDashboard;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ContactPermissionFragmentArgs(isFirstWatchOnboarding=");
        builder.append(this.isFirstWatchOnboarding);
        builder.append(", isNavigatingFromDashboard=");
        builder.append(this.isNavigatingFromDashboard);
        builder.append(')');
        return builder.toString();
    }
}
