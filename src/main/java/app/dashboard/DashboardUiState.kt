package app.dashboard

import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardState

/**
 * All fields are final. equals and hashCode cover all seven of them, so a copy with identical
 * values compares equal to the state it came from.
 *
 * The five booleans are positional and share one type. Swapping two of them still compiles, so
 * the argument order must match the parameter names exactly.
 */
data class DashboardUiState(
    @JvmField val isBatteryOptimizationDisabled: Boolean,
    @JvmField val displayNotificationBanner: Boolean,
    @JvmField val isRefreshing: Boolean,
    @JvmField val isNetworkAvailable: Boolean,
    @JvmField val isServerConnectionAvailable: Boolean,
    @JvmField val dashboardState: DashboardState,
    @JvmField val widgetsList: List<Any?>,
) {
    /** The network flag, under the name the dashboard screen reads. */
    val isInternetConnected: Boolean get() = isNetworkAvailable

    /** The server-connection flag, under the name the dashboard screen reads. */
    val isServiceAvailable: Boolean get() = isServerConnectionAvailable

    // Fields are combined with multiplier 31 in the same order as equals, with booleans
    // counting 1 or 0. A field added to equals must be added here too, so equal states keep
    // equal hashes.
    override fun hashCode(): Int {
        var result = if (isBatteryOptimizationDisabled) 1 else 0
        result = result * 31 + (if (displayNotificationBanner) 1 else 0)
        result = result * 31 + (if (isRefreshing) 1 else 0)
        result = result * 31 + (if (isNetworkAvailable) 1 else 0)
        result = result * 31 + (if (isServerConnectionAvailable) 1 else 0)
        result = result * 31 + dashboardState.hashCode()
        return result * 31 + widgetsList.hashCode()
    }

    companion object {
        /**
         * The mask bits follow constructor order: 1 battery, 2 banner, 4 refreshing, 8 network, 16
         * server, 32 dashboardState, 64 widgetsList. For example, mask 123 (127 minus 4) keeps
         * everything from the given state except isRefreshing.
         */
        @JvmStatic
        fun copy(dashboardUiState: DashboardUiState, isBatteryOptimizationDisabled: Boolean, displayNotificationBanner: Boolean, isRefreshing: Boolean, isNetworkAvailable: Boolean, isServerConnectionAvailable: Boolean, dashboardState: DashboardState?, widgetsList: List<Any?>?, mask: Int): DashboardUiState =
            DashboardUiState(
                if ((mask and 1) != 0) dashboardUiState.isBatteryOptimizationDisabled else isBatteryOptimizationDisabled,
                if ((mask and 2) != 0) dashboardUiState.displayNotificationBanner else displayNotificationBanner,
                if ((mask and 4) != 0) dashboardUiState.isRefreshing else isRefreshing,
                if ((mask and 8) != 0) dashboardUiState.isNetworkAvailable else isNetworkAvailable,
                if ((mask and 16) != 0) dashboardUiState.isServerConnectionAvailable else isServerConnectionAvailable,
                (if ((mask and 32) != 0) dashboardUiState.dashboardState else dashboardState)!!,
                (if ((mask and 64) != 0) dashboardUiState.widgetsList else widgetsList)!!,
            )
    }
}
