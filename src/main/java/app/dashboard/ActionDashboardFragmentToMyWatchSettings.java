/*
 * Describes the navigation action from the dashboard to the watch settings screen, carrying the
 * watch id given to the constructor. b() returns the action id that was stored at construction,
 * and a() packs watchId into a Bundle under the key "watchId". actionId plays no part in equals,
 * hashCode or toString, which look at watchId alone.
 */
package app.dashboard;

import android.os.Bundle;

import com.tissotwatches.smartwatch.solar.R;

import hashing.HashCombiner;
public final class ActionDashboardFragmentToMyWatchSettings implements f4.d0_2 {
    public final String watchId;
    public final int actionId;

    public ActionDashboardFragmentToMyWatchSettings(String str) {
        this.watchId = str;
        // This value is the same for every instance, so it adds nothing to identity.
        this.actionId = R.id.action_dashboardFragment_to_myWatchSettings;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putString("watchId", this.watchId);
        return bundle;
    }

    @Override
    public final int b() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionDashboardFragmentToMyWatchSettings)) {
            return false;
        }
        if (dl.b_2.e(this.watchId, ((ActionDashboardFragmentToMyWatchSettings) other).watchId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.watchId.hashCode();
        return iHashCode;
    }

    @Override
    public final String toString() {
        return HashCombiner.finishWithString(new StringBuilder("ActionDashboardFragmentToMyWatchSettings(watchId="), this.watchId, ")");
    }
}
