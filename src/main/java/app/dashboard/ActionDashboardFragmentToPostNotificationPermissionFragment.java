/*
 * Describes the navigation action from the dashboard to the screen that asks for permission to
 * post notifications. The constructor fixes isFirstWatchOnboarding to false and
 * isNavigatingFromDashboard to true, and a() writes both into a Bundle under their field names.
 * b() returns the action's resource id. equals, hashCode and toString all take the onboarding flag
 * first and the dashboard flag second, and since both values are fixed, all instances compare
 * equal.
 */
package app.dashboard;

import android.os.Bundle;

import com.tissotwatches.smartwatch.solar.R;

import hashing.HashCombiner;
public final class ActionDashboardFragmentToPostNotificationPermissionFragment implements f4.d0_2 {
    public final boolean isNavigatingFromDashboard;
    public final boolean isFirstWatchOnboarding;

    public ActionDashboardFragmentToPostNotificationPermissionFragment() {
        this.isFirstWatchOnboarding = false;
        this.isNavigatingFromDashboard = true;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFirstWatchOnboarding", this.isFirstWatchOnboarding);
        bundle.putBoolean("isNavigatingFromDashboard", this.isNavigatingFromDashboard);
        return bundle;
    }

    @Override
    public final int b() {
        return R.id.action_dashboardFragment_to_postNotificationPermissionFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionDashboardFragmentToPostNotificationPermissionFragment)) {
            return false;
        }
        ActionDashboardFragmentToPostNotificationPermissionFragment actionDashboardFragmentToPostNotificationPermissionFragment = (ActionDashboardFragmentToPostNotificationPermissionFragment) other;
        if (this.isFirstWatchOnboarding != actionDashboardFragmentToPostNotificationPermissionFragment.isFirstWatchOnboarding) {
            return false;
        }
        return this.isNavigatingFromDashboard == actionDashboardFragmentToPostNotificationPermissionFragment.isNavigatingFromDashboard;
    }

    @Override
    public final int hashCode() {
        // The onboarding flag is weighted by 31 and the dashboard flag is added, each counted as 0
        // or 1; the fixed values false and true give 0*31+1 = 1.
        int i = ((this.isFirstWatchOnboarding ? 1 : 0) * 31) + (this.isNavigatingFromDashboard ? 1 : 0);
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionDashboardFragmentToPostNotificationPermissionFragment(isFirstWatchOnboarding=");
        sb.append(this.isFirstWatchOnboarding);
        sb.append(", isNavigatingFromDashboard=");
        return HashCombiner.finishWithBoolean(sb, this.isNavigatingFromDashboard, ")");
    }
}
