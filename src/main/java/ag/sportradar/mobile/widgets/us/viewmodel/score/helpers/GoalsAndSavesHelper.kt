/*
 * Builds the goals-and-saves summary for one match from two sources: goal events in the supplied
 * timeline and per-player goaltending stats fetched through StatsMatchStatsUseCase.
 * getGoalsAndSaves sorts goals by team and keeps players whose total saves exceed zero. It then
 * hands the four lists to prepareGoalsAndSavesData, which formats scorer names and goal times into
 * GoalsData and SavesData rows. Goal times pass through getDurationTimeComponents and then
 * setPeriodMinutesTime, which turn elapsed match time into time left in a 20-minute period or a
 * 5-minute overtime, along with a translated period label. When neither goals nor saves are found,
 * the result is null.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers

import ag.sportradar.mobile.widgets.us.data.model.MatchTimelineData
import ag.sportradar.mobile.widgets.us.data.model.common.Event
import ag.sportradar.mobile.widgets.us.data.model.common.Player
import ag.sportradar.mobile.widgets.us.data.model.enums.EventTypeId
import ag.sportradar.mobile.widgets.us.data.model.enums.StatsType
import ag.sportradar.mobile.widgets.us.domain.models.GoalsData
import ag.sportradar.mobile.widgets.us.domain.models.GoalsSavesData
import ag.sportradar.mobile.widgets.us.domain.models.SavesData
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.score.StatsMatchStatsUseCase
import ag.sportradar.mobile.widgets.us.strings.Language
import ag.sportradar.mobile.widgets.us.strings.format
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Keeps no per-match state in fields; every call builds its lists locally.
 */
class GoalsAndSavesHelper {
    /**
     * Created the first time getGoalsAndSaves asks for match stats.
     */
    private val statsMatchStatsUseCase: StatsMatchStatsUseCase by lazy { StatsMatchStatsUseCase() }
    /**
     * Labels exist only for regulation periods 1 to 3; any other period number from
     * setPeriodMinutesTime finds nothing here and yields a null label.
     */
    private val periodAbbr = mapOf(
        1 to Language.translation.match_status_ordinal_short1,
        2 to Language.translation.match_status_ordinal_short2,
        3 to Language.translation.match_status_ordinal_short3,
    )

    /**
     * Turns a "Lastname, Firstname" string into "F. Lastname". A name without the ", " separator
     * is returned unchanged, and a null or empty name gives an empty string.
     */
    private fun formatPlayerName(playerName: String?): String {
        if (playerName.isNullOrEmpty()) {
            return ""
        }

        return playerName.split(", ").let {
            if (it.size > 1) {
                "${it[1][0]}. ${it[0]}"
            } else {
                it[0]
            }
        }
    }

    /**
     * Returns the clock text and period label for a goal. Exact seconds are preferred over whole
     * minutes, and -1 in either field counts as absent. With neither field present, the result is
     * an empty string and a null period.
     */
    private fun formatTime(event: Event): Pair<String, String?> {
        val eventSeconds = event.seconds
        return if (eventSeconds != null && eventSeconds != -1L) {
            val timeComponents = getDurationTimeComponents(eventSeconds).let { setPeriodMinutesTime(it) }
            val formattedTime = format(
                Language.translation.match_clock_time_format,
                timeComponents.minutes ?: 0,
                timeComponents.seconds ?: 0
            )
            Pair(formattedTime, timeComponents.period)
        } else if (event.time != null && event.time != -1) {
            // Only whole minutes are known here, so seconds stay null. That makes
            // setPeriodMinutesTime round the period up and report zero seconds.
            val timeComponents = TimeComponents(minutes = event.time).let { setPeriodMinutesTime(it) }
            val formattedTime = format(
                Language.translation.match_clock_time_format,
                timeComponents.minutes ?: 0,
                0,
            )
            Pair(formattedTime, timeComponents.period)
        } else {
            Pair("", null)
        }
    }

