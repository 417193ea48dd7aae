/*
 * Loads an NFL team's games from up to four seasons and returns them as one list, newest first,
 * cut down around the point where unfinished matches give way to finished ones. `run` fetches the
 * seasons from `USRepository` one after another. Season 0 is fetched whenever its id and type are
 * set; seasons 1 to 3 also need their flag in `other`. `processSchedule` appends each fetched
 * schedule to one shared list, and `processSchedules` sorts that list and trims it. A season with
 * no data is skipped; the request does not fail because of it.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.schedule

import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLTeamScheduleData
import ag.sportradar.mobile.widgets.us.data.repository.USRepository
import ag.sportradar.mobile.widgets.us.domain.models.enums.MatchStatus
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase
import ag.sportradar.mobile.widgets.us.viewmodel.schedule.heplers.NFLSeasonsData
import ag.sportradar.mobile.widgets.us.viewmodel.schedule.models.ScheduleMatchData

/**
 * Use case that fetches team schedule based on season parameters.
 *
 * Handles:
 * - Loading schedule for multiple seasons (season 0 and the optional schedule1, schedule2, schedule3)
 * - Trimming matches to the requested number of next and past games
 */
class NFLTeamScheduleUseCase :
    UseCase<NFLTeamScheduleUseCase.RequestValues, NFLTeamScheduleUseCase.ResponseValues>() {

    override suspend fun run(values: NFLTeamScheduleUseCase.RequestValues?): Result<NFLTeamScheduleUseCase.ResponseValues> {
        // Only a null request or null season params give `OnError`. Every missing season yields a
        // null schedule, which is later ignored.
        val teamId = values?.teamId ?: return Result.OnError
        val nextGames = values.nextGames
        val pastGames = values.pastGames
        val seasonParams = values.seasonParams ?: return Result.OnError
        val other = seasonParams.other

        val seasonId0 = seasonParams.seasonId0
        val seasonType0 = seasonParams.seasonType0
        val schedule0 = if (seasonId0 != null && seasonType0 != null) {
            USRepository.getTeamSchedule(
                teamId,
                seasonId0,
                seasonType0
            )
        } else null

        val seasonId1 = seasonParams.seasonId1
        val seasonType1 = seasonParams.seasonType1
        val schedule1 = if (other.schedule1 &&
            seasonId1 != null &&
            seasonType1 != null) {
            USRepository.getTeamSchedule(
                teamId,
                seasonId1,
                seasonType1
            )
        } else null

        val seasonId2 = seasonParams.seasonId2
        val seasonType2 = seasonParams.seasonType2
        val schedule2 = if (other.schedule2 &&
            seasonId2 != null &&
            seasonType2 != null) {
            USRepository.getTeamSchedule(
                teamId,
                seasonId2,
                seasonType2
            )
        } else null

        val seasonId3 = seasonParams.seasonId3
        val seasonType3 = seasonParams.seasonType3
        val schedule3 = if (other.schedule3 &&
            seasonId3 != null &&
            seasonType3 != null) {
            USRepository.getTeamSchedule(
                teamId,
                seasonId3,
                seasonType3
            )
        } else null

        val allGames = processSchedules(
            schedule0,
            schedule1,
            schedule2,
            schedule3,
            nextGames,
            pastGames
        )

        return Result.OnSuccess(NFLTeamScheduleUseCase.ResponseValues(games = allGames))
    }

    /**
     * Appends nothing when the schedule is null, has no games, or has no season year. Each game is
     * converted with the season's year.
     */
    private fun processSchedule(games: MutableList<ScheduleMatchData>, teamSchedule: NFLTeamScheduleData?) {
        if (teamSchedule == null) return
        val scheduleGames = teamSchedule.games
        if (scheduleGames.isNullOrEmpty()) return
        val year = teamSchedule.season?.year?.toInt() ?: return
        games += scheduleGames.map { ScheduleMatchData.from(it, year) }
    }

    /**
     * Negative `nextGames` or `pastGames` means no limit on that side. Example: 5 unfinished then
     * 10 finished matches, with nextGames=2 and pastGames=3, gives the 2 unfinished matches
     * nearest in time, then the 3 most recent finished ones.
     */
    private fun processSchedules(
        s0: NFLTeamScheduleData?,
        s1: NFLTeamScheduleData?,
        s2: NFLTeamScheduleData?,
        s3: NFLTeamScheduleData?,
        nextGames: Int,
        pastGames: Int
    ): List<ScheduleMatchData> {
        val allGames: MutableList<ScheduleMatchData> = mutableListOf()
        // Starts as the same list object as `allGames`. So the sort below also orders `allGames`,
        // and the scan for the first finished match depends on that order.
        var resultGames: MutableList<ScheduleMatchData> = allGames
        processSchedule(resultGames, s0)
        processSchedule(resultGames, s1)
        processSchedule(resultGames, s2)
        processSchedule(resultGames, s3)

        if (allGames.size > 1) {
            // Newest first, so unfinished matches sit at the front, with the furthest-future match
            // first.
            resultGames.sortByDescending { it.matchTimeUts }
        }

        var startIndex = 0

        if (nextGames > -1) {
            // First finished match, or the list size when there is none
            while (startIndex < allGames.size && allGames[startIndex].matchStatus != MatchStatus.Post) {
                startIndex++
            }
            // Drops the furthest-future unfinished matches and keeps exactly `nextGames` of them.
            // In the example, startIndex=5 and nextGames=2, so the copy starts at index 3. The
            // copy leaves `allGames` untouched.
            if (startIndex > nextGames) {
                resultGames = allGames.subList(startIndex - nextGames, allGames.size).toMutableList()
            }
        }

        // With fewer unfinished matches than requested, only those that exist count, and finished
        // matches do not fill the gap. When `nextGames` is negative, startIndex stays 0 and the
        // limit is `pastGames` alone.
        val minimumGames = if (startIndex < nextGames) {
            startIndex + (if (pastGames > -1) pastGames else 0)
        } else {
            (if (nextGames > -1) nextGames else 0) + (if (pastGames > -1) pastGames else 0)
        }

        // A limit of zero, for example both counts negative, returns the list untrimmed. The
        // result may be a sublist view over `resultGames`.
        return if (minimumGames > 0 && resultGames.size > minimumGames) {
            resultGames.subList(0, minimumGames)
        } else {
            resultGames
        }
    }

    /**
     * Request values for fetching team schedule.
     */
    data class RequestValues(
        val teamId: String,
        val seasonParams: NFLSeasonsData?,
        val nextGames: Int,
        val pastGames: Int
    ) : UseCase.RequestValues

    /**
     * Response containing the list of games.
     */
    data class ResponseValues(
        val games: List<ScheduleMatchData>
    ) : UseCase.ResponseValues
}
