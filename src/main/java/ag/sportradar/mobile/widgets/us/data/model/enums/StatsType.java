/*
 * Statistic kinds, each paired with a lowercase snake_case key that getStatName returns. No two
 * constants share a key. Most keys are the constant name converted to snake case. The constant
 * names still differ from their keys, so compare strings against getStatName rather than using
 * name() or valueOf.
 */
package ag.sportradar.mobile.widgets.us.data.model.enums;

public enum StatsType {
    /**
     * An exception to the snake-case pattern: the key carries an extra "_key" suffix.
     */
    Efficiency("efficiency_key"),
    AssistTurnoverRatio("assist_turnover_ratio"),
    Assists("assists"),
    BlockedAttempts("blocked_attempts"),
    Blocks("blocks"),
    DefensiveRebounds("defensive_rebounds"),
    Ejections("ejections"),
    FastBreakPoints("fast_break_points"),
    FieldGoalsAttempted("field_goals_attempted"),
    FieldGoalsMade("field_goals_made"),
    FieldGoalsPercentage("field_goals_percentage"),
    FlagrantFouls("flagrant_fouls"),
    Foulouts("foulouts"),
    Fouls("fouls"),
    FreeThrowsAttempted("free_throws_attempted"),
    FreeThrowsMade("free_throws_made"),
    FreeThrowsPercentage("free_throws_percentage"),
    /**
     * Up to WinsTotal, plain totals and percentages.
     */
    GamesPlayed("games_played"),
    LossesTotal("losses_total"),
    Minutes("minutes"),
    OffensiveRebounds("offensive_rebounds"),
    PaintPoints("paint_points"),
    PersonalFouls("personal_fouls"),
    PlayerTechnicalFouls("player_technical_fouls"),
    Points("points"),
    PointsOffTurnovers("points_off_turnovers"),
    Rebounds("rebounds"),
    SecondChancePoints("second_chance_points"),
    Steals("steals"),
    TeamRebounds("team_rebounds"),
    TeamTechnicalFouls("team_technical_fouls"),
    TeamTurnovers("team_turnovers"),
    ThreePointsAttempted("three_points_attempted"),
    ThreePointsMade("three_points_made"),
    ThreePointsPercentage("three_points_percentage"),
    Turnovers("turnovers"),
    TwoPointsAttempted("two_points_attempted"),
    TwoPointsMade("two_points_made"),
    TwoPointsPercentage("two_points_percentage"),
    WinsTotal("wins_total"),
    /**
     * These keys drop the "Player" prefix, giving "games_started" and "plus_minus". PlayerPlayed
     * keeps it.
     */
    PlayerGamesStarted("games_started"),
    PlayerPlayed("player_played"),
    PlayerPlusMinus("plus_minus"),
    TechnicalFouls("technical_fouls"),
    /**
     * Each per-match key is its base statistic's key plus "_per_match". For example, Points
     * "points" gives "points_per_match".
     */
    AssistsPerMatch("assists_per_match"),
    BlocksPerMatch("blocks_per_match"),
    FieldGoalsAttemptedPerMatch("field_goals_attempted_per_match"),
    FieldGoalsMadePerMatch("field_goals_made_per_match"),
    FreeThrowsAttemptedPerMatch("free_throws_attempted_per_match"),
    FreeThrowsMadePerMatch("free_throws_made_per_match"),
    OpponentsPointsPerMatch("opponents_points_per_match"),
    PersonalFoulsPerMatch("personal_fouls_per_match"),
    PointsPerMatch("points_per_match"),
    ReboundsPerMatch("rebounds_per_match"),
    StealsPerMatch("steals_per_match"),
    ThreePointsAttemptedPerMatch("three_points_attempted_per_match"),
    ThreePointsMadePerMatch("three_points_made_per_match"),
    TurnoversPerMatch("turnovers_per_match"),
    PassingYards("passing_yards"),
    RushingYards("rushing_yards"),
    ReceivingYards("receiving_yards"),
    DefenseTackles("defense_tackles"),
    OpponentsPoints("opponents_points"),
    RemainingTimeouts("remaining_timeouts"),
    TournamentSeed("tournament_seed"),
    /**
     * GoalTending becomes "goaltending" in the key, written as one word.
     */
    GoalTendingTotalSaves("goaltending_total_saves"),
    Goals("goals"),
    Wins("wins"),
    /**
     * The pitching keys share the prefix "pitching_overall_" and the hitting keys share
     * "hitting_".
     */
    PitchingOverallWins("pitching_overall_wins"),
    PitchingOverallSaves("pitching_overall_saves"),
    PitchingOverallLosses("pitching_overall_losses"),
    PitchingOverallEarnedRunAverage("pitching_overall_earned_run_average"),
    PitchingOverallOutsPitched("pitching_overall_outs_pitched"),
    PitchingOverallHitsAllowed("pitching_overall_hits_allowed"),
    PitchingOverallEarnedRunsAllowed("pitching_overall_earned_runs_allowed"),
    PitchingOverallTotalStrikeouts("pitching_overall_total_strikeouts"),
    PitchingOverallPitchCount("pitching_overall_pitch_count"),
    PitchingOverallNotInPlayStrikesSwAndLk("pitching_overall_not_in_play_strikes_sw_and_lk"),
    PitchingOverallPitchesTotalStrikes("pitching_overall_pitches_total_strikes"),
    HittingHits("hitting_hits"),
    HittingAtBats("hitting_at_bats"),
    HittingTotalRunsScored("hitting_total_runs_scored"),
    HittingRunsBattedIn("hitting_runs_batted_in"),
    HittingTotalStrikeouts("hitting_total_strikeouts"),
    /**
     * Holds the fixed key "unknown".
     */
    Unknown("unknown");

    private final String statName;

    StatsType(String str) {
        this.statName = str;
    }

    public final String getStatName() {
        return this.statName;
    }
}