    /**
     * Splits elapsed seconds into hours, minutes and seconds. For example, 3750 gives 1 hour, 2
     * minutes and 30 seconds, while 1510 leaves hours null with 25 minutes and 10 seconds.
     */
    private fun getDurationTimeComponents(seconds: Long): TimeComponents {
        var remainingSeconds = seconds
        val timeComponents = TimeComponents()

        val hours = floor(seconds / 3600f).toInt()
        remainingSeconds %= 3600
        // Hours stay null below one hour, and setPeriodMinutesTime checks for null to decide
        // whether to fold them back into minutes.
        if (hours > 0) {
            timeComponents.hours = hours
        }

        val minutes = floor(remainingSeconds / 60f).toInt()
        remainingSeconds %= 60
        timeComponents.minutes = if (minutes > -1) minutes else null
        timeComponents.seconds = if (remainingSeconds > -1) remainingSeconds.toInt() else null

        return timeComponents
    }

    /**
     * Converts raw goal events and goalie players into display rows per team, keeping the input
     * order.
     */
    private fun prepareGoalsAndSavesData(
        team1Goals: List<Event>,
        team2Goals: List<Event>,
        team1Saves: List<Player>,
        team2Saves: List<Player>,
    ): GoalsSavesData {
        val team1GoalsList = arrayListOf<GoalsData>()
        val team2GoalsList = arrayListOf<GoalsData>()
        val team1SavesList = arrayListOf<SavesData>()
        val team2SavesList = arrayListOf<SavesData>()

        if (team1Goals.isNotEmpty() || team2Goals.isNotEmpty()) { // goals
            // Shootout-winning goals are dropped, and goals whose scorer is missing or has no name
            // are skipped. A team's goal list can therefore be shorter than its goal events.
            team1Goals.filter { goal -> goal.winningshootout != true }.forEach { goal ->
                val player = goal.scorer
                if (player?.name.isNullOrEmpty() || player == null) {
                    return@forEach
                }
                val goalTime = formatTime(goal)
                val playerName = formatPlayerName(player.name)
                team1GoalsList.add(GoalsData(playerName, goalTime.first, goalTime.second, player.id))
            }

            team2Goals.filter { goal -> goal.winningshootout != true }.forEach { goal ->
                val player = goal.scorer
                if (player?.name.isNullOrEmpty() || player == null) {
                    return@forEach
                }
                val goalTime = formatTime(goal)
                val playerName = formatPlayerName(player.name)
                team2GoalsList.add(GoalsData(playerName, goalTime.first, goalTime.second, player.id))
            }
        }

        if (team1Saves.isNotEmpty() || team2Saves.isNotEmpty()) { // saves
            team1Saves.forEach { save ->
                val playerName = formatPlayerName(save.name)
                // The save count is null when the stat is absent, and it is passed on as null.
                val value = save.totalStats[StatsType.GoalTendingTotalSaves]?.toInt()
                team1SavesList.add(SavesData(playerName, value, save.id))
            }

            team2Saves.forEach { save ->
                val playerName = formatPlayerName(save.name)
                val value = save.totalStats[StatsType.GoalTendingTotalSaves]?.toInt()
                team2SavesList.add(SavesData(playerName, value, save.id))
            }
        }

        return GoalsSavesData(team1GoalsList, team2GoalsList, team1SavesList, team2SavesList)
    }

