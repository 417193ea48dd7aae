/*
 * Holds one pitcher's identity, season record and live figures, the latter counted per StatsType
 * key.
 */
package ag.sportradar.mobile.widgets.us.domain.models

import ag.sportradar.mobile.widgets.us.data.model.enums.StatsType
import ag.sportradar.mobile.widgets.us.domain.models.enums.PitcherLivePosition

/**
 * Every field is optional; id falls back to -1 and the var fields can be set after construction.
 */
data class PitcherData(
    val id: Long = -1L,
    val name: String? = null,
    var position: String? = null,
    val number: String? = null,
    var pitcherTitle: String? = null,
    var stats: PitcherStatsData? = null,
    var liveStats: Map<StatsType, Int>? = null,
    var livePosition: PitcherLivePosition? = null,
    var hand: String? = null
)
