/*
 * Describes one navigation action from the dashboard to the battery optimisation screen. b()
 * returns the action's resource id, and a() packs two flags into a new Bundle under keys that
 * match the field names. isNavigatingFromDashboard is fixed to true, so only
 * isFirstWatchOnboarding varies between instances. equals, hashCode and toString all cover both
 * flags, so two instances built with the same argument compare equal.
 */
package app.dashboard;

import android.os.Bundle;

import com.tissotwatches.smartwatch.solar.R;

import hashing.HashCombiner;
public final class ActionDashboardFragmentToBatteryOptimisationFragment implements f4.d0_2 {
    public final boolean isNavigatingFromDashboard;
    public final boolean isFirstWatchOnboarding;

    /**
     * The argument sets only isFirstWatchOnboarding; the dashboard flag is hard-wired to true
     * whatever is passed.
     */
    public ActionDashboardFragmentToBatteryOptimisationFragment(boolean z) {
        this.isNavigatingFromDashboard = true;
        this.isFirstWatchOnboarding = z;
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
        return R.id.action_dashboardFragment_to_batteryOptimisationFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionDashboardFragmentToBatteryOptimisationFragment)) {
            return false;
        }
        ActionDashboardFragmentToBatteryOptimisationFragment actionDashboardFragmentToBatteryOptimisationFragment = (ActionDashboardFragmentToBatteryOptimisationFragment) other;
        if (this.isNavigatingFromDashboard != actionDashboardFragmentToBatteryOptimisationFragment.isNavigatingFromDashboard) {
            return false;
        }
        return this.isFirstWatchOnboarding == actionDashboardFragmentToBatteryOptimisationFragment.isFirstWatchOnboarding;
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 0 or 1, so results fall in 0 to 32; for example, dashboard true and
        // onboarding false gives 1*31+0 = 31.
        int iHashCode = ((this.isNavigatingFromDashboard ? 1 : 0) * 31) + (this.isFirstWatchOnboarding ? 1 : 0);
        return iHashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionDashboardFragmentToBatteryOptimisationFragment(isNavigatingFromDashboard=");
        sb.append(this.isNavigatingFromDashboard);
        sb.append(", isFirstWatchOnboarding=");
        return HashCombiner.finishWithBoolean(sb, this.isFirstWatchOnboarding, ")");
    }
}