    private fun setPeriodMinutesTime(timeComponents: TimeComponents): TimeComponents {
        // Hours are folded back into minutes so that time past the hour reaches the overtime
        // branch; for example, 1 hour 2 minutes becomes 62.
        var minutes = if (timeComponents.hours != null) {
            timeComponents.hours!! * 60 + (timeComponents.minutes ?: 0)
        } else {
            timeComponents.minutes ?: 0
        }
        // Seconds count down from 60 and borrow a minute, e.g. 25:10 elapsed yields 14 minutes and
        // 50 seconds; zero or missing seconds give 0.
        val seconds = if ((timeComponents.seconds ?: 0) > 0) 60 - timeComponents.seconds!! else 0
        val period: String?

        when {
            minutes < 60 -> { // if game time is less then 60 mins it means we're in one of the periods
                // Elapsed minutes become minutes left in the current 20-minute period, e.g. 25
                // elapsed gives period 2 and 20 - 5 = 15 left; with whole minutes only, 0 elapsed gives
                // period 0, which has no abbreviation, so period is null.
                val n = if (timeComponents.seconds != null) minutes / 20 + 1 else ceil(minutes / 20.0).toInt() // each period takes 20 mins
                minutes = 20 - minutes % 20 // get remaining period time without current passed period time
                // Borrowing the minute pairs with the seconds countdown. For example, 45:20
                // elapsed gives period 3, 20 - 5 = 15, then 14:40 left.
                if (seconds > 0) minutes -= 1
                period = periodAbbr[n]
            }
            // Overtime counts down from 5 minutes. For example, 62:30 elapsed gives 62 - 60 = 2,
            // then 5 - 2 = 3, and the borrow for 30 seconds leaves 2:30 with the overtime label.
            minutes >= 60 -> { // maybe it is the overtime
                minutes -= 60
                minutes = 5 - minutes // get remaining overtime in mins
                if (seconds > 0) minutes -= 1
                period = Language.translation.match_status_overtime_short
            }
            else -> {
                period = null
            }
        }

        return TimeComponents(minutes = minutes, seconds = seconds, period = period)
    }

    /**
     * Collects goal events from the timeline and suspends while stats for matchId are fetched. A
     * null timeline still allows saves to be returned, and a failed stats call still allows goals.
     */
    suspend fun getGoalsAndSaves(matchId: Long, matchTimelineData: MatchTimelineData?): GoalsSavesData? {
        val team1Goals = arrayListOf<Event>()
        val team2Goals = arrayListOf<Event>()
        val team1Saves = arrayListOf<Player?>()
        val team2Saves = arrayListOf<Player?>()

        // Goal events that belong to neither team are ignored.
        matchTimelineData?.events?.forEach { event ->
            if (event.eventTypeId == EventTypeId.Goal) {
                when {
                    event.isTeam1 -> {
                        team1Goals.add(event)
                    }
                    event.isTeam2 -> {
                        team2Goals.add(event)
                    }
                }
            }
        }

        val requestValues = StatsMatchStatsUseCase.RequestValues(matchId)
        val response = statsMatchStatsUseCase.run(requestValues)
        // Any non-success result, or a result of another type, leaves matchWithStats null, so both
        // save lists stay empty.
        val responseValues = (response as? Result.OnSuccess)?.result as? StatsMatchStatsUseCase.ResponseValues
        val matchWithStats = responseValues?.matchWithStats
        // Only players with a positive save total are kept, so a player whose save stat is zero or
        // missing is left out.
        matchWithStats?.team1?.players?.forEach { (_, player) ->
            if (player.totalStats.isNotEmpty()) {
                val saves = player.totalStats[StatsType.GoalTendingTotalSaves]?.toInt() ?: 0
                if (saves > 0) {
                    team1Saves.add(player)
                }
            }
        }
        matchWithStats?.team2?.players?.forEach { (_, player) ->
            if (player.totalStats.isNotEmpty()) {
                val saves = player.totalStats[StatsType.GoalTendingTotalSaves]?.toInt() ?: 0
                if (saves > 0) {
                    team2Saves.add(player)
                }
            }
        }

        // Null tells the caller there is nothing to show at all.
        return if (team1Goals.isEmpty() && team2Goals.isEmpty() && team1Saves.isEmpty() && team2Saves.isEmpty()) {
            null
        } else {
            // The casts hold because only non-null players are ever added to the save lists.
            prepareGoalsAndSavesData(team1Goals, team2Goals, team1Saves as List<Player>, team2Saves as List<Player>)
        }
    }

    /**
     * A mutable holder shared by the time helpers; period is set only by setPeriodMinutesTime.
     */
    data class TimeComponents(
        var hours: Int? = null,
        var minutes: Int? = null,
        var seconds: Int? = null,
        var period: String? = null,
    )
}
