package dashboard

/** The dashboard's action to an activity's detail screen. */
typealias ActionDashboardFragmentToActivityDetailFragment = app.dashboard.ActivityDetailNavAction
