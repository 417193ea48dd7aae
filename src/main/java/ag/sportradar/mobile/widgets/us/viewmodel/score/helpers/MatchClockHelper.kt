/*
 * Builds the MatchClock shown for a match. For NFL games it uses the game-clock seconds plus down,
 * distance and possession. For soccer and other sports it first builds a ClockObj, which holds
 * either a fixed remaining or elapsed time, or absolute from/to instants read against
 * timeProvider.now(). For NCAA basketball it builds the clock from delta status data. A ClockObj
 * is turned into TimeComponents by getMainTimeComponents, then rendered by formatTimeComponents
 * through the translation format strings. The Match-based overload keeps one cached match and
 * clock in MatchClockHelperData, so calls for different matches replace each other's cache.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers

import ag.sportradar.mobile.widgets.us.Extensions
import ag.sportradar.mobile.widgets.us.data.model.common.DeltaStatus
import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.model.common.Time
import ag.sportradar.mobile.widgets.us.data.model.common.TimeInfo
import ag.sportradar.mobile.widgets.us.data.model.enums.MatchStatusId
import ag.sportradar.mobile.widgets.us.data.model.nfl.Teams
import ag.sportradar.mobile.widgets.us.data.timeProvider
import ag.sportradar.mobile.widgets.us.domain.models.ClockConfig
import ag.sportradar.mobile.widgets.us.domain.models.DefaultClockConfigs
import ag.sportradar.mobile.widgets.us.domain.models.MatchClock
import ag.sportradar.mobile.widgets.us.domain.models.enums.MatchStatus
import ag.sportradar.mobile.widgets.us.domain.models.enums.NFLPossessionSideType
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.domain.models.football.GameInfo
import ag.sportradar.mobile.widgets.us.domain.models.football.Situation
import ag.sportradar.mobile.widgets.us.strings.Language
import ag.sportradar.mobile.widgets.us.strings.format

object MatchClockHelper {

    /**
     * NFL entry point: team1 is treated as the home team and team2 as the away team, which decides
     * whether possession shows as Left or Right.
     */
    fun getMatchClock(
        game: GameInfo,
        team1: Teams.NFLTeam,
        team2: Teams.NFLTeam,
    ): MatchClock? {
        val isHalfTime = game.isHalfTime
        val isLiveMatch = game.matchStatus == MatchStatus.Live
        val situation = game.situation
        val isDelayed = game.isDelayed
        val gameClock = game.gameClock

        return getMatchClockFromGame(
                situation = situation,
                gameClock = gameClock,
                isHalfTime = isHalfTime,
                isLiveMatch = isLiveMatch,
                isDelayed = isDelayed,
                homeTeam = team1,
                awayTeam = team2,
        )
    }

    /**
     * Entry point for soccer and the other configured sports; soccer gets the period-based clock,
     * and every other sport gets the stoppable countdown built from timeinfo.
     */
    fun getMatchClock(
        sportType: SportType,
        match: Match,
    ): MatchClock? {
        // A sport with no default config gets no MatchClock at all, rather than a MatchClock whose
        // time is null.
        val config = DefaultClockConfigs.defaultClockConfigs[sportType] ?: return null
        val prevClockObj = MatchClockHelperData.prevClockObj
        val prevMatch = MatchClockHelperData.prevMatch
        // A single cached match and clock object is shared across all calls. When every listed
        // field matches the previous call and the stored clock is not disabled, it is reused. It
        // still advances, because it holds absolute times (to/from) that are read against now on
        // each render.
        val equalToPrevMatch =
            prevClockObj != null &&
            !prevClockObj.disabled &&
            prevMatch != null &&
            prevMatch.sportId == match.sportId &&
            prevMatch.id == match.id &&
            prevMatch.matchstatus == match.matchstatus &&
            prevMatch.time == match.time &&
            prevMatch.startTime == match.startTime &&
            prevMatch.timeinfo == match.timeinfo

        var updatedClockObj = prevClockObj
        val timeInfo = match.timeinfo
        val periodLength = match.periodlength
        // An unmapped status is treated as NotStarted; for soccer the clock is then disabled
        // unless the config's statuses has an entry for NotStarted.
        val statusId: MatchStatusId = MatchStatusId.mapStatusId(match) ?: MatchStatusId.NotStarted
        val startTime = match.startTime
        val pTime = match.pTime

        if (!equalToPrevMatch) {
            updatedClockObj =
                when (sportType) {
                    SportType.Soccer ->
                        getSoccerClockObj(
                            config = config,
                            statusId = statusId,
                            periodLengthFromData = periodLength,
                            startTime = startTime,
                            pTime = pTime,
                        )
                    else -> getStoppableCountdownClockObj(timeInfo = timeInfo, config = config)
                }
        }

        // The cache is written only on a miss. A disabled clock is stored but never counts as a
        // hit, so it is rebuilt on every call.
        if (!equalToPrevMatch) {
            MatchClockHelperData.prevMatch = match.copy()
            MatchClockHelperData.prevClockObj = updatedClockObj?.copy()
        }

        // A null or disabled clock gives null components, so the result is a MatchClock whose time
        // is null rather than a null MatchClock.
        val components = getMainTimeComponents(clockObj = updatedClockObj, format = config.format)
        val timeString = formatTimeComponents(components = components)
        return MatchClock(time = timeString)
    }

    /**
     * Parses "m:ss" text into seconds, for example "12:34" gives 12*60+34 = 754. Text that does
     * not split into exactly two parts gives null, and a non-numeric part makes toInt throw.
     */
    private fun clockToSeconds(timeString: String): Int? {
        val timeArray = timeString.split(":")
        if (timeArray.size != 2) {
            return null
        }

        val minutes = timeArray[0].toInt()
        val seconds = timeArray[1].toInt()
        return minutes * 60 + seconds
    }

    private fun convertSecToTime(integer: Int?): String {
        // A null input falls back to 900 seconds, which renders as 15 minutes and 0 seconds;
        // getMatchClockFromGame never passes null or 0 here.
        val seconds = integer ?: 900
        val minutes = seconds / 60
        val remainingSeconds = seconds - minutes * 60

        return format(Language.translation.match_clock_time_format, minutes, remainingSeconds)
    }

    /**
     * Missing minutes or seconds render as 0, and a missing format yields null. The "mm:ss" format
     * never shows injury time; any other format adds injury time only when either injury part is
     * above zero.
     */
    private fun formatTimeComponents(components: TimeComponents?): String? {
        if (components == null) {
            return null
        }

        val minutesNum = components.minutes ?: 0L
        val secondsNum = components.seconds ?: 0L
        val injuryMinutesNum = components.injuryMinutes ?: 0L
        val injurySecondsNum = components.injurySeconds ?: 0L
        val timeFormat = components.format ?: return null
        if (timeFormat == "mm:ss") {
            return format(Language.translation.match_clock_time_format, minutesNum, secondsNum)
        }

        return if (injuryMinutesNum > 0 || injurySecondsNum > 0) {
            format(
                Language.translation.match_clock_time_injury_format,
                minutesNum,
                secondsNum,
                injuryMinutesNum,
                injurySecondsNum,
            )
        } else {
            format(Language.translation.match_clock_time_format, minutesNum, secondsNum)
        }
    }

    /**
     * Splits ms into whole minutes and leftover seconds, truncating, and fills only the parts
     * whose letter appears in format. For example, 125,500 ms with "mm:ss" gives 2 minutes, 5,500
     * ms left and 5 seconds. If format has no "m", the seconds are the total seconds.
     */
    private fun getHourMinuteSeconds(ms: Long, format: String): TimeComponents {
        val components = TimeComponents()

        var msLeft = ms
        if (format.contains("m")) {
            val minutes = ms / 1000L / 60L
            msLeft -= minutes * 60000L
            components.minutes = minutes
        }
        if (format.contains("s")) {
            val seconds = msLeft / 1000L
            components.seconds = seconds
        }

        return components
    }

    /**
     * Chooses the source in a fixed order. First comes a stored remainingMs (a stopped countdown).
     * Next comes a target instant "to" (a running countdown, clamped at zero once passed). Last
     * comes elapsed time, taken from elapsedMs or from now minus from. Elapsed time beyond
     * maxDuration is split off as injury time.
     */
    private fun getMainTimeComponents(clockObj: ClockObj?, format: String): TimeComponents? {
        if (clockObj == null || clockObj.disabled) {
            return null
        }

        val remainingMs = clockObj.remainingMs
        val ms = clockObj.elapsedMs
        val now = timeProvider.now()

        val components =
            if (remainingMs != null) {
                getHourMinuteSeconds(remainingMs, format)
            } else if (clockObj.to != null) {
                var remaining = clockObj.to!! - now

                if (remaining < 0) remaining = 0

                getHourMinuteSeconds(remaining, format)
            } else {
                val elapsed = ms ?: (now - (clockObj.from ?: 0L))
                val maxDuration = clockObj.maxDuration
                // For example, 47 minutes elapsed against a 45-minute maxDuration gives main
                // components of 45:00 and injury components of 2:00.
                if (maxDuration != null && elapsed > maxDuration) {
                    val injuryComponents =
                        getHourMinuteSeconds(
                            ms = elapsed - maxDuration,
                            format = format,
                        )
                    val mainComponents = getHourMinuteSeconds(ms = maxDuration, format = format)
                    mainComponents.injurySeconds = injuryComponents.seconds
                    mainComponents.injuryMinutes = injuryComponents.minutes
                    mainComponents
                } else {
                    getHourMinuteSeconds(ms = elapsed, format = format)
                }
            }

        components.format = format
        return components
    }

    private fun getMatchClockFromGame(
        situation: Situation?,
        gameClock: Int?,
        isHalfTime: Boolean,
        isLiveMatch: Boolean,
        isDelayed: Boolean,
        homeTeam: Teams.NFLTeam,
        awayTeam: Teams.NFLTeam,
    ): MatchClock? {
        // No NFL clock is produced unless the game is live, it is not half time, and the clock
        // holds a non-zero number of seconds.
        if (!isLiveMatch || isHalfTime || gameClock == null || gameClock == 0) {
            return null
        }

        val possession = situation?.possession
        val location = situation?.location
        val isPossession = location != null && possession != null
        val isScoreStatus = isLiveMatch && !isHalfTime && !isDelayed && isPossession

        // Converts the yardline into distance from the goal being attacked. The yardline counts
        // from the side named by the location alias, so a team on its own 30 is 70 yards out,
        // while a team on the opponent's 15 is 15 yards out and in the red zone. With no situation
        // both aliases are null and compare equal, which gives 100, so the play is not in the red
        // zone.
        var newLocation =
            if (possession?.alias == location?.alias) {
                100 - (location?.yardline ?: 0)
            } else {
                location?.yardline ?: 0
            }

        val timeString = convertSecToTime(gameClock)
        val scoreStatus = getScoreStatus(situation, isScoreStatus)
        val possessionSide = getPossessionSide(isPossession, possession, homeTeam, awayTeam)

        return MatchClock(
            time = timeString,
            scoreStatus = scoreStatus,
            possessionSide = possessionSide,
            isRedZone = newLocation <= 20,
        )
    }

    /**
     * Matches the possessing team to home or away by alias, with home checked first; when
     * possession is unknown or matches neither team, the side is None.
     */
    private fun getPossessionSide(
        isPossession: Boolean,
        possession: Teams.NFLTeam?,
        homeTeam: Teams.NFLTeam?,
        awayTeam: Teams.NFLTeam?,
    ): NFLPossessionSideType {
        if (!isPossession) {
            return NFLPossessionSideType.None
        }

        return when {
            possession?.alias == homeTeam?.alias -> NFLPossessionSideType.Left
            possession?.alias == awayTeam?.alias -> NFLPossessionSideType.Right
            else -> NFLPossessionSideType.None
        }
    }

    /**
     * Returns four strings in a fixed order: the translated ordinal of the down, yards to first
     * down, the location alias, and the yardline. Missing values become "" or "0", and the whole
     * list is null during delays or when possession is unknown.
     */
    private fun getScoreStatus(situation: Situation?, isScoreStatus: Boolean): List<String>? {
        if (!isScoreStatus) {
            return null
        }

        return listOf(
            situation?.down?.let { Extensions.translateOrdinal(it) } ?: "",
            (situation?.yfd ?: 0).toString(),
            situation?.location?.alias ?: "",
            (situation?.location?.yardline ?: 0).toString(),
        )
    }

    /**
     * Builds a soccer clock in one of three modes taken from the status config: frozen at the time
     * of the completed periods, a countdown to kickoff, or running from a period start. A status
     * with no config entry yields a disabled clock, which later renders as a null time.
     */
    private fun getSoccerClockObj(
        config: ClockConfig,
        statusId: MatchStatusId,
        periodLengthFromData: Int?,
        startTime: Time?,
        pTime: Long?,
    ): ClockObj {
        val output = ClockObj()
        val status = config.statuses?.get(statusId)

        if (status == null) {
            output.disabled = true
            return output
        }

        // Period lengths, extra length and countdown durations are all in minutes here and are
        // converted to milliseconds below.
        val usePeriodLength = periodLengthFromData ?: config.defaultPeriodLength

        val periodLengthMs = usePeriodLength * 60000 // 60,000 ms in a minute
        val extraLengthMs = (config.extraLength * 60000).toLong() // 60,000 ms in a minute
        val countdownDurationMinutes = status.countdownDuration ?: config.defaultCountdownDuration
        val countdownDurationMs = countdownDurationMinutes * 60000 // 60,000 ms in a minute

        // Start time uts and pTime are in seconds
        val matchStartTimeMsRaw = (startTime?.uts ?: 0L) * 1000L
        val pTimeMs = (pTime ?: 0L) * 1000L

        if (status.timeRunning == false) {
            // Frozen clock
            output.timeRunning = false
            // For example, one completed 45-minute period and no extra periods gives 2,700,000 ms,
            // shown as 45:00.
            output.elapsedMs =
                (status.previousPeriods * periodLengthMs) +
                    ((status.previousExtra ?: 0) * extraLengthMs)
        } else {
            if (status.countdownToMatch == true) {
                val now = timeProvider.now()

                // No countdown while the start is further away than the countdown duration
                if ((matchStartTimeMsRaw - now) > countdownDurationMs) {
                    output.disabled = true
                } else {
                    // to - now = remaining
                    output.to = matchStartTimeMsRaw
                    output.timeRunning = true
                }
            } else {
                output.timeRunning = true

                val periodOffset = status.previousPeriods * periodLengthMs
                val extraPeriodOffset = (status.previousExtra ?: 0) * extraLengthMs
                val totalBeforeCurrent = periodOffset + extraPeriodOffset

                // now - from = elapsed
                output.from = pTimeMs - totalBeforeCurrent

                val currentPeriodEnd = periodLengthMs + totalBeforeCurrent
                output.maxDuration = currentPeriodEnd + extraLengthMs

                // While extra time is played, the cap is the completed time plus one extra length.
                // Otherwise it is the end of the current period, so a second half caps at 90
                // minutes and anything beyond shows as injury time.
                if (status.playingExtra == true) {
                    output.maxDuration = totalBeforeCurrent + extraLengthMs
                } else {
                    output.maxDuration = currentPeriodEnd
                }
            }
        }

        return output
    }

    /**
     * Returns null when timeInfo is missing or remaining is not a whole number of seconds. A
     * running clock with time left gets an absolute end instant; for example, remaining "600"
     * gives to = now + 600,000 ms. Otherwise the remaining milliseconds are frozen in remainingMs.
     */
    private fun getStoppableCountdownClockObj(timeInfo: TimeInfo?, config: ClockConfig): ClockObj? {
        val output = ClockObj()

        val remaining = timeInfo?.remaining?.toLongOrNull()
        if (timeInfo == null || remaining == null) {
            return null
        }

        val remainingMs = remaining * 1000 // Remaining in timeInfo is in seconds
        output.timeRunning = timeInfo.running && remainingMs > 0

        if (output.timeRunning) {
            output.to = timeProvider.now() + remainingMs
        } else {
            output.remainingMs = remainingMs
        }

        return if (config.suspensions) {
            handleSuspensions(output, timeInfo)
        } else {
            output
        }
    }

    private fun handleSuspensions(obj: ClockObj, timeInfo: TimeInfo): ClockObj {
        // Suspensions are not handled
        return obj
    }

    /**
     * Produces the NCAA basketball clock without using the shared cache. A Pause status gives no
     * clock. The remaining seconds come from the delta event, or else from the delta clock text.
     * If neither is present past period 2, the full overtime length is used, falling back to the
     * period length.
     */
    fun getNCAAMatchClock(match: Match, status: DeltaStatus?): MatchClock? {
        var periodLength = match.extra_info?.period_length ?: 0
        val deltaStatusId = MatchStatusHelper.getNCAABMatchStatus(match, status)
        if (deltaStatusId == MatchStatusId.Pause) {
            return null
        }

        val timeInfo =
            if (status != null) {
                val deltaEvent = status.event
                val deltaPeriod = status.period
                // The period number falls back from the delta period to the match's current period
                // and finally to 1.
                val currentPeriodNumber = deltaPeriod?.sequence_number ?: match.current_period?.number ?: 1
                val eventClockSeconds =
                    deltaEvent?.clock_seconds ?: (status.clock?.let { clockToSeconds(it) })

                val clockSeconds =
                    eventClockSeconds
                        ?: if (currentPeriodNumber > 2) {
                            periodLength = match.extra_info?.overtime_length ?: periodLength
                            periodLength * 60
                        } else {
                            null
                        }

                val startTimeMs = match.startTime?.uts?.toString()

                // When no remaining time can be found, remaining is null, so
                // getStoppableCountdownClockObj returns null and the MatchClock time is null.
                // Running is always false, so the clock shows a fixed value.
                TimeInfo(
                    remaining = clockSeconds?.toString(),
                    running = false,
                    started = startTimeMs,
                )
            } else {
                val startTimeMs = match.startTime?.uts?.toString()

                // Without delta status the clock shows the full period length; when extra_info has
                // no period length this is 0, shown as 0:00.
                TimeInfo(
                    remaining = (periodLength * 60).toString(),
                    running = false,
                    started = startTimeMs,
                )
            }

        val config = DefaultClockConfigs.defaultClockConfigs[SportType.NCAAB]
        if (config == null) {
            return null
        }

        val clockObj = getStoppableCountdownClockObj(timeInfo = timeInfo, config = config)
        val components = getMainTimeComponents(clockObj = clockObj, format = config.format)
        val timeString = formatTimeComponents(components = components)
        return MatchClock(time = timeString)
    }

    /**
     * Filled in stages: getHourMinuteSeconds sets minutes and seconds, getMainTimeComponents adds
     * the injury parts and then sets format, which formatTimeComponents requires.
     */
    data class TimeComponents(
        var minutes: Long? = null,
        var seconds: Long? = null,
        var injuryMinutes: Long? = null,
        var injurySeconds: Long? = null,
        var format: String? = null,
    )
}
