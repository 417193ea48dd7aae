/*
 * Sets up the NBA standings table: which stat columns show by default and, for each column, its
 * heading, the source field keys and optional formatting and colouring functions. All column
 * definitions are built once into a single TableConfig. That one instance is exposed as both
 * divisionConfig and conferenceConfig, so both table kinds show the same columns and the same rank
 * setting. Headings are read from Language.translation when the object is first set up.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.standings.nba

import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsStatsType
import ag.sportradar.mobile.widgets.us.strings.Language
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.Config
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.ConfigDef
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TableConfig

/**
 * As a Kotlin object, its properties are set up once, in declaration order, on first access. Each
 * heading keeps whatever Language.translation returned at that moment.
 */
object NBAConfig : Config() {
    /**
     * The list order is the default column order. It names ten types, while tableConfigData also
     * defines POINTS_DIFF_TOTAL, which is not among these defaults.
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
     * Each ConfigDef ties a column type to a heading and to the field keys in index. Single-number
     * columns use one key; record columns use a win key and then a loss key. A def can also set a
     * component that turns the values into text, and a customColor callback, used here only for
     * the streak. formatDecimals gets 3 for percentage, 1 for games back, and 2 plus an empty
     * string for point difference. includeRanks is set to false here, but divisionConfig sets it
     * to true on this same instance right after, so the final value is true.
     */
    private val tableConfigData = TableConfig(
        data = listOf(
            ConfigDef(
                colKey = StandingsStatsType.WIN,
                heading = Language.translation.trans_nba_wins_short,
                index = listOf("winTotal")
            ),
            ConfigDef(
                colKey = StandingsStatsType.LOSS,
                heading = Language.translation.trans_nba_losses_short,
                index = listOf("lossTotal")
            ),
            ConfigDef(
                colKey = StandingsStatsType.WIN_PERCENTAGE,
                heading = Language.translation.trans_nba_win_percentage_short,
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
                colKey = StandingsStatsType.CONF_TOTAL,
                heading = Language.translation.trans_nba_conference_short,
                index = listOf("confWinTotal", "confLossTotal"),
                component = ::getWinsLosses
            ),
            ConfigDef(
                colKey = StandingsStatsType.DIV_TOTAL,
                heading = Language.translation.trans_nba_division_short,
                index = listOf("divWinTotal", "divLossTotal"),
                component = ::getWinsLosses
            ),
            ConfigDef(
                colKey = StandingsStatsType.WIN_LOSS_HOME,
                heading = Language.translation.trans_home,
                index = listOf("winHome", "lossHome"),
                component = ::getWinsLosses
            ),
            ConfigDef(
                colKey = StandingsStatsType.WIN_LOSS_AWAY,
                heading = Language.translation.trans_away,
                index = listOf("winAway", "lossAway"),
                component = ::getWinsLosses
            ),
            ConfigDef(
                colKey = StandingsStatsType.LAST_TEN_GAMES,
                heading = Language.translation.trans_nba_last_ten_games_short,
                index = listOf("lastTenGamesWin", "lastTenGamesLoss"),
                component = ::getWinsLosses
            ),
            ConfigDef(
                colKey = StandingsStatsType.POINTS_DIFF_TOTAL,
                heading = Language.translation.trans_nba_point_diff_abbr,
                index = listOf("pointDiffTotal"),
                component = { value -> formatDecimals(value, 2, "") }
            ),
            ConfigDef(
                colKey = StandingsStatsType.STREAK,
                heading = Language.translation.trans_nba_streak,
                index = listOf("streak"),
                component = ::getStreakValue,
                customColor = ::getPositiveOrNegativeColor
            )
        )
    ).also { it.includeRanks = false }

    // Division and conference tables share the same TableConfig instance.
    val divisionConfig = tableConfigData.also { it.includeRanks = true }

    /**
     * This is the same reference as divisionConfig and tableConfigData. A change to includeRanks
     * or any other property through one name is seen through the other two.
     */
    val conferenceConfig = divisionConfig
}
