/*
 * Turns a match's raw data into the status labels of a US sports score view, as
 * MatchStatusTranslation pairs of short and long text. For a Match, getMatchStatus first takes
 * flags from MatchStatusMapping and gives stopped or TBA matches a fixed label. Other matches go
 * to getUSMatchStatusTranslations, which sorts the match into pre, live or post with
 * getMatchPreLiveOrPostStatus and derives a MatchStatusId with getMatchStatusId or
 * getNCAABMatchStatus. It then refines the label per sport from overtime, period and inning
 * counts. NFL Game objects and the NCAAF variant take a quarter-and-clock path over the same
 * quarter tables, and the Match path records each chosen id in MatchStatusHelperData.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers

import ag.sportradar.mobile.widgets.us.Extensions
import ag.sportradar.mobile.widgets.us.data.model.common.DeltaStatus
import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.model.common.Period
import ag.sportradar.mobile.widgets.us.data.model.enums.MatchStatusId
import ag.sportradar.mobile.widgets.us.data.model.enums.MatchStatusId.*
import ag.sportradar.mobile.widgets.us.data.model.enums.PeriodScoreType
import ag.sportradar.mobile.widgets.us.data.model.nfl.Game
import ag.sportradar.mobile.widgets.us.data.model.nfl.enums.NFLMatchStatus
import ag.sportradar.mobile.widgets.us.domain.models.MatchStatusTranslation
import ag.sportradar.mobile.widgets.us.domain.models.MatchStatuses
import ag.sportradar.mobile.widgets.us.domain.models.PeriodData
import ag.sportradar.mobile.widgets.us.domain.models.ScoreMatchStatus
import ag.sportradar.mobile.widgets.us.domain.models.enums.MatchStatus
import ag.sportradar.mobile.widgets.us.domain.models.enums.PeriodType
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.domain.models.enums.UniqueTournament
import ag.sportradar.mobile.widgets.us.domain.models.enums.mapping.isNcaab
import ag.sportradar.mobile.widgets.us.domain.models.mapping.MatchStatusMapping
import ag.sportradar.mobile.widgets.us.strings.Language
import ag.sportradar.mobile.widgets.us.strings.format

/**
 * Besides its arguments, results depend on the current system time, Language.translation and the
 * shared MatchStatusHelperData field that the Match-based translation overwrites on every call, so
 * the last caller's id is what remains there.
 */
object MatchStatusHelper {

    /**
     * A getter, so code inside a function reads Language.translation as it is at call time; the
     * lookup tables below take their strings only once, when the object is initialized, and keep
     * them afterwards.
     */
    private val translation get() = Language.translation

    /**
     * Matches keys made of p followed by digits only, such as p1 or p12, but not ot or ap;
     * getInningFromMatch counts inning keys with it.
     */
    private val regex = Regex("^p[0-9]+$")

    /**
     * Default short and long label for each MatchStatusId; getUSMatchStatusTranslations returns an
     * entry from it once its sport-specific checks have found nothing, and the tables below reuse
     * its entries. Ids with no entry here, such as Started, AwaitingExtraTime or the innings, give
     * null on lookup and go on to the live handling.
     */
    private val matchStatusIdTranslations: Map<MatchStatusId, MatchStatusTranslation> = mapOf(
        MatchStatusId.NotStarted to MatchStatusTranslation(
            translation.match_status_not_started,
            translation.match_status_not_started
        ),
        MatchStatusId.MatchAboutToStart to MatchStatusTranslation(
            translation.match_status_match_about_to_start,
            translation.match_status_match_about_to_start
        ),
        MatchStatusId.FirstPeriod to MatchStatusTranslation(
            translation.match_status_ordinal_short1,
            translation.match_status_period_1st_period
        ),
        MatchStatusId.FirstQuarter to MatchStatusTranslation(
            translation.match_status_ordinal_short1,
            translation.match_status_quarter_1st_quarter
        ),
        MatchStatusId.FirstHalf to MatchStatusTranslation(
            translation.match_status_ordinal_short1,
            translation.match_status_half_1st_half
        ),
        MatchStatusId.SecondPeriod to MatchStatusTranslation(
            translation.match_status_ordinal_short2,
            translation.match_status_period_2nd_period
        ),
        MatchStatusId.SecondQuarter to MatchStatusTranslation(
            translation.match_status_ordinal_short2,
            translation.match_status_quarter_2nd_quarter
        ),
        MatchStatusId.SecondHalf to MatchStatusTranslation(
            translation.match_status_ordinal_short2,
            translation.match_status_half_2nd_half
        ),
        MatchStatusId.ThirdPeriod to MatchStatusTranslation(
            translation.match_status_ordinal_short3,
            translation.match_status_period_3rd_period
        ),
        MatchStatusId.ThirdQuarter to MatchStatusTranslation(
            translation.match_status_ordinal_short3,
            translation.match_status_quarter_3rd_quarter
        ),
        MatchStatusId.FourthPeriod to MatchStatusTranslation(
            translation.match_status_ordinal_short4,
            translation.match_status_period_4th_period
        ),
        MatchStatusId.FourthQuarter to MatchStatusTranslation(
            translation.match_status_ordinal_short4,
            translation.match_status_quarter_4th_quarter
        ),
        MatchStatusId.Overtime to MatchStatusTranslation(
            translation.match_status_overtime_short,
            translation.match_status_overtime
        ),
        MatchStatusId.Pause to MatchStatusTranslation(
            translation.match_status_matchStatId_30,
            translation.match_status_break
        ),
        MatchStatusId.Halftime to MatchStatusTranslation(
            translation.match_status_ht,
            translation.match_status_half_time
        ),
        MatchStatusId.ExtraTimeHalftime to MatchStatusTranslation(
            translation.match_status_matchStatId_33,
            translation.match_status_extra_time_halftime
        ),
        MatchStatusId.AwaitingPenalties to MatchStatusTranslation(
            translation.match_status_matchStatId_34,
            translation.match_status_awaiting_penalties
        ),
        MatchStatusId.FirstExtra to MatchStatusTranslation(
            translation.match_status_first_extra_time_short,
            translation.match_status_first_extra_time
        ),
        MatchStatusId.SecondExtra to MatchStatusTranslation(
            translation.match_status_second_extra_time_short,
            translation.match_status_second_extra_time
        ),
        MatchStatusId.Penalties to MatchStatusTranslation(
            translation.match_status_matchStatId_50,
            translation.match_status_penalties
        ),
        MatchStatusId.StartDelayed to MatchStatusTranslation(
            translation.match_status_matchStatId_61,
            translation.match_status_start_delayed
        ),
        MatchStatusId.Interrupted to MatchStatusTranslation(
            translation.match_status_matchStatId_61,
            translation.match_status_delayed
        ),
        MatchStatusId.Postponed to MatchStatusTranslation(
            translation.match_status_matchStatId_60,
            translation.match_status_postponed
        ),
        MatchStatusId.Cancelled to MatchStatusTranslation(
            translation.match_status_matchStatId_70,
            translation.match_status_canceled
        ),
        MatchStatusId.Suspended to MatchStatusTranslation(
            translation.match_status_matchStatId_81,
            translation.match_status_suspended
        ),
        MatchStatusId.Abandoned to MatchStatusTranslation(
            translation.match_status_matchStatId_81,
            translation.match_status_suspended
        ),
        MatchStatusId.Walkover to MatchStatusTranslation(
            translation.match_status_matchStatId_91,
            translation.match_status_walkover
        ),
        MatchStatusId.Retired to MatchStatusTranslation(
            translation.match_status_matchStatId_92,
            translation.match_status_retired
        ),
        MatchStatusId.AET to MatchStatusTranslation(
            translation.match_status_matchStatId_110,
            translation.match_status_after_extra_time
        ),
        MatchStatusId.AOT to MatchStatusTranslation(
            translation.match_status_nhl_final_overtime_short,
            translation.match_status_final_overtime
        ),
        MatchStatusId.AP to MatchStatusTranslation(
            translation.match_status_matchStatId_120,
            translation.match_status_after_penalties
        ),
        MatchStatusId.APHockey to MatchStatusTranslation(
            translation.match_status_matchStatId_125,
            translation.match_status_after_penalties
        ),
        MatchStatusId.Ended to MatchStatusTranslation(
            translation.match_status_final,
            translation.match_status_final
        )
    )

