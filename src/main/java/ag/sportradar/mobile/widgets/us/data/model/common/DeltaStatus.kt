/*
 * Serializable status update pairing baseball detail (innings, pitches, plate appearances, scores)
 * with general clock, event and period fields.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys absent from the input decode as null.
 */
@Serializable
data class DeltaStatus(
    val half_inning: HalfInning? = null,
    val inning: Inning? = null,
    val pitch_level_event: PitchLevelEvent? = null,
    val plate_appearance: PlateAppearance? = null,
    val scores: BaseballScores? = null,
    val updated_uts: Long? = null,
    val updated_at: String? = null,
    val clock: String? = null,
    val event: DeltaEvent? = null,
    val period: DeltaPeriod? = null
)
