/*
 * Clock settings for one status; only previousPeriods is required, others default to false or
 * null.
 */
package ag.sportradar.mobile.widgets.us.domain.models

data class ClockStatus(
    val previousPeriods: Int,
    val timeRunning: Boolean = false,
    val countdownDuration: Int? = null,
    val countdownToMatch: Boolean? = null,
    val playingExtra: Boolean? = null,
    val previousExtra: Int? = null
)