    /**
     * Indexed by quarter number: 1 to 4 give the end-of-quarter text and 5 the end of overtime,
     * index 0 is null, and any index past 5 gives null through getOrNull, so callers switch to the
     * numbered overtime text.
     */
    private val breakQuarterTranslations = listOf(
        null,
        translation.match_status_nfl_end_of_1st,
        translation.match_status_nfl_end_of_2nd,
        translation.match_status_nfl_end_of_3rd,
        translation.match_status_nfl_end_of_4th,
        translation.match_status_nfl_end_of_ot
    )

    /**
     * Indexed like breakQuarterTranslations but for a running quarter: 1 to 4 map to the quarter
     * labels and 5 to Overtime; callers cap the index at 5 and use index 1 whenever the entry is
     * null.
     */
    private val quarterTranslations: List<MatchStatusTranslation?> = listOf(
        null,
        matchStatusIdTranslations[FirstQuarter],
        matchStatusIdTranslations[SecondQuarter],
        matchStatusIdTranslations[ThirdQuarter],
        matchStatusIdTranslations[FourthQuarter],
        matchStatusIdTranslations[Overtime]
    )

    /**
     * Labels for NFL statuses that need no quarter logic; statuses not listed, and null, give null
     * on lookup, which callers replace with the Complete entry, the final label.
     */
    private val statusTranslations = mapOf<NFLMatchStatus?, MatchStatusTranslation?>(
        NFLMatchStatus.Scheduled to matchStatusIdTranslations[NotStarted],
        NFLMatchStatus.Created to matchStatusIdTranslations[MatchAboutToStart],
        NFLMatchStatus.Halftime to MatchStatusTranslation(
            translation.match_status_nfl_half_time_short,
            translation.match_status_nfl_half_time_short
        ),
        NFLMatchStatus.Complete to matchStatusIdTranslations[Ended],
        NFLMatchStatus.Closed to matchStatusIdTranslations[Ended],
        NFLMatchStatus.Cancelled to matchStatusIdTranslations[Cancelled],
        NFLMatchStatus.Postponed to matchStatusIdTranslations[Postponed],
        NFLMatchStatus.TimeTbd to matchStatusIdTranslations[NotStarted],
        NFLMatchStatus.FlexSchedule to matchStatusIdTranslations[NotStarted]
    )

    /**
     * Indexed by NCAAB period number after capping at 3: 1 is FirstHalf, 2 SecondHalf, 3 or more
     * Overtime, and 0 gives a null id.
     */
    private val ncaabLiveStatusIds = listOf(null, FirstHalf, SecondHalf, Overtime)

    /**
     * Fixed order of period keys scanned by getMatchStatusId; a key's position plus a
     * sport-specific offset becomes the numeric live code when the match carries no p value.
     */
    private val periodKeys = listOf("p1", "p2", "p3", "p4", "p5", "p6", "p7", "p8", "p9")

