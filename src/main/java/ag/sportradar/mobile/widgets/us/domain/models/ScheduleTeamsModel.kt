/*
 * Holds schedule teams as untyped pairs, with an empty list as the default.
 */
package ag.sportradar.mobile.widgets.us.domain.models

import kotlin.Pair

data class ScheduleTeamsModel(
    val teams: List<Pair<Any?, Any?>> = emptyList()
) : BaseModel()
