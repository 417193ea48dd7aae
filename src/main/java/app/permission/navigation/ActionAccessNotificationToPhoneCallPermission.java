/*
 * Navigation action from the access-notification permission screen to the phone call permission
 * screen. b() supplies the action id, and a() writes both flags into a Bundle keyed by their field
 * names. Two instances are equal when both flags match.
 */
package app.permission.navigation;

import android.os.Bundle;

import hashing.HashCombiner;
import com.tissotwatches.smartwatch.solar.R;

import f4.d0_2;

public final class ActionAccessNotificationToPhoneCallPermission implements d0_2 {
    public final boolean isFirstWatchOnboarding;
    public final boolean isNavigatingFromDashboard;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionAccessNotificationToPhoneCallPermission)) {
            return false;
        }
        ActionAccessNotificationToPhoneCallPermission actionAccessNotificationToPhoneCallPermission = (ActionAccessNotificationToPhoneCallPermission) obj;
        if (this.isFirstWatchOnboarding != actionAccessNotificationToPhoneCallPermission.isFirstWatchOnboarding) {
            return false;
        }
        return this.isNavigatingFromDashboard == actionAccessNotificationToPhoneCallPermission.isNavigatingFromDashboard;
    }

    public final int hashCode() {
        // Flags weigh 1 or 0: (true, false) gives 31 and (true, true) gives 32.
        int i2 = (this.isFirstWatchOnboarding ? 1 : 0) * 31;
        int i3 = this.isNavigatingFromDashboard ? 1 : 0;
        return i2 + i3;
    }

    public final String toString() {
        // The printed label spells out the full fragment-to-fragment action rather than the class
        // name.
        return HashCombiner.appendBooleanAndClose(new StringBuilder("ActionAccessNotificationPermissionFragmentToPhoneCallPermissionFragment(isFirstWatchOnboarding=").append(this.isFirstWatchOnboarding).append(", isNavigatingFromDashboard="), this.isNavigatingFromDashboard, ")");
    }

    public ActionAccessNotificationToPhoneCallPermission(boolean z) {
        // isFirstWatchOnboarding is fixed to true; the argument sets only
        // isNavigatingFromDashboard.
        this.isFirstWatchOnboarding = true;
        this.isNavigatingFromDashboard = z;
    }

    @Override
    public final int b() {
        return R.id.action_accessNotificationPermissionFragment_to_phoneCallPermissionFragment;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        // Receivers must read these exact keys, matching the names
        // PostNotificationPermissionFragmentArgs.fromBundle checks.
        bundle.putBoolean("isFirstWatchOnboarding", this.isFirstWatchOnboarding);
        bundle.putBoolean("isNavigatingFromDashboard", this.isNavigatingFromDashboard);
        return bundle;
    }
}
