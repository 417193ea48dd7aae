/*
 * Describes the MLB standings tables as data: a default column selection plus two table layouts,
 * one for division standings and one for wild card standings. Each layout is a TableConfig of
 * ConfigDef entries. Each entry ties a StandingsStatsType key to a translated heading, to the
 * source field names listed in index, and to optional component and customColor lambdas that turn
 * the raw value into display text or a color. Because everything sits in a singleton Config
 * subclass, these properties are built once, on first use of MLBConfig.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.standings.mlb

import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsStatsType
import ag.sportradar.mobile.widgets.us.strings.Language
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.Config
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.ConfigDef
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TableConfig

/**
 * Because MLBConfig is an object, divisionData and wcData are initialized once. The heading values
 * Language.translation yields at that point are the ones stored, and later reads of the properties
 * return those same instances.
 */
object MLBConfig : Config() {
    /**
     * Nine stat keys. WILD_CARD_BACK is listed here, but only wcData defines it. RUN_DIFF_TOTAL is
     * defined in both tables but is not in this list.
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
     * Division layout with nine columns. The single-field decimal columns pass a precision to
     * formatDecimals: 3 for win percentage, 1 for games back. The last-ten, home and away columns
     * each name two fields, a win key then a loss key, and pass the value to getWinsLosses. Only
     * streak sets customColor, taking its color from getPositiveOrNegativeColor applied to the
     * same value.
     */
    val divisionData = TableConfig(
        listOf(
            ConfigDef(
                colKey = StandingsStatsType.WIN,
                heading = Language.translation.trans_wins_short,
                index = listOf("winTotal")
            ),
            ConfigDef(
                colKey = StandingsStatsType.LOSS,
                heading = Language.translation.trans_nba_losses_short,
                index = listOf("lossTotal")
            ),
            ConfigDef(
                colKey = StandingsStatsType.WIN_PERCENTAGE,
                heading = Language.translation.win_percentage_short,
                index = listOf("pctTotal"),
                component = { value -> formatDecimals(value, 3) },
            ),
            ConfigDef(
                colKey = StandingsStatsType.GAMES_BACK,
                heading = Language.translation.trans_nba_games_behind_short,
                index = listOf("gb"),
                component = { value -> formatDecimals(value, 1) },
            ),
            ConfigDef(
                colKey = StandingsStatsType.LAST_TEN_GAMES,
                heading = Language.translation.trans_nba_last_ten_games_short,
                index = listOf("lastTenGamesWin", "lastTenGamesLoss"),
                component = { value -> getWinsLosses(value) }
            ),
            ConfigDef(
                colKey = StandingsStatsType.STREAK,
                heading = Language.translation.trans_nba_streak,
                index = listOf("streak"),
                component = { value -> getStreakValue(value) },
                customColor = { value -> getPositiveOrNegativeColor(value) }
            ),
            ConfigDef(
                colKey = StandingsStatsType.RUN_DIFF_TOTAL,
                heading = Language.translation.mlb_run_diff_total,
                index = listOf("runDiffTotal")
            ),
            ConfigDef(
                colKey = StandingsStatsType.WIN_LOSS_HOME,
                heading = Language.translation.trans_home,
                index = listOf("winHome", "lossHome"),
                component = { value -> getWinsLosses(value) }
            ),
            ConfigDef(
                colKey = StandingsStatsType.WIN_LOSS_AWAY,
                heading = Language.translation.trans_away,
                index = listOf("winAway", "lossAway"),
                component = { value -> getWinsLosses(value) }
            ),
        )
    )

    /**
     * Wild card layout with seven columns. It adds WILD_CARD_BACK, formatted to one decimal like
     * games back, and drops GAMES_BACK and the home and away splits found in divisionData. Wins,
     * losses and run differential set no component here.
     */
    val wcData = TableConfig(
        listOf(
            ConfigDef(
                colKey = StandingsStatsType.WIN,
                heading = Language.translation.trans_wins_short,
                index = listOf("winTotal")
            ),
            ConfigDef(
                colKey = StandingsStatsType.LOSS,
                heading = Language.translation.trans_nba_losses_short,
                index = listOf("lossTotal")
            ),
            ConfigDef(
                colKey = StandingsStatsType.WILD_CARD_BACK,
                heading = Language.translation.wild_card_back,
                index = listOf("wildCardBack"),
                component = { value -> formatDecimals(value, 1) },
            ),
            ConfigDef(
                colKey = StandingsStatsType.WIN_PERCENTAGE,
                heading = Language.translation.trans_nba_win_percentage_short,
                index = listOf("pctTotal"),
                component = { value -> formatDecimals(value, 3) },
            ),
            ConfigDef(
                colKey = StandingsStatsType.LAST_TEN_GAMES,
                heading = Language.translation.trans_nba_last_ten_games_short,
                index = listOf("lastTenGamesWin", "lastTenGamesLoss"),
                component = { value -> getWinsLosses(value) }
            ),
            ConfigDef(colKey = StandingsStatsType.STREAK,
                heading = Language.translation.trans_nba_streak,
                index = listOf("streak"),
                component = { value -> getStreakValue(value) },
                customColor = { value -> getPositiveOrNegativeColor(value) }
            ),
            ConfigDef(
                colKey = StandingsStatsType.RUN_DIFF_TOTAL,
                heading = Language.translation.mlb_run_diff_total,
                index = listOf("runDiffTotal"))

        )
    )
}