    /**
     * Builds the full ScoreMatchStatus for a Match: the label, the flag set from
     * MatchStatusMapping, whether the short score is shown, and an earlier-period score to show
     * beside it. isScoreReplay is passed through unchanged as wontBePlayed.
     */
    fun getMatchStatus(
        match: Match,
        matchPeriods: Map<String, Period>?,
        sportType: SportType,
        isMatchFinished: Boolean = false,
        isScoreReplay: Boolean? = null,
        deltaStatus: DeltaStatus? = null,
    ): ScoreMatchStatus {
        // Flags and the basic pre/live/post status come from MatchStatusMapping; the same
        // isMatchFinished is passed on so both steps agree on a finished match.
        val status = MatchStatusMapping.basicMatchStatusAndState(match, sportType, isMatchFinished)
        // Interrupted counts as stopped here, yet it has no label branch below, so its label comes
        // from getUSMatchStatusTranslations.
        val isStopped =
            status.isPostponed || status.isCancelled || status.isAbandoned || status.isInterrupted || status.isSuspended
        // Branch order settles overlaps: a match flagged both postponed and cancelled shows the
        // postponed label. Abandoned and suspended share one label pair.
        val statusTranslation = when {
            status.isPostponed -> MatchStatusTranslation(
                translation.match_status_matchStatId_60,
                translation.match_status_postponed
            )

            status.isCancelled -> MatchStatusTranslation(
                translation.match_status_matchStatId_70,
                translation.match_status_canceled
            )

            status.isAbandoned -> MatchStatusTranslation(
                translation.match_status_matchStatId_81,
                translation.match_status_suspended
            )

            status.isSuspended -> MatchStatusTranslation(
                translation.match_status_matchStatId_81,
                translation.match_status_suspended
            )

            // TBA is checked after all stopped flags, so a stopped match never shows the
            // to-be-announced label; the basic status from MatchStatusMapping is handed on so the
            // label logic does not guess it again.
            status.isTBA -> MatchStatusTranslation(
                translation.match_status_to_be_announced_short,
                translation.match_status_to_be_announced_short
            )

            else -> getUSMatchStatusTranslations(
                match = match,
                sportType = sportType,
                periodScores = matchPeriods,
                isMatchFinished = isMatchFinished,
                matchStatus = status.basicStatus,
                deltaStatus = deltaStatus,
            )
        }
        // An earlier-period score is looked up only for a running match: not stopped, not in a
        // break, not TBA and not finished; the else branch also yields null.
        val result = when {
            isStopped -> null
            !status.isBreak && !status.isTBA && !isMatchFinished -> lastResult(match)
            else -> null
        }
        // The short score is hidden only for stopped matches; every other case shows it.
        val scoreShown = when {
            isStopped -> false
            else -> true
        }

        // lastResult always returns a Pair, so a PeriodData is built whenever result was computed,
        // even when both team scores and the name are null.
        val resultTeamit = if (result != null) PeriodData(
            team1 = result.first?.team1,
            team2 = result.first?.team2,
            name = result.second
        ) else null

        return ScoreMatchStatus(
            statusTransl = statusTranslation,
            statuses = status,
            showShort = scoreShown,
            result = resultTeamit,
            wontBePlayed = isScoreReplay
        )
    }

