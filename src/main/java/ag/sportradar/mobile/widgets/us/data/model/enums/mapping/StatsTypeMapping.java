package ag.sportradar.mobile.widgets.us.data.model.enums.mapping;

import ag.sportradar.mobile.widgets.us.data.model.enums.StatsType;

import java.util.Map;

import ln.i_2;

import yn.b_2;

/**
 * Single shared table from lower snake-case statistic names to StatsType. INSTANCE is the only
 * instance because the constructor is private.
 */
public final class StatsTypeMapping {
    public static final StatsTypeMapping INSTANCE = new StatsTypeMapping();

    private static final Map<String, StatsType> statsTypeMapping;

    static {
        // Keys from every statistic family share this one map, so each name must stay unique
        // across all of them. Several keys differ from their constant names: "efficiency_key"
        // gives Efficiency, "games_started" gives PlayerGamesStarted and "plus_minus" gives
        // PlayerPlusMinus. Match on the key string, not on the enum name.
        statsTypeMapping = b_2.F(
            new i_2[]{new i_2("efficiency_key", StatsType.Efficiency),
                new i_2("assist_turnover_ratio", StatsType.AssistTurnoverRatio),
                new i_2("assists", StatsType.Assists),
                new i_2("blocked_attempts", StatsType.BlockedAttempts),
                new i_2("blocks", StatsType.Blocks),
                new i_2("defensive_rebounds", StatsType.DefensiveRebounds),
                new i_2("ejections", StatsType.Ejections),
                new i_2("fast_break_points", StatsType.FastBreakPoints),
                new i_2("field_goals_attempted", StatsType.FieldGoalsAttempted),
                new i_2("field_goals_made", StatsType.FieldGoalsMade),
                new i_2("field_goals_percentage", StatsType.FieldGoalsPercentage),
                new i_2("flagrant_fouls", StatsType.FlagrantFouls),
                new i_2("foulouts", StatsType.Foulouts),
                new i_2("fouls", StatsType.Fouls),
                new i_2("free_throws_attempted", StatsType.FreeThrowsAttempted),
                new i_2("free_throws_made", StatsType.FreeThrowsMade),
                new i_2("free_throws_percentage", StatsType.FreeThrowsPercentage),
                new i_2("games_played", StatsType.GamesPlayed),
                new i_2("losses_total", StatsType.LossesTotal),
                new i_2("minutes", StatsType.Minutes),
                new i_2("offensive_rebounds", StatsType.OffensiveRebounds),
                new i_2("paint_points", StatsType.PaintPoints),
                new i_2("personal_fouls", StatsType.PersonalFouls),
                new i_2("player_technical_fouls", StatsType.PlayerTechnicalFouls),
                new i_2("points", StatsType.Points),
                new i_2("points_off_turnovers", StatsType.PointsOffTurnovers),
                new i_2("rebounds", StatsType.Rebounds),
                new i_2("second_chance_points", StatsType.SecondChancePoints),
                new i_2("steals", StatsType.Steals),
                new i_2("team_rebounds", StatsType.TeamRebounds),
                new i_2("team_technical_fouls", StatsType.TeamTechnicalFouls),
                new i_2("team_turnovers", StatsType.TeamTurnovers),
                new i_2("three_points_attempted", StatsType.ThreePointsAttempted),
                new i_2("three_points_made", StatsType.ThreePointsMade),
                new i_2("three_points_percentage", StatsType.ThreePointsPercentage),
                new i_2("turnovers", StatsType.Turnovers),
                new i_2("two_points_attempted", StatsType.TwoPointsAttempted),
                new i_2("two_points_made", StatsType.TwoPointsMade),
                new i_2("two_points_percentage", StatsType.TwoPointsPercentage),
                new i_2("wins_total", StatsType.WinsTotal),
                new i_2("games_started", StatsType.PlayerGamesStarted),
                new i_2("player_played", StatsType.PlayerPlayed),
                new i_2("plus_minus", StatsType.PlayerPlusMinus),
                new i_2("technical_fouls", StatsType.TechnicalFouls),
                new i_2("assists_per_match", StatsType.AssistsPerMatch),
                new i_2("blocks_per_match", StatsType.BlocksPerMatch),
                new i_2("field_goals_attempted_per_match",
                    StatsType.FieldGoalsAttemptedPerMatch),
                new i_2("field_goals_made_per_match", StatsType.FieldGoalsMadePerMatch),
                new i_2("free_throws_attempted_per_match",
                    StatsType.FreeThrowsAttemptedPerMatch),
                new i_2("free_throws_made_per_match", StatsType.FreeThrowsMadePerMatch),
                new i_2("opponents_points_per_match", StatsType.OpponentsPointsPerMatch),
                new i_2("personal_fouls_per_match", StatsType.PersonalFoulsPerMatch),
                new i_2("points_per_match", StatsType.PointsPerMatch),
                new i_2("rebounds_per_match", StatsType.ReboundsPerMatch),
                new i_2("steals_per_match", StatsType.StealsPerMatch),
                new i_2("three_points_attempted_per_match",
                    StatsType.ThreePointsAttemptedPerMatch),
                new i_2("three_points_made_per_match", StatsType.ThreePointsMadePerMatch),
                new i_2("turnovers_per_match", StatsType.TurnoversPerMatch),
                new i_2("passing_yards", StatsType.PassingYards),
                new i_2("rushing_yards", StatsType.RushingYards),
                new i_2("receiving_yards", StatsType.ReceivingYards),
                new i_2("defense_tackles", StatsType.DefenseTackles),
                new i_2("opponents_points", StatsType.OpponentsPoints),
                new i_2("remaining_timeouts", StatsType.RemainingTimeouts),
                new i_2("goaltending_total_saves", StatsType.GoalTendingTotalSaves),
                new i_2("pitching_overall_wins", StatsType.PitchingOverallWins),
                new i_2("pitching_overall_saves", StatsType.PitchingOverallSaves),
                new i_2("pitching_overall_losses", StatsType.PitchingOverallLosses),
                new i_2("pitching_overall_earned_run_average",
                    StatsType.PitchingOverallEarnedRunAverage),
                new i_2("pitching_overall_outs_pitched", StatsType.PitchingOverallOutsPitched),
                new i_2("pitching_overall_hits_allowed", StatsType.PitchingOverallHitsAllowed),
                new i_2("pitching_overall_earned_runs_allowed",
                    StatsType.PitchingOverallEarnedRunsAllowed),
                new i_2("pitching_overall_total_strikeouts",
                    StatsType.PitchingOverallTotalStrikeouts),
                new i_2("pitching_overall_pitch_count", StatsType.PitchingOverallPitchCount),
                new i_2("pitching_overall_not_in_play_strikes_sw_and_lk",
                    StatsType.PitchingOverallNotInPlayStrikesSwAndLk),
                new i_2("pitching_overall_pitches_total_strikes",
                    StatsType.PitchingOverallPitchesTotalStrikes),
                new i_2("hitting_hits", StatsType.HittingHits),
                new i_2("hitting_at_bats", StatsType.HittingAtBats),
                new i_2("hitting_total_runs_scored", StatsType.HittingTotalRunsScored),
                new i_2("hitting_runs_batted_in", StatsType.HittingRunsBattedIn),
                new i_2("hitting_total_strikeouts", StatsType.HittingTotalStrikeouts),
                new i_2("goals", StatsType.Goals),
                new i_2("wins", StatsType.Wins),
                new i_2("tournament_seed", StatsType.TournamentSeed)});
    }

    private StatsTypeMapping() {

    }

    /**
     * Lookup needs an exact key match, so "Points" or "points_per_game" finds nothing. Any name
     * not listed returns null rather than a default constant, and callers must handle that null.
     */
    public final StatsType getStatTypeFromName(final String statName) {
        dl.b_2.m(statName, "statName");
        return statsTypeMapping.get(statName);
    }
}
