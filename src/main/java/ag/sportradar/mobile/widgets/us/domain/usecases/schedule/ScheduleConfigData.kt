/*
 * Groups a list of Long values and an inLiveScore flag into one immutable value.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.schedule

data class ScheduleConfigData(
    val sequence: List<Long>,
    val inLiveScore: Boolean
)
