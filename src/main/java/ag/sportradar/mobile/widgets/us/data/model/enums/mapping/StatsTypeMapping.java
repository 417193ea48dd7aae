/*
 * Converts the snake_case statistic keys of incoming data, such as "points" or
 * "pitching_overall_wins", into StatsType constants. A single static map built in the class
 * initializer holds every known key, and the only way to read it is getStatTypeFromName, reached
 * through INSTANCE. The table is fixed at class load, so a key missing from it stays unmapped
 * until a pair is added here. Lookups are plain map reads with no shared mutable state, so the
 * order of calls does not matter.
 */
package ag.sportradar.mobile.widgets.us.data.model.enums.mapping;

import ag.sportradar.mobile.widgets.us.data.model.enums.StatsType;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class StatsTypeMapping {
    /**
     * Sole instance callers use; it carries no state of its own, since the table is static and the
     * constructor is private, so any caller sees the same mapping.
     */
    public static final StatsTypeMapping INSTANCE = new StatsTypeMapping();

    /**
     * Key-to-constant table, assigned once in the static block and afterwards only read by
     * getStatTypeFromName, so its contents stay as listed below. Similar keys such as "fouls",
     * "personal_fouls", "technical_fouls" and "team_technical_fouls" each map to their own
     * constant, so a lookup never merges them.
     */
    private static final Map<String, StatsType> statsTypeMapping;

    static {
        // Kotlin's mapOf builds the map from these pairs in order; if the same key string were
        // listed twice, the later pair would replace the earlier. Keys must match the incoming
        // names exactly, and several constants are named differently from their key, for example
        // "efficiency_key" gives Efficiency, "games_started" gives PlayerGamesStarted and
        // "plus_minus" gives PlayerPlusMinus. The "_per_match" keys map to their own constants
        // rather than being derived from the base key, so "points" and "points_per_match" need
        // separate entries. Supporting a new stat takes both a StatsType constant and a pair here.
        statsTypeMapping = MapsKt.mapOf(
            new Pair[]{new Pair("efficiency_key", StatsType.Efficiency),
                new Pair("assist_turnover_ratio", StatsType.AssistTurnoverRatio),
                new Pair("assists", StatsType.Assists),
                new Pair("blocked_attempts", StatsType.BlockedAttempts),
                new Pair("blocks", StatsType.Blocks),
                new Pair("defensive_rebounds", StatsType.DefensiveRebounds),
                new Pair("ejections", StatsType.Ejections),
                new Pair("fast_break_points", StatsType.FastBreakPoints),
                new Pair("field_goals_attempted", StatsType.FieldGoalsAttempted),
                new Pair("field_goals_made", StatsType.FieldGoalsMade),
                new Pair("field_goals_percentage", StatsType.FieldGoalsPercentage),
                new Pair("flagrant_fouls", StatsType.FlagrantFouls),
                new Pair("foulouts", StatsType.Foulouts),
                new Pair("fouls", StatsType.Fouls),
                new Pair("free_throws_attempted", StatsType.FreeThrowsAttempted),
                new Pair("free_throws_made", StatsType.FreeThrowsMade),
                new Pair("free_throws_percentage", StatsType.FreeThrowsPercentage),
                new Pair("games_played", StatsType.GamesPlayed),
                new Pair("losses_total", StatsType.LossesTotal),
                new Pair("minutes", StatsType.Minutes),
                new Pair("offensive_rebounds", StatsType.OffensiveRebounds),
                new Pair("paint_points", StatsType.PaintPoints),
                new Pair("personal_fouls", StatsType.PersonalFouls),
                new Pair("player_technical_fouls", StatsType.PlayerTechnicalFouls),
                new Pair("points", StatsType.Points),
                new Pair("points_off_turnovers", StatsType.PointsOffTurnovers),
                new Pair("rebounds", StatsType.Rebounds),
                new Pair("second_chance_points", StatsType.SecondChancePoints),
                new Pair("steals", StatsType.Steals),
                new Pair("team_rebounds", StatsType.TeamRebounds),
                new Pair("team_technical_fouls", StatsType.TeamTechnicalFouls),
                new Pair("team_turnovers", StatsType.TeamTurnovers),
                new Pair("three_points_attempted", StatsType.ThreePointsAttempted),
                new Pair("three_points_made", StatsType.ThreePointsMade),
                new Pair("three_points_percentage", StatsType.ThreePointsPercentage),
                new Pair("turnovers", StatsType.Turnovers),
                new Pair("two_points_attempted", StatsType.TwoPointsAttempted),
                new Pair("two_points_made", StatsType.TwoPointsMade),
                new Pair("two_points_percentage", StatsType.TwoPointsPercentage),
                new Pair("wins_total", StatsType.WinsTotal),
                new Pair("games_started", StatsType.PlayerGamesStarted),
                new Pair("player_played", StatsType.PlayerPlayed),
                new Pair("plus_minus", StatsType.PlayerPlusMinus),
                new Pair("technical_fouls", StatsType.TechnicalFouls),
                new Pair("assists_per_match", StatsType.AssistsPerMatch),
                new Pair("blocks_per_match", StatsType.BlocksPerMatch),
                new Pair("field_goals_attempted_per_match",
                    StatsType.FieldGoalsAttemptedPerMatch),
                new Pair("field_goals_made_per_match", StatsType.FieldGoalsMadePerMatch),
                new Pair("free_throws_attempted_per_match",
                    StatsType.FreeThrowsAttemptedPerMatch),
                new Pair("free_throws_made_per_match", StatsType.FreeThrowsMadePerMatch),
                new Pair("opponents_points_per_match", StatsType.OpponentsPointsPerMatch),
                new Pair("personal_fouls_per_match", StatsType.PersonalFoulsPerMatch),
                new Pair("points_per_match", StatsType.PointsPerMatch),
                new Pair("rebounds_per_match", StatsType.ReboundsPerMatch),
                new Pair("steals_per_match", StatsType.StealsPerMatch),
                new Pair("three_points_attempted_per_match",
                    StatsType.ThreePointsAttemptedPerMatch),
                new Pair("three_points_made_per_match", StatsType.ThreePointsMadePerMatch),
                new Pair("turnovers_per_match", StatsType.TurnoversPerMatch),
                new Pair("passing_yards", StatsType.PassingYards),
                new Pair("rushing_yards", StatsType.RushingYards),
                new Pair("receiving_yards", StatsType.ReceivingYards),
                new Pair("defense_tackles", StatsType.DefenseTackles),
                new Pair("opponents_points", StatsType.OpponentsPoints),
                new Pair("remaining_timeouts", StatsType.RemainingTimeouts),
                new Pair("goaltending_total_saves", StatsType.GoalTendingTotalSaves),
                new Pair("pitching_overall_wins", StatsType.PitchingOverallWins),
                new Pair("pitching_overall_saves", StatsType.PitchingOverallSaves),
                new Pair("pitching_overall_losses", StatsType.PitchingOverallLosses),
                new Pair("pitching_overall_earned_run_average",
                    StatsType.PitchingOverallEarnedRunAverage),
                new Pair("pitching_overall_outs_pitched", StatsType.PitchingOverallOutsPitched),
                new Pair("pitching_overall_hits_allowed", StatsType.PitchingOverallHitsAllowed),
                new Pair("pitching_overall_earned_runs_allowed",
                    StatsType.PitchingOverallEarnedRunsAllowed),
                new Pair("pitching_overall_total_strikeouts",
                    StatsType.PitchingOverallTotalStrikeouts),
                new Pair("pitching_overall_pitch_count", StatsType.PitchingOverallPitchCount),
                new Pair("pitching_overall_not_in_play_strikes_sw_and_lk",
                    StatsType.PitchingOverallNotInPlayStrikesSwAndLk),
                new Pair("pitching_overall_pitches_total_strikes",
                    StatsType.PitchingOverallPitchesTotalStrikes),
                new Pair("hitting_hits", StatsType.HittingHits),
                new Pair("hitting_at_bats", StatsType.HittingAtBats),
                new Pair("hitting_total_runs_scored", StatsType.HittingTotalRunsScored),
                new Pair("hitting_runs_batted_in", StatsType.HittingRunsBattedIn),
                new Pair("hitting_total_strikeouts", StatsType.HittingTotalStrikeouts),
                new Pair("goals", StatsType.Goals),
                new Pair("wins", StatsType.Wins),
                new Pair("tournament_seed", StatsType.TournamentSeed)});
    }

    /**
     * Private so INSTANCE stays the only object; there is nothing to set up per instance.
     */
    private StatsTypeMapping() {

    }

    /**
     * Returns the constant for an exact, case-sensitive key, or null when the key is absent, so
     * callers must handle null. For example "rebounds_per_match" yields ReboundsPerMatch, while
     * "Rebounds" or "rebounds " yield null because nothing trims or lowercases the input.
     */
    public final StatsType getStatTypeFromName(final String statName) {
        dl.b_2.m(statName, "statName");
        // A single hash lookup; no fallback or default constant is applied to unknown keys, so a
        // new key from the data surfaces here as null.
        return statsTypeMapping.get(statName);
    }
}
