/*
 * Maps the snake_case keys of NFL game statistics to enum constants. kotlinx.serialization matches
 * each incoming string exactly against the @SerialName values, so by default a key not listed here
 * makes decoding fail.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl.enums

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class NFLGameStatType {
    @SerialName("avg_gain")
    AvgGain,

    @SerialName("first_downs")
    FirstDowns,

    @SerialName("fumbles")
    Fumbles,

    @SerialName("interceptions")
    Interceptions,

    @SerialName("lost_fumbles")
    LostFumbles,

    @SerialName("passing_attempts")
    PassingAttempts,

    @SerialName("passing_completions")
    PassingCompletions,

    @SerialName("passing_net_yards")
    PassingNetYards,

    @SerialName("passing_targets")
    PassingTargets,

    @SerialName("passing_yards")
    PassingYards,

    @SerialName("penalties")
    Penalties,

    @SerialName("penalty_yards")
    PenaltyYards,

    @SerialName("play_count")
    PlayCount,

    @SerialName("possession_time")
    PossessionTime,

    @SerialName("rushing_attempts")
    RushingAttempts,

    @SerialName("rushing_yards")
    RushingYards,

    @SerialName("safeties")
    Safeties,

    @SerialName("total_yards")
    TotalYards,

    @SerialName("touchdowns")
    Touchdowns,

    @SerialName("turnovers")
    Turnovers,
}
