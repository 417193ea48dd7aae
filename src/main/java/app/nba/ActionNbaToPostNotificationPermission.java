/*
 * A navigation action object. b() returns the action id that leads from the nba fragment to the
 * post-notification-permission fragment. a() packs the action's two flags into a Bundle under
 * their own names. The only constructor fixes both flags to false, so every instance sends false,
 * false.
 */
package app.nba;

import android.os.Bundle;

import com.tissotwatches.smartwatch.solar.R;

import outline.SharedOutlines;

public final class ActionNbaToPostNotificationPermission implements f4.d0_2 {
    public final boolean isFirstWatchOnboarding;
    public final boolean isNavigatingFromDashboard;

    /**
     * Both flags stay false for the object's whole life, so any two instances are equal and each
     * hashes to 0.
     */
    public ActionNbaToPostNotificationPermission() {
        this.isFirstWatchOnboarding = false;
        this.isNavigatingFromDashboard = false;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        // Both keys are written even when the value is false, so a reader that requires a key
        // always finds it.
        bundle.putBoolean("isFirstWatchOnboarding", this.isFirstWatchOnboarding);
        bundle.putBoolean("isNavigatingFromDashboard", this.isNavigatingFromDashboard);
        return bundle;
    }

    @Override
    public final int b() {
        return R.id.action_nbaFragment_to_postNotificationPermissionFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ActionNbaToPostNotificationPermission) && this.isFirstWatchOnboarding == ((ActionNbaToPostNotificationPermission) other).isFirstWatchOnboarding && this.isNavigatingFromDashboard == ((ActionNbaToPostNotificationPermission) other).isNavigatingFromDashboard;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × first flag + second flag, which gives distinct values for the four
        // cases: (false, false) = 0, (false, true) = 1, (true, false) = 31 and (true, true) = 32.
        return ((this.isFirstWatchOnboarding ? 1 : 0) * 31) + (this.isNavigatingFromDashboard ? 1 : 0);
    }

    @Override
    public final String toString() {
        return SharedOutlines.finishToString(new StringBuilder("ActionNbaFragmentToPostNotificationPermissionFragment(isFirstWatchOnboarding=")
                .append(this.isFirstWatchOnboarding).append(", isNavigatingFromDashboard="), this.isNavigatingFromDashboard, ")");
    }
}
