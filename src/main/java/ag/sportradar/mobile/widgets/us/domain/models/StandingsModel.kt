/*
 * Carries optional standings containers and a season year, both null by default, as a BaseModel
 * subtype.
 */
package ag.sportradar.mobile.widgets.us.domain.models

import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.StandingsContainer

internal data class StandingsModel(
    val data: List<StandingsContainer>? = null,
    val seasonYear: String? = null
) : BaseModel()