    /**
     * Picks the label for a Match through a fixed order of checks, each able to return early:
     * final labels with overtime or shootout counts, break labels, running overtime numbers, the
     * default table entry for the id, live period or inning labels, and last the final label. A
     * non-null matchStatus skips the field-based pre/live/post guess.
     */
    fun getUSMatchStatusTranslations(
        match: Match,
        sportType: SportType,
        periodScores: Map<String, Period>? = null,
        isMatchFinished: Boolean = false,
        matchStatus: MatchStatus? = null,
        deltaStatus: DeltaStatus? = null,
    ): MatchStatusTranslation? {
        // A finished match is Post without looking at its data; otherwise a given matchStatus
        // wins, and only when it is null are the match fields inspected.
        var status: MatchStatus? = if (isMatchFinished) {
            MatchStatus.Post
        } else {
            MatchStatusHelper.getMatchPreLiveOrPostStatus(match, sportType, matchStatus)
        }
        // The id picked here is stored in MatchStatusHelperData.lastMatchStatusId for every sport
        // and every match. Without a delta status getNCAABMatchStatus reads the match's own id.
        val matchStatusId = when {
            isMatchFinished -> Ended
            // Live NCAAB uses delta events when one is given, so a period end or a penalties event
            // can set the id before the match data shows it.
            status == MatchStatus.Live && sportType == SportType.NCAAB -> {
                getNCAABMatchStatus(match, deltaStatus)
            }

            else -> getMatchStatusId(match, sportType)
        }

        // Update lastMatchStatusId pro NCAAB
        MatchStatusHelperData.lastMatchStatusId = matchStatusId

        // Post labels depend on how many overtime periods were counted; with none counted control
        // falls through to the id table, where for example Ended gives the plain final label.
        if (status == MatchStatus.Post) {
            // Counted with periodScores, so when the match has neither period_scores nor
            // overtimePeriods the size of the supplied map is used as the count.
            var overtimePeriodsCount = otPeriodCount(match, periodScores)
            when (sportType) {
                SportType.NHL -> {
                    // A shootout id takes priority over any overtime count for NHL.
                    if (matchStatusId == APHockey) {
                        return MatchStatusTranslation(
                            translation.match_status_nhl_final_shootouts_short,
                            translation.match_status_final_shootouts
                        )
                    } else if (overtimePeriodsCount == 1) {
                        return MatchStatusTranslation(
                            translation.match_status_nhl_final_overtime_short,
                            translation.match_status_final_overtime
                        )
                    } else if (overtimePeriodsCount > 1) {
                        // The count goes in as the third argument, e.g., three overtime periods
                        // give the multiple-overtime text with 3.
                        return MatchStatusTranslation(
                            translation.match_status_nba_final_overtime_multiple_short,
                            translation.match_status_final_overtime_multiple,
                            overtimePeriodsCount
                        )
                    }
                }

                SportType.NCAAB, SportType.NBA -> {
                    if (overtimePeriodsCount == 1) {
                        return MatchStatusTranslation(
                            translation.match_status_nba_final_overtime_single_short,
                            translation.match_status_final_overtime
                        )
                    } else if (overtimePeriodsCount > 1) {
                        return MatchStatusTranslation(
                            translation.match_status_nba_final_overtime_multiple_short,
                            translation.match_status_final_overtime_multiple,
                            overtimePeriodsCount
                        )
                    }
                }

                SportType.NFL, SportType.NCAAF -> {
                    if (overtimePeriodsCount == 1) {
                        return MatchStatusTranslation(
                            translation.match_status_nfl_final_overtime_single_short,
                            translation.match_status_final_overtime
                        )
                    } else if (overtimePeriodsCount > 1) {
                        return MatchStatusTranslation(
                            translation.match_status_nfl_final_overtime_multiple_short,
                            translation.match_status_final_overtime_multiple,
                            overtimePeriodsCount
                        )
                    }
                }

                SportType.MLB -> {
                    if (overtimePeriodsCount > 0) {
                        // The count is shifted by 9 before it goes into the text: two extra
                        // periods give 11 as the argument.
                        overtimePeriodsCount += 9
                        return MatchStatusTranslation(
                            translation.match_status_mlb_final_overtime_short,
                            translation.match_status_mlb_final_overtime,
                            overtimePeriodsCount
                        )
                    }
                }

                else -> {}
            }
        }
        // Break labels per sport. When a branch finds nothing it does not return, and Pause then
        // takes its default break label from the table further down.
        if (matchStatusId == Pause) {
            when (sportType) {
                SportType.NBA, SportType.NCAAB -> {
                    when {
                        // Called without periodScores, so a break after overtime is seen only
                        // through the match's own period_scores, overtimePeriods, status id or ot
                        // key.
                        otPeriodCount(match) > 0 -> return MatchStatusTranslation(
                            translation.match_status_end_of_ot,
                            translation.match_status_end_of_ot
                        )

                        else -> {
                            val periods = countPeriods(match)
                            if (periods != null) {
                                // When isNcaab holds for the utid: a count of 1 is half time, a
                                // count of 2 stays half time while the period 2 score is missing
                                // or 0 to 0, and once it is non-zero, or for 3 or more, the label
                                // is end of 2nd.
                                return if (match.utid?.isNcaab() == true) {
                                    var statusName = when (periods) {
                                        1 -> translation.match_status_half_time
                                        else -> translation.match_status_end_of_2nd
                                    }
                                    if (periods == 2) {
                                        val secondHalfScore =
                                            match.period_scores?.firstOrNull { it.number == 2 }
                                        statusName =
                                            if (secondHalfScore == null || (secondHalfScore.team1 == 0 && secondHalfScore.team2 == 0)) {
                                                translation.match_status_half_time
                                            } else {
                                                translation.match_status_end_of_2nd
                                            }
                                    }
                                    MatchStatusTranslation(statusName, statusName)
                                } else if (periods == 2) {
                                    // Other basketball leagues show half time after two periods;
                                    // any other count becomes the end-of-nth template filled with
                                    // the translated ordinal, e.g., 3 fills it with the ordinal
                                    // for 3.
                                    MatchStatusTranslation(
                                        translation.match_status_lmt_half_time_short,
                                        translation.match_status_half_time
                                    )
                                } else {
                                    val statusName = format(
                                        translation.match_status_end_of_nth,
                                        Extensions.translateOrdinal(periods)
                                    )
                                    MatchStatusTranslation(statusName, statusName)
                                }
                            }
                        }
                    }
                }

                // Soccer breaks: an overtime entry in periods_2 means end of extra time; otherwise
                // one counted period is end of first half and any other count end of second half.
                // A null count falls through to the table.
                SportType.Soccer -> {
                    val map = match.periods_2
                    when {
                        map?.get(PeriodType.Overtime.abbr) != null -> return MatchStatusTranslation(
                            translation.match_status_end_of_ot,
                            translation.match_status_end_of_ot
                        )

                        else -> {
                            val periods = countPeriods(match)
                            if (periods != null) {
                                val statusName = when (periods) {
                                    1 -> translation.match_status_end_of_1st_half
                                    else -> translation.match_status_end_of_2nd_half
                                }
                                return MatchStatusTranslation(statusName, statusName)
                            }
                        }
                    }
                }

                SportType.NFL, SportType.NCAAF -> {
                    val periods = match.periods_2
                    // A p value of 32, or a second period without a third, is read as half time;
                    // any other football break falls through to the table's break label.
                    if (match.p?.toInt() == 32 ||
                        periods?.containsKey("p2") == true && periods.containsKey("p3").not()
                    ) return MatchStatusTranslation(
                        translation.match_status_nfl_half_time_short,
                        translation.match_status_half_time
                    )
                }

                SportType.MLB -> {
                    // A null inning skips the return, so the break then takes the table's Pause
                    // label.
                    val inning = getInningFromMatch(match)
                    if (inning != null) {
                        val statusName =
                            format(translation.match_status_end_of_nth, Extensions.translateOrdinal(inning))
                        return MatchStatusTranslation(statusName, statusName)
                    }
                }

                else -> {
                    // For all other sports an overtime entry wins over the period count, so a
                    // break after overtime never shows a period ordinal.
                    if (match.periods_2?.get(PeriodType.Overtime.abbr) != null) return MatchStatusTranslation(
                        translation.match_status_end_of_ot,
                        translation.match_status_end_of_ot
                    )

                    val periods = countPeriods(match)
                    if (periods != null) {
                        val statusName =
                            format(translation.match_status_end_of_nth, Extensions.translateOrdinal(periods))
                        return MatchStatusTranslation(statusName, statusName)
                    }
                }
            }
        } else if (matchStatusId == Halftime) {
            // One half-time label for every sport; this check runs only when the id is not Pause.
            return MatchStatusTranslation(
                translation.match_status_lmt_half_time_short,
                translation.match_status_half_time
            )
        }
        // Running overtime in basketball gets an ordinal from the overtime count: 1, 2 and 3 have
        // their own labels and 4 or more all share the 4th label. With a count of 0 it falls
        // through to the table's Overtime entry.
        if (matchStatusId == Overtime) {
            when (sportType) {
                SportType.NBA, SportType.NCAAB -> {
                    val otPeriodCount = otPeriodCount(match, periodScores)
                    if (otPeriodCount > 0) {
                        return when (otPeriodCount) {
                            1 -> MatchStatusTranslation(
                                translation.match_status_matchStatId_40,
                                translation.match_status_matchStatId_40
                            )

                            2 -> MatchStatusTranslation(
                                translation.match_status_nba_overtime_abbr_2nd,
                                translation.match_status_nba_overtime_abbr_2nd
                            )

                            3 -> MatchStatusTranslation(
                                translation.match_status_nba_overtime_abbr_3rd,
                                translation.match_status_nba_overtime_abbr_3rd
                            )

                            else -> MatchStatusTranslation(
                                translation.match_status_nba_overtime_abbr_4th,
                                translation.match_status_nba_overtime_abbr_4th
                            )
                        }
                    }
                }

                else -> {}
            }
        }
        // Any id with a table entry ends the search here, so the live branch below sees only ids
        // without one, such as Started, the innings, AwaitingExtraTime or a null id.
        val translationBasedOnStatus = matchStatusIdTranslations[matchStatusId]
        if (translationBasedOnStatus != null) return translationBasedOnStatus

        // Live fallback: basketball shows the overtime ordinal, else the ordinal of the counted
        // periods, else a generic live label; MLB fills its template with the inning, which may be
        // null.
        if (status == MatchStatus.Live) {
            when (sportType) {
                SportType.NBA, SportType.NCAAB -> {
                    val otPeriodCount = otPeriodCount(match, periodScores)
                    if (otPeriodCount > 0) {
                        return when (otPeriodCount) {
                            1 -> MatchStatusTranslation(
                                translation.match_status_matchStatId_40,
                                translation.match_status_matchStatId_40
                            )

                            2 -> MatchStatusTranslation(
                                translation.match_status_nba_overtime_abbr_2nd,
                                translation.match_status_nba_overtime_abbr_2nd
                            )

                            3 -> MatchStatusTranslation(
                                translation.match_status_nba_overtime_abbr_3rd,
                                translation.match_status_nba_overtime_abbr_3rd
                            )

                            else -> MatchStatusTranslation(
                                translation.match_status_nba_overtime_abbr_4th,
                                translation.match_status_nba_overtime_abbr_4th
                            )
                        }
                    }
                    val periods = countPeriods(match)
                    if (periods != null) {
                        // Built from the ordinal text alone, e.g., three counted periods give the
                        // translated ordinal for 3.
                        return MatchStatusTranslation(Extensions.translateOrdinal(periods))
                    } else {
                        return MatchStatusTranslation(
                            translation.match_status_live,
                            translation.match_status_live
                        )
                    }
                }

                SportType.MLB -> return MatchStatusTranslation(
                    translation.match_status_x,
                    translation.match_status_x,
                    getInningFromMatch(match)
                )

                else -> {}
            }
        }

        // Reached by any id without a table entry outside the live basketball and MLB cases, so
        // such a match shows the final label.
        return matchStatusIdTranslations[Ended]
    }

