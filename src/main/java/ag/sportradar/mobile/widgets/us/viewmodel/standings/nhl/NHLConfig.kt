/*
 * Builds the NHL standings table as an ordered list of column definitions, each pairing a stats
 * type with a translated header, the raw field keys it reads and optional functions for display
 * text and colour. Columns that read several keys have formatters that expect those values as a
 * list in key order and combine them, for example goals for minus goals against, or a
 * wins-losses-overtime-losses string. defaultColumns names which columns show by default, and
 * ranks are left out of the table.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.standings.nhl

import ag.sportradar.mobile.widgets.us.Extensions
import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsStatsType
import ag.sportradar.mobile.widgets.us.strings.Language
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.Config
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.ConfigDef
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TableConfig

object NHLConfig : Config() {

    /**
     * Columns appear in this order, and only the points column is bold; single-key columns without
     * a component have no formatter of their own here.
     */
    val config: TableConfig = TableConfig(
        listOf(
            ConfigDef(
                StandingsStatsType.WIN,
                Language.translation.trans_wins_short,
                listOf("winTotal")
            ),
            ConfigDef(
                StandingsStatsType.NORMAL_TIME_LOSS_TOTAL,
                Language.translation.trans_nba_losses_short,
                listOf("normalTimeLossTotal")
            ),
            ConfigDef(
                StandingsStatsType.OVERTIME_LOSS_TOTAL,
                Language.translation.trans_overtime_short,
                listOf("overtimeLossTotal")
            ),
            ConfigDef(
                StandingsStatsType.POINTS,
                Language.translation.points_short,
                listOf("pointsTotal"),
                isBold = true
            ),
            ConfigDef(
                StandingsStatsType.GOALS_FOR_TOTAL,
                Language.translation.goals_for_short,
                listOf("goalsForTotal")
            ),
            ConfigDef(
                StandingsStatsType.GOALS_AGAINST_TOTAL,
                Language.translation.goals_against_short,
                listOf("goalsAgainstTotal")
            ),
            ConfigDef(
                StandingsStatsType.GOALS_DIFF,
                Language.translation.diff,
                listOf(
                    "goalsForTotal",
                    "goalsAgainstTotal"
                ),
                component = {
                    with(Extensions) {
                        (it as? List<Int>)?.let {
                            // The cast above cannot check element types at runtime, so this
                            // per-element test is what confirms both values are Ints before
                            // subtracting.
                            if (it.all { (it is Int) }) {
                                // Goals for come first in the key list, so 250 for and 230 against
                                // gives 20, shown as "+20", while 200 and 215 gives "-15".
                                val value = it[0] - it[1]
                                // Only strictly positive values get an explicit plus sign, so an
                                // even record shows "0".
                                if (value > 0) {
                                    "+$value"
                                } else {
                                    "$value"
                                }
                            } else {
                                // A non-Int element gives no text, and a value that is not a list
                                // at all also ends as null through the safe cast.
                                null
                            }
                        }
                    }
                },
                customColor = {
                    with(Extensions) {
                        (it as? List<Int>)?.let {
                            // The colour repeats the text's check and subtraction so the colour
                            // and the signed number always agree.
                            if (it.all { (it is Int) }) {
                                val value = it[0] - it[1]
                                // The same difference, for example 20 or -15, decides the colour,
                                // so the sign of the shown value and its colour match.
                                getPositiveOrNegativeColor(value)
                            } else {
                                null
                            }
                        }
                    }
                }
            ),
            ConfigDef(
                StandingsStatsType.WIN_LOSS_HOME,
                Language.translation.trans_home,
                listOf(
                    "winHome",
                    "normalTimeLossHome",
                    "overtimeLossHome"
                ),
                component = ::getWinsNormalTimeLossesOvertimeLosses
            ),
            ConfigDef(
                StandingsStatsType.WIN_LOSS_AWAY,
                Language.translation.trans_away,
                listOf(
                    "winAway",
                    "normalTimeLossAway",
                    "overtimeLossAway"
                ),
                component = ::getWinsNormalTimeLossesOvertimeLosses
            ),
            ConfigDef(
                StandingsStatsType.SHOOT_OUT_WIN_LOSS,
                Language.translation.trans_nhl_shootout_win_lose,
                listOf(
                    "shootOutWinTotal",
                    "shootOutLossTotal"
                ),
                component = ::getWinsLosses
            ),
            ConfigDef(
                StandingsStatsType.REGULATION_OVER_TIME_WIN_TOTAL,
                Language.translation.trans_nhl_row_short,
                listOf("regulationOverTimeWinTotal")
            ),
            ConfigDef(
                StandingsStatsType.LAST_TEN_GAMES,
                Language.translation.trans_nhl_last10_short,
                listOf(
                    "lastTenGamesWin",
                    "lastTenGamesLoss",
                    "lastTenGamesOvertimeLoss"
                ),
                component = ::getWinsNormalTimeLossesOvertimeLosses
            ),
            ConfigDef(
                StandingsStatsType.STREAK,
                Language.translation.trans_nhl_streak,
                listOf("streak"),
                component = ::getStreakValue,
                customColor = {
                    getPositiveOrNegativeColor(it)
                }
            )
        ),
        includeRanks = false
    )

    /**
     * Lists all thirteen column types defined in config, in the same order.
     */
    override val defaultColumns: List<StandingsStatsType> = listOf(
        StandingsStatsType.WIN,
        StandingsStatsType.NORMAL_TIME_LOSS_TOTAL,
        StandingsStatsType.OVERTIME_LOSS_TOTAL,
        StandingsStatsType.POINTS,
        StandingsStatsType.GOALS_FOR_TOTAL,
        StandingsStatsType.GOALS_AGAINST_TOTAL,
        StandingsStatsType.GOALS_DIFF,
        StandingsStatsType.WIN_LOSS_HOME,
        StandingsStatsType.WIN_LOSS_AWAY,
        StandingsStatsType.SHOOT_OUT_WIN_LOSS,
        StandingsStatsType.REGULATION_OVER_TIME_WIN_TOTAL,
        StandingsStatsType.LAST_TEN_GAMES,
        StandingsStatsType.STREAK
    )

    // Formats up to three counts as "W-L-OTL", missing or null entries counting as 0
    private fun getWinsNormalTimeLossesOvertimeLosses(value: Any?): String {
        // A null or non-list value, or a list holding anything other than Int or null, falls back
        // to "0-0-0".
        return (value as? List<Int?>)?.let { list ->
            if (list.all { (it is Int?) }) {
                // For example, [30, 12, 5] gives "30-12-5", and an empty list passes the element
                // check and gives "0-0-0".
                val wins = list.firstOrNull() ?: 0
                // getOrNull keeps a short list such as [30] from throwing and yields "30-0-0".
                val losses = list.getOrNull(1) ?: 0
                val overtimeLosses = list.getOrNull(2) ?: 0
                "$wins-$losses-$overtimeLosses"
            } else {
                "0-0-0"
            }
        } ?: "0-0-0"
    }

}
