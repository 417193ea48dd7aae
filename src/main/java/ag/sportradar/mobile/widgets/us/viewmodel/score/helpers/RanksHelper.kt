/*
 * Works out the poll ranks of a match's two teams from NCAA ranking weeks, and builds the week
 * lists used for NCAAF and NCAAB polls. getMatchTeamsRanks fetches the weeks through a lazily
 * created use case. It then hands them to getTeamsRanks, which picks a target week number from the
 * season's tournament and sport and looks up both team uids in that week's rankings. getWeek turns
 * the seconds between season start and match start into a week number starting at 1. getMatchSeed
 * builds a single Week holding tournament seeds for one bracket match.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers

import ag.sportradar.mobile.widgets.us.data.model.BracketsData
import ag.sportradar.mobile.widgets.us.data.model.Ranking
import ag.sportradar.mobile.widgets.us.data.model.Week
import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.model.common.Season
import ag.sportradar.mobile.widgets.us.data.model.common.Time
import ag.sportradar.mobile.widgets.us.data.model.enums.StatsType
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.domain.models.enums.UniqueTournament
import ag.sportradar.mobile.widgets.us.domain.models.enums.mapping.isNcaabPlayoffsRanks
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.standings.NCAARankingPollUseCase
import kotlin.math.floor

object RanksHelper {
    const val MAX_NCAAF_WEEK = 16
    /**
     * Seconds in seven days (7 * 24 * 3600).
     */
    private const val WEEK_SECONDS = 604800

    /**
     * Built on first access and then shared by every call made through this object.
     */
    private val rankingsUseCase: NCAARankingPollUseCase by lazy {
        NCAARankingPollUseCase()
    }

    /**
     * Gives null when the match has no season id or utid, when the request does not succeed, or
     * when it returns no weeks; otherwise each side of the pair may still be null.
     */
    suspend fun getMatchTeamsRanks(match: Match, season: Season?): Pair<Int?, Int?>? {
        val utId = match.utid
        val seasonId = match._seasonid

        return if (seasonId != null) {
            rankingsUseCase.run(
                NCAARankingPollUseCase.RequestValues(seasonId, utId ?: return null, match.id)
            ).let { rankings ->
                if (rankings is Result.OnSuccess) {
                    // This return leaves getMatchTeamsRanks itself with the pair, so the null
                    // below is reached only on failure or missing weeks.
                    rankings.result?.weeks?.let { weeks ->
                        return getTeamsRanks(weeks, match.team1?.uid, match.team2?.uid, season, match.startTime?.uts)
                    }
                }
                null
            }
        } else {
            null
        }
    }

    private fun getTeamsRanks(
        weeksList: List<Week>,
        team1Id: Long?,
        team2Id: Long?,
        season: Season?,
        matchUTS: Long?
    ): Pair<Int?, Int?> {
        // Target week number: without a season it is the list size minus one; NCAAF and NCAAB use
        // elapsed time; other football tournaments use MAX_NCAAF_WEEK; other sports use the
        // second-to-last week's number minus one, or -1 when there is no such week. NCAAB playoff
        // ranks also use size minus one. Example: weeks 1 to 5 in a non-football season give 4 - 1
        // = 3.
        val week = if (season == null) {
            weeksList.size - 1
        } else when (season._utid) {
            UniqueTournament.NCAAF.utid, UniqueTournament.NCAAB.utid -> {
                getWeek(season.start, matchUTS)
            }
            else -> {
                if (!season._utid.isNcaabPlayoffsRanks()) {
                    if (season._sid == SportType.Football.sportId) {
                        MAX_NCAAF_WEEK
                    } else {
                        (weeksList.getOrNull(weeksList.size - 2)?.week ?: 0) - 1
                    }
                } else {
                    weeksList.size - 1
                }
            }
        }

        // falls back to the last week when no week matches
        val rankings = weeksList.firstOrNull { it.week == week }?.rankings
            ?: weeksList.getOrNull(weeksList.size - 1)?.rankings

        // Rankings are keyed by team uid, so a team missing from the chosen week gets null. Both
        // sides are null when either team id is null or no week has rankings.
        return rankings?.let {
            if (team1Id != null && team2Id != null) {
                Pair(
                    it[team1Id]?.rank,
                    it[team2Id]?.rank
                )
            } else {
                Pair(
                    null,
                    null
                )
            }
        } ?: Pair(
            null,
            null
        )
    }

    /**
     * Keeps the order of filteredWeeks. Weeks numbered 10 or below, or with no number (counted as
     * 0), are kept as they are. A later week is swapped for the matchWeeks entry with the same
     * number only when that entry has at least one non-null rank. A null filteredWeeks gives an
     * empty list.
     */
    fun getNcaafPollsWeeks(filteredWeeks: List<Week>?, matchWeeks: List<Week>?): List<Week> {
        val result = mutableListOf<Week>()

        filteredWeeks?.forEach { weekRank ->
            if ((weekRank.week ?: 0) <= 10) {
                result.add(weekRank)
            } else {
                val matchFitWeek = matchWeeks?.firstOrNull { it.week == weekRank.week }
                if (cfpWeekRankCheck(matchFitWeek)) {
                    if (matchFitWeek != null) {
                        result.add(matchFitWeek)
                    }
                } else {
                    result.add(weekRank)
                }
            }
        }

        return result
    }

    /**
     * True only for a non-null week with at least one ranking whose rank is non-null.
     */
    private fun cfpWeekRankCheck(week: Week?): Boolean {
        if (week == null) {
            return false
        }

        return week.rankings.isNotEmpty() && week.rankings.any { it.value.rank != null }
    }

    /**
     * The fold value is the last accepted week number, starting at 0, so only a run starting at
     * week 1 is kept. On a gap, the matchWeeks entry right after previousWeek is added if it is
     * exactly one higher, the accumulator advances to it, and the current week is added too when
     * it is next in line. Example: filtered 1, 2, 4 and match 2, 3 give 1, 2, 3, 4.
     */
    fun getNcaabPollsWeeks(filteredWeeks: List<Week>?, matchWeeks: List<Week>?): List<Week> {
        val result = mutableListOf<Week>()

        filteredWeeks?.fold(0) { previousWeek, weekRank ->
            if ((weekRank.week ?: 0) - previousWeek == 1) {
                result.add(weekRank)
                weekRank.week ?: 0
            } else {
                // search week in the list matchWeeks
                val suitWeekIndex = matchWeeks?.indexOfFirst { it.week == previousWeek } ?: -1
                // At the start previousWeek is 0, so only a matchWeeks entry numbered 0 can be
                // found. A gap is bridged by one week at most: filtered 1, 4 with match 1, 2, 3
                // gives 1, 2, and week 4 is dropped.
                if (matchWeeks != null && suitWeekIndex != -1) {
                    if ((matchWeeks.getOrNull(suitWeekIndex + 1)?.week ?: 0) - (matchWeeks[suitWeekIndex].week ?: 0) == 1) {
                        val fillWeek = matchWeeks[suitWeekIndex + 1]
                        result.add(fillWeek)
                        val fillNumber = fillWeek.week ?: 0
                        if ((weekRank.week ?: 0) - fillNumber == 1) {
                            result.add(weekRank)
                            return@fold weekRank.week ?: 0
                        }
                        return@fold fillNumber
                    }
                }
                // With no bridging week the accumulator stays put, so this week is skipped and
                // later weeks must still follow on from previousWeek.
                previousWeek
            }
        }

        return result
    }

    /**
     * Walks every roundset, round and block and returns on the first block that holds a match
     * under uid. Each present team's uid maps to its TournamentSeed stat parsed as an Int, or 0
     * when that stat is missing or not numeric. Gives null when there are no roundsets or no match
     * is found.
     */
    fun getMatchSeed(bracketsData: BracketsData?, uid: Long): Week? {
        val roundsets = bracketsData?.roundsets
        if (roundsets.isNullOrEmpty()) {
            return null
        }

        for (roundset in roundsets.values) {
            for (round in roundset.rounds.values) {
                round.blocks?.values?.forEach { block ->
                    block.matches?.get(uid)?.let { match ->
                        val team1 = match.team1
                        val team2 = match.team2

                        val rankings = mutableMapOf<Long, Ranking>().apply {
                            if (team1 != null) {
                                val team1Seed = (team1.stats[StatsType.TournamentSeed] as String?)?.toIntOrNull() ?: 0
                                put(team1.uid, Ranking(rank = team1Seed))
                            }
                            if (team2 != null) {
                                val team2Seed = (team2.stats[StatsType.TournamentSeed] as String?)?.toIntOrNull() ?: 0
                                put(team2.uid, Ranking(rank = team2Seed))
                            }
                        }
                        return Week(rankings = rankings)
                    }
                }
            }
        }

        return null
    }

    /**
     * Missing times count as 0. Example: a match 1,000,000 s after season start gives floor(1.65)
     * + 1 = week 2; a match before the start gives 0 or less.
     */
    fun getWeek(startTime: Time?, utsOfMatch: Long?): Int {
        val timeLag = (utsOfMatch ?: 0L) - (startTime?.uts ?: 0L).toFloat()

        return floor(timeLag / WEEK_SECONDS.toFloat()).toInt() + 1 // +1, weeks start from 1 not from 0
    }
}
