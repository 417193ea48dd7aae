/*
 * Defines the NFL standings columns and how each cell is rendered. Each ConfigDef pairs a stats
 * type with a translated header, a dotted path into the team data, and optionally a value
 * formatter and a color picker. The home, road, conference and division columns read a list whose
 * first element is an NFLTeamRecord and render wins and losses. The streak column renders a
 * translated streak string and is colored by streak type. tableConfigData, divisionConfig and
 * playoffsConfig all name one TableConfig instance, and defaultColumns lists the fourteen stat
 * types in the same order as the definitions.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.standings.nfl

import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLTeamRecord
import ag.sportradar.mobile.widgets.us.data.model.nfl.Streak
import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsColors
import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsStatsType
import ag.sportradar.mobile.widgets.us.strings.Language
import ag.sportradar.mobile.widgets.us.strings.format
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.Config
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.ConfigDef
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TableConfig

internal object NFLConfig : Config() {

    /**
     * Columns without a formatter lambda (wins, losses, ties, points for, points against, net
     * points) fall back to whatever default ConfigDef applies. Object properties initialize in
     * declaration order, so the later apply on divisionConfig leaves includeRanks true on this
     * same instance.
     */
    private val tableConfigData = TableConfig(
        listOf(
            ConfigDef(
                StandingsStatsType.WIN,
                Language.translation.win_abbr,
                listOf("records.total.wins"),
            ),
            ConfigDef(
                StandingsStatsType.LOSS,
                Language.translation.lose_abbr,
                listOf("records.total.losses"),
            ),
            ConfigDef(
                StandingsStatsType.TIES_TOTAL,
                Language.translation.tie_abbr,
                listOf("records.total.ties"),
            ),
            ConfigDef(
                StandingsStatsType.WIN_PERCENTAGE,
                Language.translation.trans_nba_win_percentage_short,
                listOf("records.total.win_pct"),
                { value -> formatDecimals(value, 3) },
            ),
            ConfigDef(
                StandingsStatsType.WIN_LOSS_HOME,
                Language.translation.home,
                listOf("records.home"),
                { value -> if (value is List<*>) value.formatWinLossesTies() else null }
            ),
            ConfigDef(
                StandingsStatsType.ROAD,
                Language.translation.road,
                listOf("records.road"),
                { value -> if (value is List<*>) value.formatWinLossesTies() else null }
            ),
            ConfigDef(
                StandingsStatsType.CONFERENCE,
                Language.translation.trans_nba_conference_short,
                listOf("records.conference"),
                { value -> if (value is List<*>) value.formatWinLossesTies() else null }
            ),
            ConfigDef(
                StandingsStatsType.POINTS_FOR,
                Language.translation.points_for_short,
                listOf("records.total.points_for")
            ),
            ConfigDef(
                StandingsStatsType.POINTS_AGAINST,
                Language.translation.points_against_short,
                listOf("records.total.points_against")
            ),
            ConfigDef(
                StandingsStatsType.POINT_DIFFERENTIAL,
                Language.translation.point_differential_short,
                listOf("records.total.net_points")
            ),
            ConfigDef(
                StandingsStatsType.DIVISION,
                Language.translation.trans_nba_division_short,
                listOf("records.division"),
                { value -> if (value is List<*>) value.formatWinLossesTies() else null }
            ),
            ConfigDef(
                StandingsStatsType.STRENGTH_OF_SCHEDULE,
                Language.translation.strength_of_schedule_short,
                listOf("strength_of_schedule.sos"),
                { value -> formatDecimals(value, 3) }
            ),
            ConfigDef(
                StandingsStatsType.STRENGTH_OF_VICTORY,
                Language.translation.strength_of_victory_short,
                listOf("strength_of_victory.sov"),
                { value -> formatDecimals(value, 3) }
            ),
            ConfigDef(
                StandingsStatsType.STREAK,
                Language.translation.trans_nba_streak,
                listOf("team.streak"),
                { value -> if (value is List<*>) value.formatStreak() else null },
                { valueOf ->
                    (valueOf as? List<*>)?.firstOrNull()?.let { it as? Streak }?.type.let {
                        // The streak type is read from the first list element, and is null when
                        // the list is empty or that element is not a Streak. A tie type, an
                        // unknown type or null matches neither constant, so the cell gets no
                        // color.
                        when (it) {
                            streakWin -> StandingsColors.MLB_RUN_2.hex
                            streakLoss -> StandingsColors.MLB_ERROR_2.hex
                            else -> null
                        }
                    }
                }
            )
        )
    ).apply { includeRanks = false }

    /**
     * Returns "0" when the value is not a list starting with a Streak, or when that streak has no
     * length. Otherwise the type picks the template: for example, type "loss" with length 3
     * formats standings_streak_loss with 3.
     */
    private fun Any?.formatStreak(): String {

        val streak = (this as? List<*>)?.firstOrNull() as? Streak
            ?: return "0"
        if (streak.length == null) return "0"
        return when (streak.type) {
            streakWin ->
                format(
                    Language.translation.standings_streak_win,
                    streak.length
                )

            streakLoss ->
                format(
                    Language.translation.standings_streak_loss,
                    streak.length
                )

            else ->
                format(
                    Language.translation.standings_streak_tie,
                    streak.length
                )
        }
    }

    private fun Any?.formatWinLossesTies(): String {

        // Only the first element is read. A null value, an empty list or an element that is not an
        // NFLTeamRecord yields the literal "0-0" rather than a translated template.
        val values = (this as? List<*>)?.firstOrNull() as? NFLTeamRecord ?: return "0-0"

        // Missing counts default to 0, so 10 wins with null losses is formatted through win_loss
        // with 10 and 0.
        val win = (values.wins ?: 0)
        val loss = (values.losses ?: 0)

        return format(Language.translation.win_loss, win, loss)
    }

    // Shares the same instance as the standings table config, switched to show ranks.
    val divisionConfig = tableConfigData.apply { includeRanks = true }

    /**
     * This is the same object as divisionConfig and tableConfigData, so changing includeRanks
     * through any of these names affects all three.
     */
    val playoffsConfig = divisionConfig

    /**
     * Holds the same fourteen types, in the same order, as the ConfigDef list above.
     */
    override val defaultColumns = listOf(
        StandingsStatsType.WIN,
        StandingsStatsType.LOSS,
        StandingsStatsType.TIES_TOTAL,
        StandingsStatsType.WIN_PERCENTAGE,
        StandingsStatsType.WIN_LOSS_HOME,
        StandingsStatsType.ROAD,
        StandingsStatsType.CONFERENCE,
        StandingsStatsType.POINTS_FOR,
        StandingsStatsType.POINTS_AGAINST,
        StandingsStatsType.POINT_DIFFERENTIAL,
        StandingsStatsType.DIVISION,
        StandingsStatsType.STRENGTH_OF_SCHEDULE,
        StandingsStatsType.STRENGTH_OF_VICTORY,
        StandingsStatsType.STREAK
    )

    /**
     * Compared exactly, and case-sensitively, against Streak.type in both the color lambda and
     * formatStreak. As const vals they are compile-time constants, so the lambdas declared earlier
     * in the object can reference them.
     */
    private const val streakWin = "win"

    private const val streakLoss = "loss"

}
