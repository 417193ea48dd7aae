/*
 * Defines the soccer standings column layout for the overall, home and away tables, plus the
 * default column order. Each table is a list of column definitions that pair a translated heading
 * with the row keys holding its value, with optional lambdas for color or a custom component. The
 * last-five column's lambda takes a single pair of team id and match list and passes it to
 * getLastMatches, which turns up to five matches into labelled, colored win, draw or loss entries.
 * Headings are read from Language.translation once, when the object is initialised, while
 * getLastMatches reads translations anew on every call.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.standings.soccer

import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsColors
import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsStatsType
import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsType
import ag.sportradar.mobile.widgets.us.presentation.models.MatchData
import ag.sportradar.mobile.widgets.us.strings.Language
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.Config
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.ConfigDef
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.LastMatchData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TableConfig

/**
 * A Kotlin object, so standingTypes and defaultColumns are built once, on first access, and are
 * shared by every caller afterwards.
 */
object SoccerConfig : Config() {
    /**
     * The three tables differ only in the key suffix (Total, Home or Away) and in posIndex, which
     * names the key holding each row's position; all three set includeRanks. Because these
     * headings are evaluated once at initialisation, a later change of language does not update
     * them.
     */
    val standingTypes: Map<StandingsType, TableConfig> = mapOf(
        StandingsType.OVERALL to TableConfig(
            data = listOf(
                ConfigDef(
                    colKey = StandingsStatsType.POINTS,
                    heading = Language.translation.pts,
                    isBold = true,
                    index = listOf(
                        "pointsTotal"
                    )
                ),
                ConfigDef(
                    colKey = StandingsStatsType.WIN,
                    heading = Language.translation.win_abbr,
                    index = listOf(
                        "winTotal"
                    )
                ),
                ConfigDef(
                    colKey = StandingsStatsType.LOSS,
                    heading = Language.translation.lose_abbr,
                    index = listOf(
                        "lossTotal"
                    )
                ),
                ConfigDef(
                    colKey = StandingsStatsType.DRAW,
                    heading = Language.translation.draw_abbr,
                    index = listOf(
                        "drawTotal"
                    )
                ),
                ConfigDef(
                    colKey = StandingsStatsType.GOALS_FOR_TOTAL,
                    heading = Language.translation.goals_for_short,
                    index = listOf(
                        "goalsForTotal"
                    )
                ),
                ConfigDef(
                    colKey = StandingsStatsType.GOALS_AGAINST_TOTAL,
                    heading = Language.translation.goals_against_short,
                    index = listOf(
                        "goalsAgainstTotal"
                    )
                ),
                ConfigDef(
                    colKey = StandingsStatsType.GOALS_DIFF,
                    heading = Language.translation.diff,
                    index = listOf(
                        "goalDiffTotal"
                    ),
                    customColor = {
                        it.getPositiveOrNegativeColor()
                    }
                ),
                ConfigDef(
                    colKey = StandingsStatsType.LAST_FIVE,
                    heading = Language.translation.last_five,
                    index = listOf(
                        "matches"
                    ),
                    component = {
                        when (val it = it.singleOrNull()) {
                            is Pair<*, *> -> {
                                // Reached only when the lambda's input holds exactly one value and
                                // that value is a Pair; an empty input, several values or a
                                // non-pair yield null from the outer when. The second part must
                                // also be a list, or this branch returns null.
                                when(it.second) {
                                    is List<*> -> {
                                        // The is check cannot see the list's element type, so a
                                        // list of other objects gets past it and throws
                                        // ClassCastException once a Match field is read. The first
                                        // part is cast straight to Long and throws the same way if
                                        // it holds any other type, including Int.
                                        getLastMatches(it.second as List<Match>, it.first as Long)
                                    }
                                    else -> null
                                }
                            }

                            else -> null
                        }
                    }
                ),
            ),
            posIndex = "sortPositionTotal",
            includeRanks = true
        ),
        StandingsType.HOME to TableConfig(
            data = listOf(
                ConfigDef(
                    colKey = StandingsStatsType.POINTS,
                    heading = Language.translation.pts,
                    isBold = true,
                    index = listOf(
                        "pointsHome"
                    )
                ),
                ConfigDef(
                    colKey = StandingsStatsType.WIN,
                    heading = Language.translation.win_abbr,
                    index = listOf(
                        "winHome"
                    )
                ),
                ConfigDef(
                    colKey = StandingsStatsType.LOSS,
                    heading = Language.translation.lose_abbr,
                    index = listOf(
                        "lossHome"
                    )
                ),
                ConfigDef(
                    colKey = StandingsStatsType.DRAW,
                    heading = Language.translation.draw_abbr,
                    index = listOf(
                        "drawHome"
                    )
                ),
                ConfigDef(
                    colKey = StandingsStatsType.GOALS_FOR_TOTAL,
                    heading = Language.translation.goals_for_short,
                    index = listOf(
                        "goalsForHome"
                    )
                ),
                ConfigDef(
                    colKey = StandingsStatsType.GOALS_AGAINST_TOTAL,
                    heading = Language.translation.goals_against_short,
                    index = listOf(
                        "goalsAgainstHome"
                    )
                ),
                ConfigDef(
                    colKey = StandingsStatsType.GOALS_DIFF,
                    heading = Language.translation.diff,
                    index = listOf(
                        "goalDiffHome"
                    ),
                    customColor = {
                        it.getPositiveOrNegativeColor()
                    }
                ),
                ConfigDef(
                    colKey = StandingsStatsType.LAST_FIVE,
                    heading = Language.translation.last_five,
                    index = listOf(
                        "matches"
                    ),
                    component = {
                        when (val it = it.singleOrNull()) {
                            is Pair<*, *> -> {
                                // Same unpacking as the overall table, so the same single-pair
                                // rule applies to the home view.
                                when(it.second) {
                                    is List<*> -> {
                                        // Same unchecked casts as the overall table; the team id
                                        // must be a Long.
                                        getLastMatches(it.second as List<Match>, it.first as Long)
                                    }
                                    else -> null
                                }
                            }

                            else -> null
                        }
                    }
                ),
            ),
            posIndex = "sortPositionHome",
            includeRanks = true
        ),
        StandingsType.AWAY to TableConfig(
            data = listOf(
                ConfigDef(
                    colKey = StandingsStatsType.POINTS,
                    heading = Language.translation.pts,
                    isBold = true,
                    index = listOf(
                        "pointsAway"
                    )
                ),
                ConfigDef(
                    colKey = StandingsStatsType.WIN,
                    heading = Language.translation.win_abbr,
                    index = listOf(
                        "winAway"
                    )
                ),
                ConfigDef(
                    colKey = StandingsStatsType.LOSS,
                    heading = Language.translation.lose_abbr,
                    index = listOf(
                        "lossAway"
                    )
                ),
                ConfigDef(
                    colKey = StandingsStatsType.DRAW,
                    heading = Language.translation.draw_abbr,
                    index = listOf(
                        "drawAway"
                    )
                ),
                ConfigDef(
                    colKey = StandingsStatsType.GOALS_FOR_TOTAL,
                    heading = Language.translation.goals_for_short,
                    index = listOf(
                        "goalsForAway"
                    )
                ),
                ConfigDef(
                    colKey = StandingsStatsType.GOALS_AGAINST_TOTAL,
                    heading = Language.translation.goals_against_short,
                    index = listOf(
                        "goalsAgainstAway"
                    )
                ),
                ConfigDef(
                    colKey = StandingsStatsType.GOALS_DIFF,
                    heading = Language.translation.diff,
                    index = listOf(
                        "goalDiffAway"
                    ),
                    customColor = {
                        it.getPositiveOrNegativeColor()
                    }
                ),
                ConfigDef(
                    colKey = StandingsStatsType.LAST_FIVE,
                    heading = Language.translation.last_five,
                    index = listOf(
                        "matches"
                    ),
                    component = {
                        when (val it = it.singleOrNull()) {
                            is Pair<*, *> -> {
                                // Same unpacking as the other two tables, applied to the away
                                // view.
                                when(it.second) {
                                    is List<*> -> {
                                        // Same unchecked casts as above; a non-list second part
                                        // gives null rather than an exception.
                                        getLastMatches(it.second as List<Match>, it.first as Long)
                                    }
                                    else -> null
                                }
                            }

                            else -> null
                        }
                    }
                ),
            ),
            posIndex = "sortPositionAway",
            includeRanks = true
        ),
    )