    /**
     * NFL Game counterpart of getMatchStatus: the label comes from quarter and clock, the flags
     * from the game's own status, the short score shows only while live, and no earlier-period
     * score is given.
     */
    fun getMatchStatus(game: Game, isScoreReplay: Boolean?): ScoreMatchStatus {
        val translation = getUSMatchStatusTranslations(game)
        val matchStatus = MatchStatusMapping.from(game.status)
        return ScoreMatchStatus(
            statusTransl = translation,
            statuses = MatchStatuses.from(matchStatus),
            showShort = matchStatus == MatchStatus.Live,
            result = null,
            wontBePlayed = isScoreReplay
        )
    }

    /**
     * Labels an NFL Game from its status, quarter and clock; a missing quarter counts as 1.
     */
    fun getUSMatchStatusTranslations(game: Game): MatchStatusTranslation? {
        val quarter = game.quarter ?: 1

        return when (game.status) {
            NFLMatchStatus.InProgress, NFLMatchStatus.Delayed -> {
                // A clock of 0 means a quarter has ended: quarters 1 to 5 use
                // breakQuarterTranslations, later quarters get the numbered overtime text with
                // quarter minus 4, e.g., quarter 7 gives 3. Quarter 0 also gets that text, with no
                // number.
                if (game.clock == 0) breakQuarterTranslations.getOrNull(quarter).let {
                    MatchStatusTranslation(
                        it ?: translation.match_status_nfl_end_of_x_ot,
                        it ?: translation.match_status_nfl_end_of_x_ot,
                        if (quarter > 5) quarter - 4 else null
                    )
                } else quarter.coerceAtMost(5).let {
                    // While the clock runs the quarter is capped at 5, so every later quarter
                    // shows Overtime, and index 0 shows the first-quarter label.
                    quarterTranslations[it] ?: quarterTranslations[1]
                }
            }

            // Finished games: quarter 6 or more is multiple overtime with quarter minus 4 (6 gives
            // 2), quarter 5 is single overtime, and anything lower takes the final label.
            NFLMatchStatus.Complete, NFLMatchStatus.Closed -> {
                when (quarter) {
                    in 6..Int.MAX_VALUE -> MatchStatusTranslation(
                        translation.match_status_nfl_final_overtime_multiple_short,
                        translation.match_status_final_overtime_multiple,
                        quarter - 4
                    )

                    5 -> MatchStatusTranslation(
                        translation.match_status_nfl_final_overtime_single_short,
                        translation.match_status_final_overtime
                    )

                    else -> statusTranslations[game.status] ?: statusTranslations[NFLMatchStatus.Complete]
                }
            }

            else -> statusTranslations[game.status] ?: statusTranslations[NFLMatchStatus.Complete]
        }
    }

