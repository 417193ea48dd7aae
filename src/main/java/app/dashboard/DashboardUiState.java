package app.dashboard;

import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardState;

import java.util.List;

/**
 * All fields are final. equals and hashCode cover all seven of them, so a copy with identical
 * values compares equal to the state it came from.
 */
public final class DashboardUiState {
    public final DashboardState dashboardState;
    public final boolean displayNotificationBanner;
    public final boolean isBatteryOptimizationDisabled;
    public final boolean isNetworkAvailable;
    public final boolean isRefreshing;
    public final boolean isServerConnectionAvailable;
    public final List widgetsList;

    /**
     * The five booleans are positional and share one type. Swapping two of them still compiles, so
     * the argument order must match the parameter names exactly.
     */
    public DashboardUiState(boolean isBatteryOptimizationDisabled, boolean displayNotificationBanner, boolean isRefreshing, boolean isNetworkAvailable, boolean isServerConnectionAvailable, DashboardState dashboardState, List widgetsList) {
        dl.b_2.m(dashboardState, "dashboardState");
        dl.b_2.m(widgetsList, "widgetsList");
        this.isBatteryOptimizationDisabled = isBatteryOptimizationDisabled;
        this.displayNotificationBanner = displayNotificationBanner;
        this.isRefreshing = isRefreshing;
        this.isNetworkAvailable = isNetworkAvailable;
        this.isServerConnectionAvailable = isServerConnectionAvailable;
        this.dashboardState = dashboardState;
        this.widgetsList = widgetsList;
    }

    // Each set bit in the mask keeps the corresponding value of the given state.
    public static DashboardUiState copy$default(DashboardUiState dashboardUiState, boolean isBatteryOptimizationDisabled, boolean displayNotificationBanner, boolean isRefreshing, boolean isNetworkAvailable, boolean isServerConnectionAvailable, DashboardState dashboardState, List widgetsList, int mask) {
        // The mask bits follow constructor order: 1 battery, 2 banner, 4 refreshing, 8 network, 16
        // server, 32 dashboardState, 64 widgetsList. For example, mask 123 (127 minus 4) keeps
        // everything from the given state except isRefreshing.
        if ((mask & 1) != 0) {
            isBatteryOptimizationDisabled = dashboardUiState.isBatteryOptimizationDisabled;
        }
        if ((mask & 2) != 0) {
            displayNotificationBanner = dashboardUiState.displayNotificationBanner;
        }
        if ((mask & 4) != 0) {
            isRefreshing = dashboardUiState.isRefreshing;
        }
        if ((mask & 8) != 0) {
            isNetworkAvailable = dashboardUiState.isNetworkAvailable;
        }
        if ((mask & 16) != 0) {
            isServerConnectionAvailable = dashboardUiState.isServerConnectionAvailable;
        }
        if ((mask & 32) != 0) {
            dashboardState = dashboardUiState.dashboardState;
        }
        if ((mask & 64) != 0) {
            widgetsList = dashboardUiState.widgetsList;
        }
        DashboardState resolvedDashboardState = dashboardState;
        List resolvedWidgetsList = widgetsList;
        boolean resolvedServerConnectionAvailable = isServerConnectionAvailable;
        boolean resolvedRefreshing = isRefreshing;
        dl.b_2.m(resolvedDashboardState, "dashboardState");
        dl.b_2.m(resolvedWidgetsList, "widgetsList");
        return new DashboardUiState(isBatteryOptimizationDisabled, displayNotificationBanner, resolvedRefreshing, isNetworkAvailable, resolvedServerConnectionAvailable, resolvedDashboardState, resolvedWidgetsList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DashboardUiState)) {
            return false;
        }
        DashboardUiState dashboardUiState = (DashboardUiState) obj;
        // DashboardState is an enum (its values() and ordinal() are used in the switch tables), so
        // reference comparison is enough for it. widgetsList goes through dl.b_2.e instead of ==.
        return this.isBatteryOptimizationDisabled == dashboardUiState.isBatteryOptimizationDisabled && this.displayNotificationBanner == dashboardUiState.displayNotificationBanner && this.isRefreshing == dashboardUiState.isRefreshing && this.isNetworkAvailable == dashboardUiState.isNetworkAvailable && this.isServerConnectionAvailable == dashboardUiState.isServerConnectionAvailable && this.dashboardState == dashboardUiState.dashboardState && dl.b_2.e(this.widgetsList, dashboardUiState.widgetsList);
    }

    @Override
    public final int hashCode() {
        // Fields are combined with multiplier 31 in the same order as equals, with booleans
        // counting 1 or 0. A field added to equals must be added here too, so equal states keep
        // equal hashes.
        return ((((((((((((this.isBatteryOptimizationDisabled ? 1 : 0) * 31) + (this.displayNotificationBanner ? 1 : 0)) * 31) + (this.isRefreshing ? 1 : 0)) * 31) + (this.isNetworkAvailable ? 1 : 0)) * 31) + (this.isServerConnectionAvailable ? 1 : 0)) * 31) + this.dashboardState.hashCode()) * 31) + this.widgetsList.hashCode();
    }

    @Override
    public final String toString() {
        return "DashboardUiState(isBatteryOptimizationDisabled=" + this.isBatteryOptimizationDisabled + ", displayNotificationBanner=" + this.displayNotificationBanner + ", isRefreshing=" + this.isRefreshing + ", isNetworkAvailable=" + this.isNetworkAvailable + ", isServerConnectionAvailable=" + this.isServerConnectionAvailable + ", dashboardState=" + this.dashboardState + ", widgetsList=" + this.widgetsList + ")";
    }
}