    /**
     * Same order as the columns in each table definition above; it overrides the value declared by
     * Config.
     */
    override val defaultColumns: List<StandingsStatsType> = listOf(
        StandingsStatsType.POINTS,
        StandingsStatsType.WIN,
        StandingsStatsType.LOSS,
        StandingsStatsType.DRAW,
        StandingsStatsType.GOALS_FOR_TOTAL,
        StandingsStatsType.GOALS_AGAINST_TOTAL,
        StandingsStatsType.GOALS_DIFF,
        StandingsStatsType.LAST_FIVE
    )

    /**
     * Converts the head of a team's match list into display entries, marking each one a win, draw
     * or loss from that team's point of view. The result follows the caller's list order, so
     * whichever matches the caller puts first are the ones shown.
     */
    private fun getLastMatches(listMatches: List<Match>, teamId: Long): List<LastMatchData> {

        // Filled in the same order as the input, one entry per match taken.
        val lastMatches = mutableListOf<LastMatchData>()
        // Caps the count at five: with 7 matches endIndex is 5, with 3 it is 3, and with none it
        // is 0, so the loop never runs.
        val endIndex = if (listMatches.size <= 5) listMatches.size else 5
        // Takes the first entries rather than the last, and only reads them.
        val lastFiveMatches = listMatches.subList(0, endIndex)
        // Each match is judged by its winner alone. A team id equal to the winner's uid means a
        // win, a missing winner means a draw, and any other winner means a loss.
        lastFiveMatches.forEach { match ->
            val isThisTeamWinner = match.winner?.uid == teamId
            // Read inside the loop, so these labels follow the language active at call time,
            // unlike the table headings.
            val win = Language.translation.win_abbr
            val loss = Language.translation.lose_abbr
            val draw = Language.translation.draw_abbr
            // For example, with teamId 42, a winner uid of 42 gives the win label, no winner gives
            // the draw label, and a winner uid of 7 gives the loss label. A null winner never
            // counts as a win, because null never equals a Long.
            val title = when {
                isThisTeamWinner -> win
                // Checked after the win case. Because a null winner already made isThisTeamWinner
                // false, the order of the first two branches does not change the result.
                match.winner == null -> draw
                else -> loss
            }
            // Uses the same three cases in the same order as the title, so label and color always
            // agree. A change to one when must be mirrored in the other.
            val color = when {
                isThisTeamWinner -> StandingsColors.LAST_MATCH_WIN.hex
                match.winner == null -> StandingsColors.LAST_MATCH_DRAW.hex
                else -> StandingsColors.LAST_MATCH_LOSS.hex
            }
            // Each entry repeats the team id and carries the match converted by MatchData.from,
            // with the label and hex color chosen above.
            lastMatches.add(LastMatchData(teamId, MatchData.from(match), title, color))
        }
        // An empty input gives an empty list, never null; null comes only from the column lambdas
        // when their input does not match.
        return lastMatches
    }

}
