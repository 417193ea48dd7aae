/*
 * Bundles result text with optional colors, status and a special-status flag.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.schedule.models

import ag.sportradar.mobile.widgets.us.presentation.enums.ScheduleStatusColor

data class ScheduleMatchResult(
    val matchResult: String?,
    val resultColor: String? = null,
    val status: String? = null,
    val statusBgColor: ScheduleStatusColor? = null,
    val specialStatus: Boolean = false,
)
