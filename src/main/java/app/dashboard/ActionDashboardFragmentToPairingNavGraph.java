/*
 * Describes the navigation action from the dashboard into the pairing graph, recording where the
 * flow started. The constructor stores the dashboard fragment's destination id as originId, a()
 * passes it in a Bundle under "originId", and b() returns the action's resource id. equals and
 * hashCode rest on originId alone, so every instance built by this constructor equals every other.
 */
package app.dashboard;

import android.os.Bundle;

import com.tissotwatches.smartwatch.solar.R;

public final class ActionDashboardFragmentToPairingNavGraph implements f4.d0_2 {
    public final int originId;

    public ActionDashboardFragmentToPairingNavGraph() {
        this.originId = R.id.dashboardFragment;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putInt("originId", this.originId);
        return bundle;
    }

    @Override
    public final int b() {
        return R.id.action_dashboardFragment_to_pairing_nav_graph;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionDashboardFragmentToPairingNavGraph)) {
            return false;
        }
        return this.originId == ((ActionDashboardFragmentToPairingNavGraph) other).originId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.originId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionDashboardFragmentToPairingNavGraph(originId=");
        sb.append(this.originId);
        sb.append(")");
        return sb.toString();
    }
}
