/*
 * Polls one NCAA match for as long as it stays in the view model's preMatches map (upcoming) or
 * liveMatches map (live), passing each fetched match to its ScheduleMatchData. Every pass writes
 * the entry back into that map, so removing it elsewhere stops the loop after the current fetch. A
 * Post status clears the match from the maps and jobs. An upcoming match that turns Live leaves
 * upcoming tracking and goes to requestNCAALiveMatchData.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.schedule

import ag.sportradar.mobile.widgets.us.domain.models.enums.MatchStatus
import ag.sportradar.mobile.widgets.us.domain.usecases.common.MatchGetUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.viewmodel.schedule.models.ScheduleMatchData
import kotlinx.coroutines.delay

internal suspend fun ScheduleViewModel.runNcaaLiveMatchRefresh(
    matchId: Long,
    isUpcoming: Boolean,
    requestData: Triple<Long, ScheduleMatchData, Any?>
) {
    // Upcoming runs look only at preMatches and live runs only at liveMatches, so an upcoming id
    // found in liveMatches does not count.
    fun isTracked(): Boolean = when {
        isUpcoming && preMatches[matchId] != null -> true
        isUpcoming -> false
        liveMatches[matchId] != null -> true
        else -> false
    }

    // Reuses the caller's use case if it is a MatchGetUseCase, otherwise creates one.
    fun track(): Triple<Long, ScheduleMatchData, MatchGetUseCase> {
        val entry = Triple(
            requestData.first,
            requestData.second,
            (requestData.third as? MatchGetUseCase) ?: MatchGetUseCase()
        )
        if (isUpcoming) preMatches[matchId] = entry else liveMatches[matchId] = entry
        return entry
    }

    if (!isTracked()) return
    var request = track()

    while (true) {
        val result = request.third.run(MatchGetUseCase.RequestValues(matchId))
        val match = ((result as? Result.OnSuccess<*>)?.result as MatchGetUseCase.ResponseValues?)?.match

        match?.let {
            request.second.processLiveData(it)
            when {
                // These removals make isTracked return false, so the loop ends at the check below.
                request.second.matchStatus == MatchStatus.Post -> {
                    liveMatchJobs[matchId]?.cancel()
                    liveMatchJobs.remove(matchId)
                    liveMatches.remove(matchId)
                    if (isUpcoming) {
                        upcomingMatchJobs.remove(matchId)
                        preMatches.remove(matchId)
                    }
                }
                // Once preMatches no longer holds the id, this upcoming run ends at the next
                // check.
                request.second.matchStatus == MatchStatus.Live && isUpcoming -> {
                    upcomingMatchJobs[matchId]?.cancel()
                    upcomingMatchJobs.remove(matchId)
                    preMatches.remove(matchId)
                    requestNCAALiveMatchData(matchId, requestData)
                }
                else -> delay(if (isUpcoming) UpcomingMatchRefreshPeriod else LiveMatchRefreshPeriod)
            }
        }
        // Checks again because the entry may have been removed during the fetch or the delay.
        if (!isTracked()) return
        request = track()
    }
}
