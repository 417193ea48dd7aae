/*
 * Navigation action from the post-notification permission screen to the access-notification
 * permission screen. b() returns the action id, and a() stores both flags in a Bundle under their
 * field names. Instances compare by value, equal when both flags match.
 */
package app.permission.navigation;

import android.os.Bundle;

import hashing.HashCombiner;
import com.tissotwatches.smartwatch.solar.R;

import f4.d0_2;

public final class ActionPostNotificationToAccessNotificationPermission implements d0_2 {
    public final boolean isFirstWatchOnboarding;
    public final boolean isNavigatingFromDashboard;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionPostNotificationToAccessNotificationPermission)) {
            return false;
        }
        ActionPostNotificationToAccessNotificationPermission actionPostNotificationToAccessNotificationPermission = (ActionPostNotificationToAccessNotificationPermission) obj;
        if (this.isFirstWatchOnboarding != actionPostNotificationToAccessNotificationPermission.isFirstWatchOnboarding) {
            return false;
        }
        return this.isNavigatingFromDashboard == actionPostNotificationToAccessNotificationPermission.isNavigatingFromDashboard;
    }

    public final int hashCode() {
        // Each flag counts as 1 or 0, so (true, false) yields 31, (true, true) yields 32 and
        // (false, true) yields 1.
        int i2 = (this.isFirstWatchOnboarding ? 1 : 0) * 31;
        int i3 = this.isNavigatingFromDashboard ? 1 : 0;
        return i2 + i3;
    }

    public final String toString() {
        // Prints the full fragment-to-fragment action label, not the class name.
        return HashCombiner.appendBooleanAndClose(new StringBuilder("ActionPostNotificationPermissionFragmentToAccessNotificationPermissionFragment(isFirstWatchOnboarding=").append(this.isFirstWatchOnboarding).append(", isNavigatingFromDashboard="), this.isNavigatingFromDashboard, ")");
    }

    public ActionPostNotificationToAccessNotificationPermission(boolean z) {
        // isFirstWatchOnboarding is always true here; only the dashboard flag is taken from the
        // caller.
        this.isFirstWatchOnboarding = true;
        this.isNavigatingFromDashboard = z;
    }

    @Override
    public final int b() {
        return R.id.action_postNotificationPermissionFragment_to_accessNotificationPermissionFragment;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        // The receiving screen must read these exact key strings. They are the same names
        // PostNotificationPermissionFragmentArgs.fromBundle requires.
        bundle.putBoolean("isFirstWatchOnboarding", this.isFirstWatchOnboarding);
        bundle.putBoolean("isNavigatingFromDashboard", this.isNavigatingFromDashboard);
        return bundle;
    }
}
