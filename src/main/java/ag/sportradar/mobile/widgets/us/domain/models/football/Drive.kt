/*
 * Mutable model of one drive: its source NFLDrive, stats, plays, start situation, clock and
 * quarter values. Every parameter has a default, so JvmOverloads lets Java callers omit trailing
 * arguments, and each instance gets its own empty play list.
 */
package ag.sportradar.mobile.widgets.us.domain.models.football

import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLDrive

data class Drive @JvmOverloads constructor(
    var drive: NFLDrive? = null,
    val id: String? = null,
    var part: DriveStats? = null,
    var pbpPlays: MutableList<Play> = mutableListOf(),
    var additionalData: AdditionalData? = null,
    val offenseSide: String? = null,
    val scoringDrive: Boolean? = null,
    var startSituation: Situation? = null,
    var duration: Int? = null,
    var clockStart: Int? = null,
    var clockEnd: Int? = null,
    var scoringSide: String? = null,
    var quarter: Int? = null,
    var isSecondPart: Boolean? = null
)
