package ag.sportradar.mobile.widgets.us.domain.models

import schedule.DayEntry

/**
 * Every field defaults to null; matches and updatedMatches are held as separate lists.
 */
data class ScheduleModel(
    val matches: List<DayEntry>? = null,
    val updatedMatches: List<DayEntry>? = null,
    val groupId: String? = null,
) : BaseModel()
