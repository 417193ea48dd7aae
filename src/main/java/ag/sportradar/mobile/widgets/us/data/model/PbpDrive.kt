/*
 * Holds one play-by-play drive as decoded by kotlinx.serialization. Every field is nullable and
 * defaults to null, so JSON that lacks any key still decodes. Period, flags and competitor fields
 * reuse nested types of AmFootballDriveItem, and children holds the drive's plays.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.model.ncaaf.AmFootballDriveItem
import ag.sportradar.mobile.widgets.us.data.model.ncaaf.AmFootballPlayItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "_id" maps to id. The clock fields, duration and children are var, so they can be
 * reassigned after decoding. As a PbpEvent subclass, a drive can be used wherever a PbpEvent is
 * expected.
 */
@Serializable
data class PbpDrive(
    @SerialName("_id") val id: String? = null,
    val graph_id: String? = null,
    val type: String? = null,
    val sequence_number: Int? = null,
    val uts: Int? = null,
    val updated_uts: Int? = null,
    val start_period: AmFootballDriveItem.Period? = null,
    val end_period: AmFootballDriveItem.Period? = null,
    val flags: AmFootballDriveItem.Flags? = null,
    val offensive_competitor: AmFootballDriveItem.Competitor? = null,
    val defensive_competitor: AmFootballDriveItem.Competitor? = null,
    val start_yard_line: Int? = null,
    val end_yard_line: Int? = null,
    val furthest_reached_yard_line: Int? = null,
    var clock_start: String? = null,
    var clock_end: String? = null,
    var clock_start_seconds: Int? = null,
    var clock_end_seconds: Int? = null,
    var duration: Int? = null,
    val number_of_plays: Int? = null,
    val pat_attempted_points: Int? = null,
    val start_reason: String? = null,
    val end_reason: String? = null,
    var children: List<AmFootballPlayItem>? = null,
) : PbpEvent()
