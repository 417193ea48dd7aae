/*
 * Holds a set of yes-or-no markers describing a runner's outcome on a play, decoded from
 * serialized data through kotlinx.serialization.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.Serializable

/**
 * Every flag defaults to false, so a missing key decodes as false. The snake_case property names
 * are used directly as the serialized keys.
 */
@Serializable
data class RunnerFlags(
    val is_advance_defensive_indifference: Boolean = false,
    val is_caught_stealing: Boolean = false,
    val is_doubled_off: Boolean = false,
    val is_earned_run: Boolean = false,
    val is_pick_off_attempt: Boolean = false,
    val is_picked_off: Boolean = false,
    val is_runner_out: Boolean = false,
    val is_scored_via_rbi: Boolean = false,
    val is_steal_attempt: Boolean = false,
    val is_stolen_base: Boolean = false,
    val is_team_unearned_run: Boolean = false
)