    /**
     * Counts regular periods from period_scores when that list is non-empty; otherwise, when
     * periods is non-null, counts periods_2 keys, giving 0 if periods_2 is null. Returns null for
     * a null match or when neither source applies.
     */
    private fun countPeriods(match: Match?): Int? {
        var periodCount: Int? = null
        if (match != null) {
            if (!match.period_scores.isNullOrEmpty())
                periodCount =
                    match.period_scores!!.count { it.type == PeriodScoreType.RegularPeriod }
            if (periodCount == null && match.periods != null) {
                periodCount = 0
                match.periods_2?.forEach {
                    // Any key starting with p counts here, a looser test than the regex used for
                    // innings.
                    if (it.key.startsWith("p")) periodCount = (periodCount ?: 0) + 1
                }
            }
        }
        return periodCount
    }

    private fun getInningFromMatch(match: Match?): Int? {
        // Inning from the status id, otherwise the number of p-keys plus overtime periods
        return match?.let {
            // Status ids for the nine innings map straight to their number; any other id falls
            // through to the key count.
            when (MatchStatusId.mapStatusId(match)) {
                FirstInning -> 1
                SecondInning -> 2
                ThirdInning -> 3
                FourthInning -> 4
                FifthInning -> 5
                SixthInning -> 6
                SeventhInning -> 7
                EighthInning -> 8
                NinthInning -> 9
                else -> null
            } ?: if (match.periods_2.isNullOrEmpty()) {
                null
            } else {
                // Example: keys p1 to p9 plus two overtimePeriods entries give 11; keys such as ot
                // or ap do not match the regex and add nothing.
                match.periods_2?.keys?.count { it.matches(regex) }.let {
                    if (match.overtimePeriods.isNullOrEmpty()) it
                    else it?.plus(match.overtimePeriods?.size ?: 0)
                }
            }
        }
    }

    /**
     * Returns Pair<scoreToShow, periodNameToShow>, where scoreToShow is score of the match we want to show and periodNameToShow is the period we show the result for
     */
    private fun lastResult(match: Match): Pair<Period?, String?> {
        val matchStatusId = MatchStatusId.mapStatusId(match)
        val periodsMap = match.periods_2 ?: mapOf()
        var period: Period? = null
        var periodName: String? = null
        // A non-blank decidedbyfa returns a pair of nulls, so no earlier score is shown.
        if (!match.decidedbyfa.isNullOrBlank()) return Pair(period, periodName)
        when {
            // Penalties are checked before overtime because a match decided on penalties can also
            // carry an overtime entry; it then shows the overtime score labelled AET if present,
            // else the full-time score as FT, else nothing.
            periodsMap.containsKey(PeriodType.AfterPenalties.abbr) || matchStatusId == Penalties || matchStatusId == MatchStatusId.AP || matchStatusId == MatchStatusId.APOther -> {
                periodName = if (periodsMap.containsKey(PeriodType.Overtime.abbr)) {
                    period = periodsMap[PeriodType.Overtime.abbr]
                    translation.match_status_aet
                } else if (periodsMap.containsKey(PeriodType.FullTime.abbr)) {
                    period = periodsMap[PeriodType.FullTime.abbr]
                    translation.match_status_ft
                } else {
                    null
                }
            }
            // During or after extra time the full-time score is shown with the FT label.
            periodsMap[PeriodType.Overtime.abbr] != null || matchStatusId == FirstExtra || matchStatusId == ExtraTimeHalftime || matchStatusId == SecondExtra || matchStatusId == Overtime -> {
                period = periodsMap[PeriodType.FullTime.abbr]
                periodName = translation.match_status_ft
            }
            (periodsMap[PeriodType.FullTime.abbr] != null || matchStatusId == SecondHalf || matchStatusId == AwaitingExtraTime) && match.sportId == SportType.Soccer.sportId -> {
                // Soccer only: in or after the second half the first-period score is shown as HT.
                period = periodsMap["p1"]
                periodName = translation.match_status_ht
            }
        }
        // When no case matches the pair holds two nulls, and getMatchStatus then builds a
        // PeriodData with every field null.
        return Pair(period, periodName)
    }

    /**
     * The first non-empty source wins, in this order: typed period_scores, overtimePeriods, the
     * supplied periodScores map, an after-overtime status id, and an ot key in periods_2. A
     * non-empty period_scores without overtime entries returns 0 even if a later source shows
     * overtime.
     */
    private fun otPeriodCount(match: Match, periodScores: Map<String, Period>? = null): Int {
        return when {
            match.period_scores != null && match.period_scores!!.isNotEmpty() -> match.period_scores!!.count { it.type == PeriodScoreType.Overtime }
            match.overtimePeriods != null && match.overtimePeriods!!.isNotEmpty() -> match.overtimePeriods?.size
                ?: 0
            // The whole map's size is returned here, not a count of its overtime entries.
            periodScores?.isNotEmpty() == true -> periodScores.size
            MatchStatusId.mapStatusId(match) == AET || MatchStatusId.mapStatusId(match) == AOT -> 1
            match.periods_2?.containsKey(PeriodType.Overtime.abbr) == true -> 1
            else -> 0
        }
    }

