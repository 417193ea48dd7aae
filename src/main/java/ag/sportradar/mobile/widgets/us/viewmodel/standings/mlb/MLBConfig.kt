package ag.sportradar.mobile.widgets.us.viewmodel.standings.mlb

import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsStatsType
import ag.sportradar.mobile.widgets.us.strings.Language
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.Config
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.ConfigDef
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TableConfig

/**
 * MLB standings columns, with one table for division standings and one for the wild-card race.
 */
object MLBConfig : Config() {
    /**
     * This list draws on both tables. WILD_CARD_BACK exists only in wcData, and WIN_LOSS_HOME and
     * WIN_LOSS_AWAY only in divisionData. RUN_DIFF_TOTAL, defined in both, is left out. Every type
     * listed here has a ConfigDef in at least one table.
     */
    override val defaultColumns = listOf(
        StandingsStatsType.WIN,
        StandingsStatsType.LOSS,
        StandingsStatsType.WILD_CARD_BACK,
        StandingsStatsType.WIN_PERCENTAGE,
        StandingsStatsType.GAMES_BACK,
        StandingsStatsType.LAST_TEN_GAMES,
        StandingsStatsType.STREAK,
        StandingsStatsType.WIN_LOSS_HOME,
        StandingsStatsType.WIN_LOSS_AWAY,
    )

    /**
     * Entries with two data keys list the win field first and the loss field second, and are
     * rendered through getWinsLosses. Percentage keeps three decimals, while games back keeps one,
     * padded via fillDecimals.
     */
    val divisionData = TableConfig(
        listOf(
            ConfigDef(
                type = StandingsStatsType.WIN,
                header = Language.translation.trans_wins_short,
                dataKey = listOf("winTotal")
            ),
            ConfigDef(
                type = StandingsStatsType.LOSS,
                header = Language.translation.trans_nba_losses_short,
                dataKey = listOf("lossTotal")
            ),
            ConfigDef(
                type = StandingsStatsType.WIN_PERCENTAGE,
                header = Language.translation.win_percentage_short,
                dataKey = listOf("pctTotal"),
                valueTransform = { value -> formatDecimals(value, 3) },
            ),
            ConfigDef(
                type = StandingsStatsType.GAMES_BACK,
                header = Language.translation.trans_nba_games_behind_short,
                dataKey = listOf("gb"),
                valueTransform = { value -> formatDecimals(value, 1, fillDecimals = true) },
            ),
            ConfigDef(
                type = StandingsStatsType.LAST_TEN_GAMES,
                header = Language.translation.trans_nba_last_ten_games_short,
                dataKey = listOf("lastTenGamesWin", "lastTenGamesLoss"),
                valueTransform = { value -> getWinsLosses(value) }
            ),
            ConfigDef(
                type = StandingsStatsType.STREAK,
                header = Language.translation.trans_nba_streak,
                dataKey = listOf("streak"),
                valueTransform = { value -> getStreakValue(value) },
                valueColor = { value -> getPositiveOrNegativeColor(value) }
            ),
            ConfigDef(
                type = StandingsStatsType.RUN_DIFF_TOTAL,
                header = Language.translation.mlb_run_diff_total,
                dataKey = listOf("runDiffTotal")
            ),
            ConfigDef(
                type = StandingsStatsType.WIN_LOSS_HOME,
                header = Language.translation.trans_home,
                dataKey = listOf("winHome", "lossHome"),
                valueTransform = { value -> getWinsLosses(value) }
            ),
            ConfigDef(
                type = StandingsStatsType.WIN_LOSS_AWAY,
                header = Language.translation.trans_away,
                dataKey = listOf("winAway", "lossAway"),
                valueTransform = { value -> getWinsLosses(value) }
            ),
        )
    )

    /**
     * Wild-card table. It has the same win, loss, percentage, last-ten, streak and
     * run-differential columns as divisionData, but WILD_CARD_BACK replaces GAMES_BACK, there are
     * no home or away splits, and the percentage header uses a different translation key.
     */
    val wcData = TableConfig(
        listOf(
            ConfigDef(
                type = StandingsStatsType.WIN,
                header = Language.translation.trans_wins_short,
                dataKey = listOf("winTotal")
            ),
            ConfigDef(
                type = StandingsStatsType.LOSS,
                header = Language.translation.trans_nba_losses_short,
                dataKey = listOf("lossTotal")
            ),
            ConfigDef(
                type = StandingsStatsType.WILD_CARD_BACK,
                header = Language.translation.wild_card_back,
                dataKey = listOf("wildCardBack"),
                valueTransform = { value -> formatDecimals(value, 1, fillDecimals = true) },
            ),
            ConfigDef(
                type = StandingsStatsType.WIN_PERCENTAGE,
                header = Language.translation.trans_nba_win_percentage_short,
                dataKey = listOf("pctTotal"),
                valueTransform = { value -> formatDecimals(value, 3) },
            ),
            ConfigDef(
                type = StandingsStatsType.LAST_TEN_GAMES,
                header = Language.translation.trans_nba_last_ten_games_short,
                dataKey = listOf("lastTenGamesWin", "lastTenGamesLoss"),
                valueTransform = { value -> getWinsLosses(value) }
            ),
            ConfigDef(type = StandingsStatsType.STREAK,
                header = Language.translation.trans_nba_streak,
                dataKey = listOf("streak"),
                valueTransform = { value -> getStreakValue(value) },
                valueColor = { value -> getPositiveOrNegativeColor(value) }
            ),
            ConfigDef(
                type = StandingsStatsType.RUN_DIFF_TOTAL,
                header = Language.translation.mlb_run_diff_total,
                dataKey = listOf("runDiffTotal"))

        )
    )
}
