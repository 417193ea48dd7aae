/*
 * Holds three flags, all true by default, that getSeasonParams may switch off.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.schedule.heplers

data class NFLScheduleRequestData(
    var schedule1: Boolean = true,
    var schedule2: Boolean = true,
    var schedule3: Boolean = true
)