    /**
     * Guesses pre, live or post from match fields when no status is given; the checks run in order
     * and the first hit returns.
     */
    fun getMatchPreLiveOrPostStatus(
        match: Match,
        sportType: SportType,
        status: MatchStatus? = null,
    ): MatchStatus {
        status?.let { return it }

        // Any winner in the result marks the match as finished, ahead of every other field.
        if (match.result?.winner != null) return MatchStatus.Post

        if (sportType == SportType.MLB && match.periods_2?.containsKey(PeriodType.FullTime.abbr) == true)
            return MatchStatus.Post

        // Postponed and TBA matches stay Pre; since this runs before the cancel flags, a match
        // flagged both postponed and cancelled is Pre.
        if (match.tobeannounced || match.postponed)
            return MatchStatus.Pre

        if (match.canceled || match.cancelled)
            return MatchStatus.Post

        // Without any start time the match is treated as not started.
        val startTime = match.startTime ?: match.time ?: return MatchStatus.Pre
        val uts: Long? = startTime.uts
        val currentUts = System.currentTimeMillis() / 1000
        val dayOffset = 86400L
        // Times are in seconds; a match whose start lies at least one day back is Post, e.g., uts
        // 1000 with a current time of 87400 gives 87400 <= 87400.
        if (uts != null && uts + dayOffset <= currentUts) return MatchStatus.Post
        // Otherwise a p1 entry or a start time already reached means Live; a null uts with no p1
        // entry gives Pre.
        return if (match.periods_2?.containsKey("p1") == true || (uts != null && uts <= currentUts)) MatchStatus.Live else MatchStatus.Pre
    }

    /**
     * Derives the detailed MatchStatusId: an id already mapped from the match wins, then the
     * postponed, cancelled, walkover and retired flags, and then the pre/live/post result decides
     * which block below runs.
     */
    fun getMatchStatusId(match: Match, sportType: SportType): MatchStatusId {
        MatchStatusId.mapStatusId(match)?.let { return it }

        if (match.postponed)
            return MatchStatusId.Postponed

        if (match.canceled || match.cancelled)
            return MatchStatusId.Cancelled

        if (match.walkover)
            return MatchStatusId.Walkover

        if (match.retired)
            return MatchStatusId.Retired

        // The basic status from MatchStatusMapping is passed in, so the field-based guess runs
        // only when that status is null.
        val matchPreLiveOrPostStatus = MatchStatusHelper.getMatchPreLiveOrPostStatus(
            match = match,
            sportType = sportType,
            status = MatchStatusMapping.basicMatchStatusAndState(match, sportType).basicStatus
        )

        val periodScores = match.periods_2
        // Finished matches: ap is checked before ot, so a shootout after overtime gives APHockey
        // or AP; without either key, or with no periods at all, the id is Ended.
        if (matchPreLiveOrPostStatus == MatchStatus.Post) {
            if (periodScores.isNullOrEmpty())
                return MatchStatusId.Ended
            else {
                when (sportType) {
                    SportType.NHL -> {
                        when {
                            periodScores["ap"] != null -> {
                                return MatchStatusId.APHockey
                            }
                            periodScores["ot"] != null -> {
                                return MatchStatusId.AET
                            }
                        }
                    }
                    else -> {
                        when {
                            periodScores["ap"] != null -> {
                                return MatchStatusId.AP
                            }
                            periodScores["ot"] != null -> {
                                return MatchStatusId.AET
                            }
                        }
                    }
                }
                return MatchStatusId.Ended
            }
        }

        if (matchPreLiveOrPostStatus == MatchStatus.Live) {
            // The live code comes from p; when p is missing or 0 it is rebuilt from the highest
            // period key present, as forEach keeps overwriting it with each later hit.
            val p = match.p?.toInt() ?: 0
            var matchStatusId = p
            if (matchStatusId == 0 && !periodScores.isNullOrEmpty()) {
                (0 until periodKeys.size).forEach {
                    if (periodScores[periodKeys[it]] != null) {
                        matchStatusId = when {
                            // Example: with p1 to p3 present the last hit is index 2, giving 103
                            // for MLB, which maps to ThirdInning, 7 for the listed NCAAB
                            // tournaments, which has no mapping below and ends at Started, and 3
                            // elsewhere.
                            sportType == SportType.MLB -> it + 101
                            match.sportId == SportType.Basketball.sportId -> when (match.utid) {
                                /** NCAAB tournaments map p1 and p2 to FirstHalf and SecondHalf (5 and 6) */
                                UniqueTournament.NCAAB.utid,
                                UniqueTournament.NCAAB_ALL.utid,
                                UniqueTournament.NCAAB_PLAYOFFS.utid,
                                UniqueTournament.NCAAB_PLAYOFFS_NCAA.utid,
                                UniqueTournament.NCAAB_PLAYOFFS_NIT.utid,
                                UniqueTournament.NCAAB_PLAYOFFS_CBI.utid,
                                UniqueTournament.NCAAB_PLAYOFFS_CIT.utid,
                                UniqueTournament.NCAAB_PLAYOFFS_VEGAS16.utid -> it + 5
                                else -> it + 1
                            }
                            else -> it + 1
                        }
                    }
                }
            }

            // A live match with no code at all is Started.
            if (matchStatusId == 0) {
                return MatchStatusId.Started
            }

            // Codes are mapped per sport; a code not listed for the sport, and any sport without a
            // block here, ends at Started.
            when (sportType) {
                SportType.Soccer -> {
                    when (matchStatusId) {
                        1 -> return MatchStatusId.FirstHalf
                        2 -> return MatchStatusId.SecondHalf
                        11 -> return MatchStatusId.FirstExtra
                        12 -> return MatchStatusId.SecondExtra
                        20 -> return MatchStatusId.Penalties
                        31 -> return MatchStatusId.Halftime
                        32 -> return MatchStatusId.AwaitingExtraTime
                        33 -> return MatchStatusId.ExtraTimeHalftime
                        34 -> return MatchStatusId.AwaitingPenalties
                    }
                }
                SportType.NBA, SportType.NCAAB -> {
                    when (matchStatusId) {
                        1 -> return MatchStatusId.FirstQuarter
                        2 -> return MatchStatusId.SecondQuarter
                        3 -> return MatchStatusId.ThirdQuarter
                        4 -> return MatchStatusId.FourthQuarter
                        5 -> return MatchStatusId.FirstHalf
                        6 -> return MatchStatusId.SecondHalf
                        10 -> return MatchStatusId.Overtime
                        // Several codes collapse to Pause, which getUSMatchStatusTranslations then
                        // turns into a sport-specific break label.
                        31 -> return MatchStatusId.Pause
                        32 -> return MatchStatusId.Pause
                        33 -> return MatchStatusId.Pause
                        34 -> return MatchStatusId.AwaitingExtraTime
                    }
                }
                SportType.NHL -> {
                    when (matchStatusId) {
                        1 -> return MatchStatusId.FirstPeriod
                        2 -> return MatchStatusId.SecondPeriod
                        3 -> return MatchStatusId.ThirdPeriod
                        10 -> return MatchStatusId.Overtime
                        20 -> return MatchStatusId.PenaltiesIceHockey
                        31 -> return MatchStatusId.Pause
                        32 -> return MatchStatusId.Pause
                        33 -> return MatchStatusId.AwaitingExtraTime
                        34 -> return MatchStatusId.AwaitingPenaltiesIceHockey
                    }
                }
                SportType.MLB -> {
                    when (matchStatusId) {
                        101 -> return MatchStatusId.FirstInning
                        102 -> return MatchStatusId.SecondInning
                        103 -> return MatchStatusId.ThirdInning
                        104 -> return MatchStatusId.FourthInning
                        105 -> return MatchStatusId.FifthInning
                        106 -> return MatchStatusId.SixthInning
                        107 -> return MatchStatusId.SeventhInning
                        108 -> return MatchStatusId.EighthInning
                        109 -> return MatchStatusId.NinthInning
                        10 -> return MatchStatusId.Overtime
                        31 -> return MatchStatusId.Pause
                    }
                }
                SportType.NCAAF -> {
                    when (matchStatusId) {
                        1 -> return MatchStatusId.FirstQuarter
                        2 -> return MatchStatusId.SecondQuarter
                        3 -> return MatchStatusId.ThirdQuarter
                        4 -> return MatchStatusId.FourthQuarter
                        10 -> return MatchStatusId.Overtime
                        31 -> return MatchStatusId.Pause
                        32 -> return MatchStatusId.Pause
                        33 -> return MatchStatusId.Pause
                        34 -> return MatchStatusId.AwaitingExtraTime
                    }
                }
                else -> {}
            }
            return MatchStatusId.Started
        }
        // Anything neither Post nor Live is NotStarted.
        return MatchStatusId.NotStarted
    }

