/*
 * Holds a match timeline, as flat events or as NFL quarter groups, with every field optional and
 * null by default.
 */
package ag.sportradar.mobile.widgets.us.domain.models.pvr

import ag.sportradar.mobile.widgets.us.domain.models.BaseModel

data class PvrMatchTimelineModel(
    val matchEvents: List<PvrMatchEvent>? = null,
    val nflMatchQuarterEvents: List<PvrNFLMatchQuarterEvents>? = null,
    val matchId: String? = null,
) : BaseModel()
