/*
 * Navigation action from the phone-call permission screen to the battery-optimisation screen. b()
 * gives the action's resource id, and a() packs the two flags into a Bundle under their field
 * names. isFirstWatchOnboarding is fixed to true, so instances differ only in
 * isNavigatingFromDashboard.
 */
package app.phonecall;

import android.os.Bundle;

import com.tissotwatches.smartwatch.solar.R;

import hashing.HashCombiner;
import f4.d0_2;

public final class ActionPhoneCallToBatteryOptimisation implements d0_2
{
    public final boolean isFirstWatchOnboarding;

    public final boolean isNavigatingFromDashboard;

    // isFirstWatchOnboarding is always true for this action
    public ActionPhoneCallToBatteryOptimisation(boolean isNavigatingFromDashboard) {
        this.isFirstWatchOnboarding = true;
        this.isNavigatingFromDashboard = isNavigatingFromDashboard;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        // The keys are the field names written as literal strings, so whatever reads this Bundle
        // must use the same spelling.
        bundle.putBoolean("isFirstWatchOnboarding", this.isFirstWatchOnboarding);
        bundle.putBoolean("isNavigatingFromDashboard", this.isNavigatingFromDashboard);
        return bundle;
    }

    @Override
    public final int b() {
        return R.id.action_phoneCallPermissionFragment_to_batteryOptimisationFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionPhoneCallToBatteryOptimisation)) {
            return false;
        }
        ActionPhoneCallToBatteryOptimisation action = (ActionPhoneCallToBatteryOptimisation) other;
        if (this.isFirstWatchOnboarding != action.isFirstWatchOnboarding) {
            return false;
        }
        if (this.isNavigatingFromDashboard != action.isNavigatingFromDashboard) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With the first flag always true, the hash is 31 when not navigating from the dashboard
        // and 32 when it is.
        int result = (this.isFirstWatchOnboarding ? 1 : 0) * 31;
        return result + (this.isNavigatingFromDashboard ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The printed label is the longer
        // ActionPhoneCallPermissionFragmentToBatteryOptimisationFragment, not the class name.
        return HashCombiner.appendBooleanField(new StringBuilder("ActionPhoneCallPermissionFragmentToBatteryOptimisationFragment(isFirstWatchOnboarding=")
                .append(this.isFirstWatchOnboarding).append(", isNavigatingFromDashboard="), this.isNavigatingFromDashboard, ")");
    }
}
