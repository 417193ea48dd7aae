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

object SoccerConfig : Config() {
    /**
     * Built once when the object is first used, so each label holds the translation current at
     * that moment. The three tables share column types and differ only in their keys;
     * GOALS_FOR_TOTAL and GOALS_AGAINST_TOTAL also name the home and away goal columns.
     */
    val standingTypes: Map<StandingsType, TableConfig> = mapOf(
        StandingsType.OVERALL to TableConfig(
            teamList = listOf(
                ConfigDef(
                    type = StandingsStatsType.POINTS,
                    label = Language.translation.pts,
                    isPrimary = true,
                    keys = listOf(
                        "pointsTotal"
                    )
                ),
                ConfigDef(
                    type = StandingsStatsType.WIN,
                    label = Language.translation.win_abbr,
                    keys = listOf(
                        "winTotal"
                    )
                ),
                ConfigDef(
                    type = StandingsStatsType.LOSS,
                    label = Language.translation.lose_abbr,
                    keys = listOf(
                        "lossTotal"
                    )
                ),
                ConfigDef(
                    type = StandingsStatsType.DRAW,
                    label = Language.translation.draw_abbr,
                    keys = listOf(
                        "drawTotal"
                    )
                ),
                ConfigDef(
                    type = StandingsStatsType.GOALS_FOR_TOTAL,
                    label = Language.translation.goals_for_short,
                    keys = listOf(
                        "goalsForTotal"
                    )
                ),
                ConfigDef(
                    type = StandingsStatsType.GOALS_AGAINST_TOTAL,
                    label = Language.translation.goals_against_short,
                    keys = listOf(
                        "goalsAgainstTotal"
                    )
                ),
                ConfigDef(
                    type = StandingsStatsType.GOALS_DIFF,
                    label = Language.translation.diff,
                    keys = listOf(
                        "goalDiffTotal"
                    ),
                    colorMapper = {
                        it.getPositiveOrNegativeColor()
                    }
                ),
                ConfigDef(
                    type = StandingsStatsType.LAST_FIVE,
                    label = Language.translation.last_five,
                    keys = listOf(
                        "matches"
                    ),
                    valueFormatter = {
                        when (it) {
                            is Pair<*, *> -> {
                                // The value must be a Pair of (team id, match list). Anything that
                                // is not a Pair, or whose second part is not a List, shows as
                                // null.
                                when(it.second) {
                                    is List<*> -> {
                                        // The first part must be a Long, or this cast throws. The
                                        // element type of the list is not checked here.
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
            sortKey = "sortPositionTotal",
            isSortAsc = true
        ),
        StandingsType.HOME to TableConfig(
            teamList = listOf(
                ConfigDef(
                    type = StandingsStatsType.POINTS,
                    label = Language.translation.pts,
                    isPrimary = true,
                    keys = listOf(
                        "pointsHome"
                    )
                ),
                ConfigDef(
                    type = StandingsStatsType.WIN,
                    label = Language.translation.win_abbr,
                    keys = listOf(
                        "winHome"
                    )
                ),
                ConfigDef(
                    type = StandingsStatsType.LOSS,
                    label = Language.translation.lose_abbr,
                    keys = listOf(
                        "lossHome"
                    )
                ),
                ConfigDef(
                    type = StandingsStatsType.DRAW,
                    label = Language.translation.draw_abbr,
                    keys = listOf(
                        "drawHome"
                    )
                ),
                ConfigDef(
                    type = StandingsStatsType.GOALS_FOR_TOTAL,
                    label = Language.translation.goals_for_short,
                    keys = listOf(
                        "goalsForHome"
                    )
                ),
                ConfigDef(
                    type = StandingsStatsType.GOALS_AGAINST_TOTAL,
                    label = Language.translation.goals_against_short,
                    keys = listOf(
                        "goalsAgainstHome"
                    )
                ),
                ConfigDef(
                    type = StandingsStatsType.GOALS_DIFF,
                    label = Language.translation.diff,
                    keys = listOf(
                        "goalDiffHome"
                    ),
                    colorMapper = {
                        it.getPositiveOrNegativeColor()
                    }
                ),
                ConfigDef(
                    type = StandingsStatsType.LAST_FIVE,
                    label = Language.translation.last_five,
                    keys = listOf(
                        "matches"
                    ),
                    valueFormatter = {
                        when (it) {
                            is Pair<*, *> -> {
                                // All three tables read the same "matches" key, so the home and
                                // away tables get the same match list as the overall table.
                                when(it.second) {
                                    is List<*> -> {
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
            sortKey = "sortPositionHome",
            isSortAsc = true
        ),
        StandingsType.AWAY to TableConfig(
            teamList = listOf(
                ConfigDef(
                    type = StandingsStatsType.POINTS,
                    label = Language.translation.pts,
                    isPrimary = true,
                    keys = listOf(
                        "pointsAway"
                    )
                ),
                ConfigDef(
                    type = StandingsStatsType.WIN,
                    label = Language.translation.win_abbr,
                    keys = listOf(
                        "winAway"
                    )
                ),
                ConfigDef(
                    type = StandingsStatsType.LOSS,
                    label = Language.translation.lose_abbr,
                    keys = listOf(
                        "lossAway"
                    )
                ),
                ConfigDef(
                    type = StandingsStatsType.DRAW,
                    label = Language.translation.draw_abbr,
                    keys = listOf(
                        "drawAway"
                    )
                ),
                ConfigDef(
                    type = StandingsStatsType.GOALS_FOR_TOTAL,
                    label = Language.translation.goals_for_short,
                    keys = listOf(
                        "goalsForAway"
                    )
                ),
                ConfigDef(
                    type = StandingsStatsType.GOALS_AGAINST_TOTAL,
                    label = Language.translation.goals_against_short,
                    keys = listOf(
                        "goalsAgainstAway"
                    )
                ),
                ConfigDef(
                    type = StandingsStatsType.GOALS_DIFF,
                    label = Language.translation.diff,
                    keys = listOf(
                        "goalDiffAway"
                    ),
                    colorMapper = {
                        it.getPositiveOrNegativeColor()
                    }
                ),
                ConfigDef(
                    type = StandingsStatsType.LAST_FIVE,
                    label = Language.translation.last_five,
                    keys = listOf(
                        "matches"
                    ),
                    valueFormatter = {
                        when (it) {
                            is Pair<*, *> -> {
                                // Same Pair shape as the overall table: (team id as Long, match
                                // list).
                                when(it.second) {
                                    is List<*> -> {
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
            sortKey = "sortPositionAway",
            isSortAsc = true
        ),
    )

    /**
     * Same order as the teamList entries of each table above.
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
     * Builds one badge per match for the given team, for at most five matches. An empty list gives
     * an empty result.
     */
    private fun getLastMatches(listMatches: List<Match>, teamId: Long): List<LastMatchData> {

        val lastMatches = mutableListOf<LastMatchData>()
        // Caps the count at five. For example, 7 matches give 5, and 3 matches give 3.
        val endIndex = if (listMatches.size <= 5) listMatches.size else 5
        // Takes the first entries in the order given, without re-sorting, so the caller's order
        // decides which five show. The view is read at once below and is not kept.
        val lastFiveMatches = listMatches.subList(0, endIndex)
        lastFiveMatches.forEach { match ->
            val isThisTeamWinner = match.winner?.uid == teamId
            // These are read on every call, so badges follow the current language, unlike the
            // labels fixed in standingTypes.
            val win = Language.translation.win_abbr
            val loss = Language.translation.lose_abbr
            val draw = Language.translation.draw_abbr
            // The winner check comes first. No winner means a draw, and any other winner means a
            // loss for this team.
            val title = when {
                isThisTeamWinner -> win
                match.winner == null -> draw
                else -> loss
            }
            // Follows the same branch order as the title, so the text and the colour always agree.
            val color = when {
                isThisTeamWinner -> StandingsColors.LAST_MATCH_WIN.hex
                match.winner == null -> StandingsColors.LAST_MATCH_DRAW.hex
                else -> StandingsColors.LAST_MATCH_LOSS.hex
            }
            // Each entry carries the team id, so the badge is tied to the team whose row it
            // appears in.
            lastMatches.add(LastMatchData(teamId, MatchData.from(match), title, color))
        }
        return lastMatches
    }

}
