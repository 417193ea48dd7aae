/*
 * Carries a live match's status text, clock, break flag and live result; only matchClock is
 * mutable.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.schedule.models

import ag.sportradar.mobile.widgets.us.domain.models.MatchClock

data class ScheduleLiveMatchStatusData(
    val matchStatus: String? = null,
    var matchClock: MatchClock? = null,
    val isBreak: Boolean = false,
    val liveResult: ScheduleLiveMatchResult? = null,
)
