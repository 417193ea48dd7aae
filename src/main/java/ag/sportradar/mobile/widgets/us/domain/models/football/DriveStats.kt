package ag.sportradar.mobile.widgets.us.domain.models.football

/**
 * Counters start at zero; only duration, end_reason and the aggregate points use null for an unset
 * value.
 */
data class DriveStats(
    var duration: Int? = null,
    var end_reason: String? = null,
    var pass_count: Int = 0,
    var rush_count: Int = 0,
    var gain: Int = 0,
    var penalty_yards: Int = 0,
    var first_downs: Int = 0,
    var team1points: Int = 0,
    var team2points: Int = 0,
    val team1pointsAggr: Int? = null,
    val team2PointsAggr: Int? = null,
    /** Home and away scores when the drive started, and after it ended (NCAAF play by play). */
    var score_home: Int? = null,
    var score_away: Int? = null,
    var score_home_after: Int? = null,
    var score_away_after: Int? = null,
)
