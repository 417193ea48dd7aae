package ag.sportradar.mobile.widgets.us.viewmodel.standings.nba

import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsStatsType
import ag.sportradar.mobile.widgets.us.strings.Language
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.Config
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.ConfigDef
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TableConfig

/**
 * Column labels are taken from Language.translation when this object is first initialized, so they
 * keep the values read at that moment.
 */
object NBAConfig : Config() {
    /**
     * POINTS_DIFF_TOTAL has a ConfigDef below but is not listed here. Every type listed here needs
     * a matching ConfigDef in tableConfigData.
     */
    override val defaultColumns: List<StandingsStatsType> = listOf(
        StandingsStatsType.WIN,
        StandingsStatsType.LOSS,
        StandingsStatsType.WIN_PERCENTAGE,
        StandingsStatsType.GAMES_BACK,
        StandingsStatsType.CONF_TOTAL,
        StandingsStatsType.DIV_TOTAL,
        StandingsStatsType.WIN_LOSS_HOME,
        StandingsStatsType.WIN_LOSS_AWAY,
        StandingsStatsType.LAST_TEN_GAMES,
        StandingsStatsType.STREAK
    )

    /**
     * Both also blocks set includeRanks on this one instance, so after initialization it is true
     * for tableConfigData, divisionConfig and conferenceConfig alike. Two-element paths pair a win
     * field with a loss field and are rendered by getWinsLosses.
     */
    private val tableConfigData = TableConfig(
        columnConfig = listOf(
            ConfigDef(
                type = StandingsStatsType.WIN,
                column = Language.translation.trans_nba_wins_short,
                path = listOf("winTotal")
            ),
            ConfigDef(
                type = StandingsStatsType.LOSS,
                column = Language.translation.trans_nba_losses_short,
                path = listOf("lossTotal")
            ),
            ConfigDef(
                type = StandingsStatsType.WIN_PERCENTAGE,
                column = Language.translation.trans_nba_win_percentage_short,
                path = listOf("pctTotal"),
                itemSelector = { value -> formatDecimals(value, 3) },
            ),
            ConfigDef(
                type = StandingsStatsType.GAMES_BACK,
                column = Language.translation.trans_nba_games_behind_short,
                path = listOf("gb"),
                itemSelector = { value -> formatDecimals(value, 1) },
            ),
            ConfigDef(
                type = StandingsStatsType.CONF_TOTAL,
                column = Language.translation.trans_nba_conference_short,
                path = listOf("confWinTotal", "confLossTotal"),
                itemSelector = ::getWinsLosses
            ),
            ConfigDef(
                type = StandingsStatsType.DIV_TOTAL,
                column = Language.translation.trans_nba_division_short,
                path = listOf("divWinTotal", "divLossTotal"),
                itemSelector = ::getWinsLosses
            ),
            ConfigDef(
                type = StandingsStatsType.WIN_LOSS_HOME,
                column = Language.translation.trans_home,
                path = listOf("winHome", "lossHome"),
                itemSelector = ::getWinsLosses
            ),
            ConfigDef(
                type = StandingsStatsType.WIN_LOSS_AWAY,
                column = Language.translation.trans_away,
                path = listOf("winAway", "lossAway"),
                itemSelector = ::getWinsLosses
            ),
            ConfigDef(
                type = StandingsStatsType.LAST_TEN_GAMES,
                column = Language.translation.trans_nba_last_ten_games_short,
                path = listOf("lastTenGamesWin", "lastTenGamesLoss"),
                itemSelector = ::getWinsLosses
            ),
            ConfigDef(
                type = StandingsStatsType.POINTS_DIFF_TOTAL,
                column = Language.translation.trans_nba_point_diff_abbr,
                path = listOf("pointDiffTotal"),
                itemSelector = { value -> formatDecimals(value, 2, "") }
            ),
            ConfigDef(
                type = StandingsStatsType.STREAK,
                column = Language.translation.trans_nba_streak,
                path = listOf("streak"),
                itemSelector = ::getStreakValue,
                itemColor = ::getPositiveOrNegativeColor
            )
        )
    ).also { it.includeRanks = false }

    // Division and conference tables share the same TableConfig instance.
    val divisionConfig = tableConfigData.also { it.includeRanks = true }

    /**
     * This is the same object as divisionConfig, so conference and division tables can't differ in
     * columns or includeRanks; changing one changes the other.
     */
    val conferenceConfig = divisionConfig
}
