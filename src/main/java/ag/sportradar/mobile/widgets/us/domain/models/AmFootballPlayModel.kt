/*
 * Carries a football play's view data and event list, both null until set, plus BaseModel load
 * flags.
 */
package ag.sportradar.mobile.widgets.us.domain.models

import ag.sportradar.mobile.widgets.us.domain.models.football.EventProps
import ag.sportradar.mobile.widgets.us.domain.models.football.PlayViewData

data class AmFootballPlayModel(
    val playViewData: PlayViewData? = null,
    val playEventsList: List<EventProps>? = null
) : BaseModel()
