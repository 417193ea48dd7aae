/*
 * Holds clock settings: format and type strings, numeric defaults that fall back to zero, and
 * optional ClockStatus entries keyed by MatchStatusId.
 */
package ag.sportradar.mobile.widgets.us.domain.models

import ag.sportradar.mobile.widgets.us.data.model.enums.MatchStatusId

data class ClockConfig(
    val format: String,
    val type: String,
    val defaultPeriodLength: Int = 0,
    val defaultCountdownDuration: Int = 0,
    val extraLength: Long = 0L,
    val defaultPostmatchStatus: MatchStatusId? = null,
    val statuses: Map<MatchStatusId, ClockStatus>? = null,
    val suspensions: Boolean = false
)
