/*
 * Builds a list of seasons, one for each requested unique tournament, matched to a reference
 * season. getSeasonsSequence first resolves the reference tournament id and season: from season
 * metadata when a season id is given, otherwise from that tournament's season list. For each
 * requested id it then either uses the reference season or fetches that tournament's seasons and
 * takes the first that aligns with it. Alignment is decided by equal ids, then by a
 * per-tournament-pair function in SeasonsAlignMap, then by equal years. Both use cases are created
 * lazily once and shared by all calls.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.schedule.helpers

import ag.sportradar.mobile.widgets.us.data.model.common.Season
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.SeasonMetaUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.common.TournamentSeasonsUseCase

object SeasonHelper {

    private val seasonMetaUseCase by lazy { SeasonMetaUseCase() }

    private val tournamentSeasonsUseCase by lazy { TournamentSeasonsUseCase() }

    // Resolve unique tournament and season
    private suspend fun getUtidSeasonAndYear(utid: Long, seasonId: Long?): Pair<Long?, Season?>? {
        // With no season id, getUtidSeason gets null, so no id can match and its loop ends at
        // index 0, giving the first season of the list.
        if (seasonId == null) {
            // no season specified
            val s = getUtidSeason(utid, seasonId)
            return Pair(utid, s)
        }

        val params = SeasonMetaUseCase.RequestValues(seasonId = seasonId)
        val res = seasonMetaUseCase.run(params)
        if (res is Result.OnSuccess) {
            val values = res.result as SeasonMetaUseCase.ResponseValues?

            if (values != null) {
                // The tournament id comes from the metadata rather than from utid, so it can
                // differ from the caller's utid; a null id here makes getSeasonsSequence return an
                // empty list.
                return Pair(values.uniqueTournament?._id, values.season)
            }
        }
        return null
    }

    private suspend fun getUtidSeason(utid: Long, seasonId: Long?): Season? {
        val params = TournamentSeasonsUseCase.RequestValues(utid = utid)
        val res = tournamentSeasonsUseCase.run(params)
        var seasonResult: Season? = null
        if (res is Result.OnSuccess) {
            val values = res.result as TournamentSeasonsUseCase.ResponseValues?
            val seasons = values?.seasons ?: listOf()

            if (seasons.isEmpty()) return null

            // Example: with season ids 10, 20, 30 and seasonId 20, index 2 does not match, index 1
            // does, and the loop breaks with season 20.
            for (i in seasons.size - 1 downTo 0) {
                seasonResult = seasons[i]
                // iterate backwards until we find the matching season;
                // without a match the first season of the list is returned
                if (seasonId != null && seasonResult.id == seasonId) {
                    break
                }
            }
        }

        return seasonResult
    }

    private fun doSeasonsAlign(s1: Season, s2: Season): Boolean {
        if (s1.id == s2.id) {
            return true
        }

        // If s1's tournament has an entry, it alone decides: a missing function for s2's
        // tournament gives false, and both the reverse lookup and the year check are skipped.
        SeasonsAlignMap.seasonHorizontalAlignFnMap[s1._utid]?.let {
            return it[s2._utid]?.invoke(s1, s2) ?: false
        }

        SeasonsAlignMap.seasonHorizontalAlignFnMap[s2._utid]?.let {
            return it[s1._utid]?.invoke(s2, s1) ?: false
        }

        return s1.year == s2.year
    }

    // utid is the unique tournament id here
    private suspend fun getUtidMatchedSeasonByYear(s: Season, utid: Long): Season? {
        val params = TournamentSeasonsUseCase.RequestValues(utid = utid)
        val res = tournamentSeasonsUseCase.run(params)

        if (res is Result.OnSuccess) {
            val values = res.result as TournamentSeasonsUseCase.ResponseValues?
            val seasons = values?.seasons ?: listOf()

            if (seasons.isEmpty()) return null

            // Seasons are tested in list order, and the first one that aligns is returned.
            seasons.forEach {
                if (doSeasonsAlign(s, it)) {
                    return it
                }
            }
        }

        return null
    }

    suspend fun getSeasonsSequence(utid: Long, seasonId: Long?, utids: List<Long>): List<Season> {
        val result = mutableListOf<Season>()

        val seasonAndYear = getUtidSeasonAndYear(utid, seasonId)

        val s = seasonAndYear?.second ?: return listOf()
        val masterTid = seasonAndYear.first ?: return listOf()

        // The output follows the order of utids; tournaments with no aligning season are left out,
        // so the result can be shorter than utids, and repeated ids give repeated entries.
        utids.forEach {
            if (it == masterTid) {
                result.add(s)
            } else {
                val sy = getUtidMatchedSeasonByYear(s, it)
                if (sy != null) {
                    result.add(sy)
                }
            }
        }

        return result
    }
}
