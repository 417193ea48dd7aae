/*
 * Describes the navigation action from the dashboard to the chrono list. b() returns the action's
 * resource id, and a() puts chronoId into a Bundle under the key "chronoId". The field starts as
 * null and no constructor or method assigns it, so every instance carries a null chronoId. Because
 * of that, hashCode always takes its null branch and returns 0.
 */
package app.dashboard;

import android.os.Bundle;

import com.tissotwatches.smartwatch.solar.R;

import hashing.HashCombiner;
public final class ActionDashboardFragmentToChronoListFragment implements f4.d0_2 {
    public final String chronoId = null;

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putString("chronoId", this.chronoId);
        return bundle;
    }

    @Override
    public final int b() {
        return R.id.action_dashboardFragment_to_chronoListFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionDashboardFragmentToChronoListFragment)) {
            return false;
        }
        if (dl.b_2.e(this.chronoId, ((ActionDashboardFragmentToChronoListFragment) other).chronoId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.chronoId;
        // A null chronoId hashes to 0 instead of being dereferenced.
        int iHashCode = str == null ? 0 : str.hashCode();
        return iHashCode;
    }

    @Override
    public final String toString() {
        return HashCombiner.finishWithString(new StringBuilder("ActionDashboardFragmentToChronoListFragment(chronoId="), this.chronoId, ")");
    }
}
