/*
 * Holds seventeen boolean markers named after pitch and play outcomes, decoded from JSON by
 * kotlinx.serialization.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to false, so a key missing from the input decodes as false instead of
 * failing. The snake_case property names are used as the JSON keys exactly as written.
 */
@Serializable
data class Flags(
    val is_automatic_pitch: Boolean = false,
    val is_ball: Boolean = false,
    val is_ball_in_dirt: Boolean = false,
    val is_bunt: Boolean = false,
    val is_contact_made: Boolean = false,
    val is_foul: Boolean = false,
    val is_foul_tip: Boolean = false,
    val is_in_play: Boolean = false,
    val is_intentional_ball: Boolean = false,
    val is_passed_ball: Boolean = false,
    val is_payoff_pitch: Boolean = false,
    val is_pickoff_attempt: Boolean = false,
    val is_pitch: Boolean = false,
    val is_pitchout: Boolean = false,
    val is_strike: Boolean = false,
    val is_swing: Boolean = false,
    val is_wild_pitch: Boolean = false
)
