/*
 * While checkPrematches holds, requests upcoming data for each preMatches entry timed later than
 * now plus TimeZoneFormater.UTCInMilis(5), then waits UpcomingListRefreshPeriod.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.schedule

import dateformat.TimeZoneFormater
import kotlinx.coroutines.delay

internal suspend fun ScheduleViewModel.refreshNcaaMatchesLoop() {
    while (checkPrematches) {

        val iterator = preMatches.iterator()
        while (iterator.hasNext()) {

            val next = iterator.next()
            val matchId = next.key
            val requestValues = next.value
            val currentTime = System.currentTimeMillis()

            (requestValues.second.matchTime?.value ?: 0L).takeIf {
                // A missing match time counts as 0, so that entry is never requested.
                it > currentTime + TimeZoneFormater.UTCInMilis(5)
            }?.let {
                requestNCAALiveMatchData(matchId, requestValues, true)
            }
        }
        delay(UpcomingListRefreshPeriod)
    }
}
