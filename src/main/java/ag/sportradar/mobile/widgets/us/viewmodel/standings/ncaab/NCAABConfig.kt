/*
 * Configures the NCAAB standings widget: the column order, plus three TableConfig tables for the
 * CONFERENCE, OVERALL and TOP_25 data sources. Each ConfigDef pairs a stat type with a translated
 * label, the data keys it reads and, where needed, a formatter lambda and a color rule. The
 * private getWinPct helper feeds both win-percentage columns. Every table sets includeRanks to
 * false.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.standings.ncaab

import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsDataSourceType
import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsStatsType
import ag.sportradar.mobile.widgets.us.strings.Language
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.Config
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.ConfigDef
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TableConfig

object NCAABConfig : Config() {
    /**
     * The column order is six conference stats, then eight overall stats, then the top-25 record.
     * Each stat type here is defined exactly once, in defaultRowDataDef, overallRowDataDef or
     * top25RowDataDef below.
     */
    override val defaultColumns = listOf(
        StandingsStatsType.WIN,
        StandingsStatsType.LOSS,
        StandingsStatsType.GAMES_BACK,
        StandingsStatsType.WIN_PERCENTAGE,
        StandingsStatsType.WIN_LOSS_HOME,
        StandingsStatsType.WIN_LOSS_AWAY,

        StandingsStatsType.WIN_OVERALL,
        StandingsStatsType.LOSS_OVERALL,
        StandingsStatsType.WIN_PERCENTAGE_OVERALL,
        StandingsStatsType.POINTS_OVERALL,
        StandingsStatsType.POINTS_GIVEN_TOTAL_OVERALL,
        StandingsStatsType.HOME_OVERALL,
        StandingsStatsType.AWAY_OVERALL,
        StandingsStatsType.STREAK_OVERALL,

        StandingsStatsType.WIN_LOSS_25
    )

    // Expects [wins, total]; yields 0 when the list is missing, malformed or has no games
    private fun Any?.getWinPct(): Float {
        // The cast is unchecked, so takeIf first checks that every element is an Int or null. A
        // list holding any other type, such as strings, becomes null, and the result is 0.
        @Suppress("UNCHECKED_CAST")
        val winLoss = (this as? List<*>)?.takeIf {
            // An empty list passes this check and ends up with wins 0 and total 0, so it also
            // yields 0.
            it.all { i -> i is Int? }
        } as List<Int?>?

        val wins = winLoss?.getOrNull(0) ?: 0
        // A list with only one element has no total, so it falls back to 0 here.
        val total = winLoss?.getOrNull(1) ?: 0
        // Wins come from index 0 and the total from index 1. This matches the key order
        // "winTotal", "total" in both win-percentage columns. Example: [15, 20] gives 15 / 20 =
        // 0.75, which callers then format to three decimals. A total of 0 skips the division, so
        // no NaN or Infinity is produced.
        val winPct = if (total > 0) wins.toFloat() / total else null

        // A null result from a zero or missing total becomes 0f.
        return winPct ?: 0f
    }

    /**
     * These are the conference columns, and every one reads from CONFERENCE. Games back is
     * formatted to one decimal place. Win percentage goes through getWinPct and is formatted to
     * three places. The home and away columns each pass a win key and a loss key to getWinsLosses.
     */
    val defaultRowDataDef: TableConfig = TableConfig(
        listOf(
            ConfigDef(
                StandingsStatsType.WIN,
                Language.translation.trans_nba_wins_short,
                listOf("winTotal"),
                source = StandingsDataSourceType.CONFERENCE
            ),
            ConfigDef(
                StandingsStatsType.LOSS,
                Language.translation.trans_nba_losses_short,
                listOf("lossTotal"),
                source = StandingsDataSourceType.CONFERENCE
            ),
            ConfigDef(
                StandingsStatsType.GAMES_BACK,
                Language.translation.trans_nba_games_behind_short,
                listOf("gb"),
                source = StandingsDataSourceType.CONFERENCE,
                component = { data -> formatDecimals(data, 1) }
            ),
            ConfigDef(
                StandingsStatsType.WIN_PERCENTAGE,
                Language.translation.trans_nba_win_percentage_short,
                listOf("winTotal", "total"),
                source = StandingsDataSourceType.CONFERENCE,
                component = { data -> formatDecimals(data.getWinPct(), 3) }
            ),
            ConfigDef(
                StandingsStatsType.WIN_LOSS_HOME,
                Language.translation.home,
                listOf("winHome", "lossHome"),
                component = { value -> getWinsLosses(value) },
                source = StandingsDataSourceType.CONFERENCE
            ),
            ConfigDef(
                StandingsStatsType.WIN_LOSS_AWAY,
                Language.translation.away,
                listOf("winAway", "lossAway"),
                component = { value -> getWinsLosses(value) },
                source = StandingsDataSourceType.CONFERENCE
            )
        ),
        includeRanks = false
    )

    /**
     * These are the overall-record columns, all read from OVERALL. Wins, losses and points have no
     * component, so they are shown without a formatter. Streak is the only column here with
     * customColor, which takes its color from getPositiveOrNegativeColor.
     */
    val overallRowDataDef: TableConfig = TableConfig(
        listOf(
            ConfigDef(
                StandingsStatsType.WIN_OVERALL,
                Language.translation.trans_nba_wins_short,
                listOf("winTotal"),
                source = StandingsDataSourceType.OVERALL
            ),
            ConfigDef(
                StandingsStatsType.LOSS_OVERALL,
                Language.translation.trans_nba_losses_short,
                listOf("lossTotal"),
                source = StandingsDataSourceType.OVERALL
            ),
            ConfigDef(
                StandingsStatsType.WIN_PERCENTAGE_OVERALL,
                Language.translation.trans_nba_win_percentage_short,
                listOf("winTotal", "total"),
                source = StandingsDataSourceType.OVERALL,
                component = { data -> formatDecimals(data.getWinPct(), 3) }
            ),
            ConfigDef(
                StandingsStatsType.POINTS_OVERALL,
                Language.translation.points_for_total_short,
                listOf("pointsTotal"),
                source = StandingsDataSourceType.OVERALL
            ),
            ConfigDef(
                StandingsStatsType.POINTS_GIVEN_TOTAL_OVERALL,
                Language.translation.points_given_total_short,
                listOf("pointsGivenTotal"),
                source = StandingsDataSourceType.OVERALL
            ),
            ConfigDef(
                StandingsStatsType.HOME_OVERALL,
                Language.translation.home,
                listOf("winHome", "lossHome"),
                component = { value -> getWinsLosses(value) },
                source = StandingsDataSourceType.OVERALL
            ),
            ConfigDef(
                StandingsStatsType.AWAY_OVERALL,
                Language.translation.away,
                listOf("winAway", "lossAway"),
                component = { value -> getWinsLosses(value) },
                source = StandingsDataSourceType.OVERALL
            ),
            ConfigDef(
                StandingsStatsType.STREAK_OVERALL,
                Language.translation.streak_short,
                listOf("streak"),
                component = { value -> getStreakValue(value) },
                customColor = { value -> getPositiveOrNegativeColor(value) },
                source = StandingsDataSourceType.OVERALL
            )
        ),
        includeRanks = false
    )

    /**
     * This single column is the record against top-25 teams, read from TOP_25. Its value is cast
     * to a list of nullable strings, and each element is converted with toInt() before it is
     * passed to getWinsLosses. Null elements stay null. A non-numeric string throws
     * NumberFormatException.
     */
    val top25RowDataDef: TableConfig = TableConfig(
        listOf(
            ConfigDef(
                StandingsStatsType.WIN_LOSS_25,
                Language.translation.win_lose_short,
                listOf("winTop25Teams", "lossTop25Teams"),
                component = { value -> getWinsLosses((value as? List<String?>)?.map { it?.toInt() }) },
                source = StandingsDataSourceType.TOP_25
            )
        ),
        includeRanks = false
    )
}
