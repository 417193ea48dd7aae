package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

/**
 * All fields are nullable and optional, defaulting to null when absent.
 */
@Serializable
data class SeasonStats(
    val active: Boolean?       = null,
    val lastevent: String?     = null,
    val started: Float?        = null,
    val assists: Float?        = null,
    val efficiency: Float?     = null,
    val field_goals: Float?    = null,
    val field_shots: Float?    = null,
    val fouls: Float?          = null,
    val free_throws_attempted: Float? = null,
    val free_throws_made: Float?      = null,
    val games_played: Float?   = null,
    val goal_points: Float?    = null,
    val goals: Float?          = null,
    val matches: Float?        = null,
    val minutes_played: Float? = null,
    val points: Float?         = null,
    val rebounds: Float?       = null,
    val shots_blocked: Float?  = null,
    val shots_on_goal: Float?  = null,
    val steals: Float?         = null,
    val technical_fouls: Float? = null,
    val three_points_attempted: Float? = null,
    val three_points_made: Float?      = null,
    val total_shots: Float?    = null,
    val turnovers: Float?      = null,
    val two_points_attempted: Float?   = null,
    val two_points_made: Float?        = null
)
