/*
 * Holds game leader entries with an optional title, sport and season year, and every field
 * defaults to null.
 */
package ag.sportradar.mobile.widgets.us.domain.models

import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType

data class GameLeadersModel(
    val stats: List<GameLeaderData>? = null,
    val title: String? = null,
    val sportType: SportType? = null,
    val seasonYear: Int? = null,
) : BaseModel()
