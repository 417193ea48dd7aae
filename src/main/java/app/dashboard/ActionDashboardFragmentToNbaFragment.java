/*
 * Describes the navigation action from the dashboard to the Nba screen, carrying the tab position
 * to open. a() writes tabPosition as an int and shouldRefreshNbaFavoriteTeam as a boolean into a
 * Bundle, and b() returns the action's resource id. The constructor always sets the refresh flag
 * to false, so instances differ only by tabPosition, even though equals, hashCode and toString
 * follow both fields.
 */
package app.dashboard;

import android.os.Bundle;

import com.tissotwatches.smartwatch.solar.R;

public final class ActionDashboardFragmentToNbaFragment implements f4.d0_2 {
    public final boolean shouldRefreshNbaFavoriteTeam;
    public final int tabPosition;

    public ActionDashboardFragmentToNbaFragment(int i) {
        this.shouldRefreshNbaFavoriteTeam = false;
        this.tabPosition = i;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putInt("tabPosition", this.tabPosition);
        bundle.putBoolean("shouldRefreshNbaFavoriteTeam", this.shouldRefreshNbaFavoriteTeam);
        return bundle;
    }

    @Override
    public final int b() {
        return R.id.action_dashboardFragment_to_nbaFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionDashboardFragmentToNbaFragment)) {
            return false;
        }
        ActionDashboardFragmentToNbaFragment actionDashboardFragmentToNbaFragment = (ActionDashboardFragmentToNbaFragment) other;
        if (this.shouldRefreshNbaFavoriteTeam != actionDashboardFragmentToNbaFragment.shouldRefreshNbaFavoriteTeam) {
            return false;
        }
        return this.tabPosition == actionDashboardFragmentToNbaFragment.tabPosition;
    }

    @Override
    public final int hashCode() {
        // The boolean counts as 0 or 1, so with the flag false the hash is just tabPosition; tab 2
        // with the flag set would give 31+2 = 33.
        int iHashCode = ((this.shouldRefreshNbaFavoriteTeam ? 1 : 0) * 31) + this.tabPosition;
        return iHashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionDashboardFragmentToNbaFragment(shouldRefreshNbaFavoriteTeam=");
        sb.append(this.shouldRefreshNbaFavoriteTeam);
        sb.append(", tabPosition=");
        sb.append(this.tabPosition);
        sb.append(")");
        return sb.toString();
    }
}