    /**
     * With a delta status the id comes from the event type and the period number; without one it
     * falls back to getMatchStatusId for NCAAB.
     */
    fun getNCAABMatchStatus(match: Match, deltaStatus: DeltaStatus?): MatchStatusId? {
        return if (deltaStatus != null) {
            val event = deltaStatus.event
            val statusPeriod = deltaStatus.period
            // The period number falls back from the delta period to the match's current period and
            // then to 1.
            val number = statusPeriod?.sequence_number ?: match.current_period?.number ?: 1
            val eventType = event?.type
            // A period end after the first period with level results, where two nulls also count
            // as level, awaits extra time, e.g., period 2 at 70 to 70 gives AwaitingExtraTime; any
            // other period end is Pause. Other events map the number through ncaabLiveStatusIds,
            // capped at 3.
            when (eventType) {
                "PERIOD_END" -> if (number > 1 && match.result?.team1 == match.result?.team2) AwaitingExtraTime
                else Pause

                "PENALTIES" -> Penalties

                else -> ncaabLiveStatusIds[number.coerceAtMost(3)]
            }
        } else
            getMatchStatusId(match, SportType.NCAAB)
    }

    /**
     * NCAAF counterpart of the Game label logic, taking the quarter from homePlayoffResult and the
     * phase from status: Live follows the clock rules, Post the overtime rules, and any other
     * status, including null, gives null.
     */
    fun getNcaafMatchStatusTranslations(
        homePlayoffResult: Int,
        status: MatchStatus?,
        clock: Int?,
        mapStatusId: MatchStatusId?
    ): MatchStatusTranslation? {
        val quarter = homePlayoffResult

        return when (status) {
            MatchStatus.Live -> {
                // Same end-of-quarter rule as for NFL games: a clock of 0 in quarter 6 gives the
                // numbered overtime text with 2, and quarters 1 to 5 use the fixed end texts.
                if (clock == 0) breakQuarterTranslations.getOrNull(quarter).let {
                    MatchStatusTranslation(
                        it ?: translation.match_status_nfl_end_of_x_ot,
                        it ?: translation.match_status_nfl_end_of_x_ot,
                        if (quarter > 5) quarter - 4 else null
                    )
                } else quarter.coerceAtMost(5).let {
                    // A running quarter is capped at 5 as well, so quarter 8 shows Overtime, and
                    // quarter 0 shows the first-quarter label.
                    quarterTranslations[it] ?: quarterTranslations[1]
                }
            }

            MatchStatus.Post -> {
                // Quarter 6 or more gives multiple overtime with quarter minus 4, quarter 5 single
                // overtime, and anything lower the final label from the id table.
                when (quarter) {
                    in 6..Int.MAX_VALUE -> MatchStatusTranslation(
                        translation.match_status_nfl_final_overtime_multiple_short,
                        translation.match_status_final_overtime_multiple,
                        quarter - 4
                    )

                    5 -> MatchStatusTranslation(
                        translation.match_status_nfl_final_overtime_single_short,
                        translation.match_status_final_overtime
                    )

                    else -> matchStatusIdTranslations[Ended]
                }
            }

            else -> null
        }
    }

}
