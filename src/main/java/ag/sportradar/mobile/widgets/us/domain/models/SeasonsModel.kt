/*
 * Wraps a mutable list of seasons, empty by default, as a BaseModel subclass.
 */
package ag.sportradar.mobile.widgets.us.domain.models

import ag.sportradar.mobile.widgets.us.presentation.models.SeasonData

data class SeasonsModel(
    var seasons: List<SeasonData> = emptyList()
) : BaseModel()
