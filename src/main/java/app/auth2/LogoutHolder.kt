package app.auth2

import app.sync.ReportIssueChecker
import kotlinx.coroutines.flow.Flow
import network.api.LogoutApi

/** The holder logoutCoroutine reads is the LogoutCoordinator the component builds. */
typealias LogoutHolder = LogoutCoordinator

/** The checker the coordinator keeps as reportAnIssueRepository. */
val LogoutHolder.reportIssueChecker: ReportIssueChecker get() = reportAnIssueRepository

/** The logout service the coordinator builds. */
@Suppress("UNCHECKED_CAST")
val LogoutHolder.authApi: Flow<LogoutApi> get() = logoutService as Flow<LogoutApi>
