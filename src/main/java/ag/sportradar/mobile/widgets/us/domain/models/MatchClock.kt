/*
 * Holds a match's clock text, with optional score status lines, possession side and a red-zone
 * flag.
 */
package ag.sportradar.mobile.widgets.us.domain.models

import ag.sportradar.mobile.widgets.us.domain.models.enums.NFLPossessionSideType

data class MatchClock(
    val time: String?,
    var scoreStatus: List<String>? = null,
    val possessionSide: NFLPossessionSideType? = null,
    var isRedZone: Boolean = false
)
