/*
 * Serializable data classes for parts of an American football drive record: a competitor's scores,
 * drive outcome flags and the drive's period.
 */
package ag.sportradar.mobile.widgets.us.data.model.ncaaf

import kotlinx.serialization.Serializable

object AmFootballDriveItem {

    /**
     * Every field is nullable with a null default, so absent keys decode to null.
     */
    @Serializable
    data class Competitor(
        val points: Int? = null,
        val score_after: Int? = null,
        val score_before: Int? = null,
        val sequence_number: Int? = null,
        val team: String? = null
    )

    /**
     * No field has a default, so decoding fails when any flag key is missing.
     */
    @Serializable
    data class Flags(
        val is_field_goal_drive: Boolean,
        val is_red_zone_drive: Boolean,
        val is_scoring_drive: Boolean,
        val is_touchdown_drive: Boolean,
        val is_turnover_drive: Boolean
    )

    @Serializable
    data class Period(
        val _id: String? = null,
        val sequence_number: Int? = null,
        val type: String? = null
    )
}
