/*
 * Mutable live baseball state: count, outs, player ids, inning half and break status, zero or null
 * by default.
 */
package ag.sportradar.mobile.widgets.us.domain.models

import ag.sportradar.mobile.widgets.us.domain.models.enums.InningHalf

/**
 * The bases map starts with keys 1, 2 and 3, each set to 0.
 */
data class MLBPbPLiveMatchStatus(
    var balls: Int = 0,
    var strikes: Int = 0,
    var outs: Int = 0,
    var hitter: Long? = null,
    var pitcher: Long? = null,
    var half: InningHalf? = null,
    var deck: Long? = null,
    var bases: Map<Int, Int> = mapOf(1 to 0, 2 to 0, 3 to 0),
    var inning: String? = null,
    var breakStatus: MatchStatusTranslation? = null
)
