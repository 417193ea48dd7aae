/*
 * Wraps the list of matches, which defaults to empty.
 */
package ag.sportradar.mobile.widgets.us.domain.models.pvr

import ag.sportradar.mobile.widgets.us.domain.models.BaseModel

data class PvrMatchesModel(
    val matches: List<PvrMatch> = emptyList(),
) : BaseModel()
