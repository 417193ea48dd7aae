/*
 * Describes the navigation action from the dashboard into the permission graph. Its only flag,
 * isNavigatingFromDashboard, is set to true by the single constructor, and a() writes it into the
 * Bundle under a key of the same name. b() returns the action's resource id. Since the flag never
 * changes, every instance equals every other and hashes to 1.
 */
package app.dashboard;

import android.os.Bundle;

import com.tissotwatches.smartwatch.solar.R;

public final class ActionDashboardFragmentToPermissionNavGraph implements f4.d0_2 {
    public final boolean isNavigatingFromDashboard;

    public ActionDashboardFragmentToPermissionNavGraph() {
        this.isNavigatingFromDashboard = true;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isNavigatingFromDashboard", this.isNavigatingFromDashboard);
        return bundle;
    }

    @Override
    public final int b() {
        return R.id.action_dashboardFragment_to_permission_nav_graph;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionDashboardFragmentToPermissionNavGraph)) {
            return false;
        }
        return this.isNavigatingFromDashboard == ((ActionDashboardFragmentToPermissionNavGraph) other).isNavigatingFromDashboard;
    }

    @Override
    public final int hashCode() {
        // true maps to 1 and false to 0, matching the plain boolean comparison in equals.
        int i = this.isNavigatingFromDashboard ? 1 : 0;
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionDashboardFragmentToPermissionNavGraph(isNavigatingFromDashboard=");
        sb.append(this.isNavigatingFromDashboard);
        sb.append(")");
        return sb.toString();
    }
}
