/*
 * Loads one sports match for a score widget, turns the responses into a MatchModel and side models
 * (game leaders, key players, pitchers, the current football play), and keeps them fresh while the
 * match is pre-match or live. A load starts at getMatchData. It resets all state, picks a path by
 * sport, posts the results to the ModelObserverRegistry fields and hands the model to startTimer.
 * The paths are: NFL for non-numeric string ids; play-by-play data for NCAAF, NCAAB and MLB; match
 * info and timeline for the rest. startTimer's loop calls requestDataUpdate at a 3 s or 60 s pace,
 * and each refresh merges deltas into currentMatch and currentMatchPbpData, rebuilds the model and
 * calls setMatchClockTimer, which starts or stops a 1 s clock loop posting to matchTimeData. All
 * these coroutines are launched on Dispatchers.Main and share the mutable fields below;
 * cancelAllTimers, resetData and onCleared stop them.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score

import ag.sportradar.mobile.widgets.us.Extensions
import ag.sportradar.mobile.widgets.us.data.model.MatchInfoData
import ag.sportradar.mobile.widgets.us.data.model.MatchPbpData
import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.model.common.Period
import ag.sportradar.mobile.widgets.us.data.model.common.Season
import ag.sportradar.mobile.widgets.us.data.model.common.Tournament
import ag.sportradar.mobile.widgets.us.data.model.enums.ErrorType
import ag.sportradar.mobile.widgets.us.data.model.enums.MatchStatusId
import ag.sportradar.mobile.widgets.us.data.model.enums.TeamType
import ag.sportradar.mobile.widgets.us.data.model.nfl.Game
import ag.sportradar.mobile.widgets.us.domain.models.AmFootballPlayModel
import ag.sportradar.mobile.widgets.us.domain.models.GameLeadersModel
import ag.sportradar.mobile.widgets.us.domain.models.KeyPlayersModel
import ag.sportradar.mobile.widgets.us.domain.models.MatchClock
import ag.sportradar.mobile.widgets.us.domain.models.MatchModel
import ag.sportradar.mobile.widgets.us.domain.models.PitchersModel
import ag.sportradar.mobile.widgets.us.domain.models.ScoreMatch
import ag.sportradar.mobile.widgets.us.domain.models.enums.MatchStatus
import ag.sportradar.mobile.widgets.us.domain.models.enums.PeriodType
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.domain.models.football.GameInfo
import ag.sportradar.mobile.widgets.us.domain.models.mapping.MatchModelMapping
import ag.sportradar.mobile.widgets.us.domain.models.mapping.MatchStatusMapping
import ag.sportradar.mobile.widgets.us.domain.usecases.common.MatchPbpDeltaUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.playoffs.NFLGameSummaryUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.score.MatchDataUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.score.MatchTimelineDeltaUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.score.MatchTimelineUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.score.NFLMatchPbpUseCase
import ag.sportradar.mobile.widgets.us.viewmodel.BaseViewModel
import ag.sportradar.mobile.widgets.us.viewmodel.launchSilent
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.GameLeadersHelper
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.GoalsAndSavesHelper
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.KeyPlayersHelper
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.MatchClockHelper
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.MatchStatusHelper
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.OddsHelper
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.football.EventDefs
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.football.GameInfoHelper
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.football.NcaafPbpToNFLHelper
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.football.PlaysHelper
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.mlb.PitchersHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import unnamed.SDKConfigHolder
import viewmodel.ModelObserverRegistry

/**
 * Callers observe the public registries, start a load with one of the two getMatchData overloads
 * and call clear when done; every private field below is reset by resetData at each new load.
 */
class ScoreViewModel : BaseViewModel() {
    /**
     * The use cases are built lazily, so a sport path that never runs never creates its use case,
     * and the same instance serves the first load and every later refresh.
     */
    private val nflSummaryUseCase: NFLGameSummaryUseCase by lazy { NFLGameSummaryUseCase() }

    private val nflMatchPbpUseCase: NFLMatchPbpUseCase by lazy { NFLMatchPbpUseCase() }

    private val matchDataUseCase: MatchDataUseCase by lazy { MatchDataUseCase() }

    private val matchPbpDeltaUseCase: MatchPbpDeltaUseCase by lazy { MatchPbpDeltaUseCase() }

    private val matchTimelineDeltaUseCase: MatchTimelineDeltaUseCase by lazy { MatchTimelineDeltaUseCase() }

    private val goalsAndSavesHelper: GoalsAndSavesHelper by lazy { GoalsAndSavesHelper() }

    private val matchTimelineUseCase: MatchTimelineUseCase by lazy { MatchTimelineUseCase() }

    /**
     * The first four registries start in the in-progress state so observers show loading until a
     * load posts a result; the current value of generalMatchData is also read back by
     * requestUpdateMatchData as the base for delta updates.
     */
    val generalMatchData = ModelObserverRegistry(MatchModel().apply { markInProgress() })
    val gameLeadersData = ModelObserverRegistry(GameLeadersModel().apply { markInProgress() })
    val keyPlayersData = ModelObserverRegistry(KeyPlayersModel().apply { markInProgress() })
    val pitchersData = ModelObserverRegistry(PitchersModel().apply { markInProgress() })
    /**
     * Receives the stored MatchModel on each clock tick and when the clock is cleared, so
     * observers can redraw just the time; it starts with a plain model rather than an in-progress
     * one.
     */
    val matchTimeData = ModelObserverRegistry(MatchModel())
    /**
     * Filled only by refreshes, from NCAAF or NFL drive data; the first load never posts to it.
     */
    val amFootballPlayData = ModelObserverRegistry(AmFootballPlayModel())
    override val widgetName = "TalbeRel"

    /**
     * liveRequestJob runs the polling loop from startTimer, matchClockJob the 1 s clock loop, and
     * refreshJob the most recent refresh request.
     */
    private var liveRequestJob: Job? = null
    private var matchClockJob: Job? = null
    private var refreshJob: Job? = null
    /**
     * Last model built; the polling loop reads its status to choose the pace, and the clock loop
     * writes the match clock into it in place.
     */
    private var scoreMatchModel: MatchModel? = null
    /**
     * Raw match that refreshes merge each delta into; the clock helpers and status checks read it.
     * For NCAAF, NCAAB and MLB it comes from matchGetData, for other sports from the match info.
     */
    private var currentMatch: Match? = null
    private var currentTournament: Tournament? = null
    private var currentSeason: Season? = null
    /**
     * Full play-by-play from the first load; refreshes merge deltas into it, and it stays null if
     * the first load gave none.
     */
    private var currentMatchPbpData: MatchPbpData? = null
    private var currentNFLGame: Game? = null
    private var tvChannel: String? = null
    /**
     * isLiveUpdatingRunning keeps the do-while loop in startTimer going and gates what
     * cancelAllTimers stops; clearing isMatchClockRunning is what makes the clock loop exit.
     */
    private var isLiveUpdatingRunning: Boolean = false
    private var isMatchClockRunning: Boolean = false
    /**
     * Side models kept across refreshes: each refresh re-posts whichever is non-null, so a value
     * from an earlier poll is posted again when the current poll does not rebuild it.
     */
    private var gameLeadersModel: GameLeadersModel? = null
    private var pitchersModel: PitchersModel? = null
    private var keyPlayersModel: KeyPlayersModel? = null
    private var pitchModel: AmFootballPlayModel? = null

    /**
     * Loads a match by numeric id. Each failing check posts an error model and returns before
     * anything else is posted: SDK not configured, use case error, or sport rejected by
     * checkConfigForSport. A result that is neither success nor error returns without posting, so
     * observers keep the in-progress model. On success the main model and any side models are
     * posted, and startTimer begins polling.
     */
    fun getMatchData(matchId: Long) {
        // resetData clears the state of the earlier match and, through onCleared, cancels its
        // timers before the new job is launched.
        resetData()
        resetMainJob()
        // Posting in-progress first replaces whatever the previous match showed while the request
        // runs.
        generalMatchData.postValue(MatchModel().also { it.markInProgress() })
        mainJob?.let { job ->
            launchSilent(Dispatchers.Main, exceptionHandler, job) {
                if (!SDKConfigHolder.isConfigured()) {
                    generalMatchData.postValue(MatchModel().also { it.markError() })
                    return@launchSilent
                }
                val matchDataResult = matchDataUseCase.run(MatchDataUseCase.RequestValues(matchId))
                if (matchDataResult !is Result.OnSuccess) {
                    if (matchDataResult is Result.OnError) generalMatchData.postValue(MatchModel().also { it.markError() })
                    return@launchSilent
                }

                val matchDataResultValues = matchDataResult.result
                val matchInfoData = matchDataResultValues.matchInfoData
                // Tournament, season and TV channel are kept for the mapping and helper calls
                // below and for later refreshes.
                currentTournament = matchInfoData?.tournament
                currentSeason = matchInfoData?.season
                tvChannel = matchInfoData?.match?.broadcastnetwork
                val matchData = matchDataResultValues.matchGetData
                val type = matchDataResultValues.sportType
                if (!checkConfigForSport(type)) {
                    generalMatchData.postValue(MatchModel().also { it.markError(ErrorType.WidgetNotAvailable) })
                    return@launchSilent
                }
                // Cleared again because only the branch for the matching sport fills them: game
                // leaders for NCAAF and NHL, pitchers for MLB, key players for NBA.
                gameLeadersModel = null //clean leader model
                pitchersModel = null //clean pitchers model
                keyPlayersModel = null //clean key players model
                //use getMatchData
                val result: MatchModel = when (type) {
                    // These sports use the matchGetData payload with play-by-play; when it is
                    // missing, a historical model is built from the match info alone.
                    SportType.NCAAF, SportType.NCAAB, SportType.MLB -> {
                        if (matchData == null) {
                            MatchModelMapping.getHistoricalMatch(matchId, matchInfoData)
                        } else {
                            val team1Id = matchData.team1?.uid
                            val team2Id = matchData.team2?.uid
                            // Stored before the pitchers helper and processMatchGetData read it,
                            // and kept as the base that refresh deltas merge into.
                            currentMatchPbpData = matchDataResultValues.matchPbpData
                            if (team1Id != null && team2Id != null && type == SportType.NCAAF) {
                                gameLeadersModel = GameLeadersHelper.getGameLeadersModel(
                                    type, matchData, team1Id, team2Id, currentSeason
                                )
                            }
                            if (team1Id != null && team2Id != null && type == SportType.MLB) {
                                // The pitchers helper needs the basic status and state, taken from
                                // the raw match here because no MatchModel exists yet.
                                val status =
                                    MatchStatusMapping.basicMatchStatusAndState(matchData, type)
                                pitchersModel = PitchersHelper.getPitchersModel(
                                    matchData, status, currentMatchPbpData, currentSeason
                                )
                            }

                            // Set before mapping so later clock computations and delta merges
                            // start from this payload.
                            currentMatch = matchData
                            processMatchGetData(type, matchId, matchInfoData, matchData)
                        }
                    }

                    else -> {
                        // Set before the null check, so a null match leaves currentMatch null and
                        // the first timeline refresh takes its delta match as is.
                        currentMatch = matchInfoData?.match // set data for match clock
                        val match = matchInfoData?.match
                        if (matchInfoData == null || match == null) {
                            MatchModelMapping.getHistoricalMatch(matchId, matchInfoData)
                        } else {
                            if (type == SportType.NBA) {
                                // For NBA, key players are built after mapping so their status can
                                // be copied from the mapped model's basic status.
                                processMatchInfoData(
                                    type, matchId, matchInfoData
                                ).also {
                                    keyPlayersModel =
                                        KeyPlayersHelper.getKeyPlayersData(
                                            match, matchInfoData.tournament, currentSeason
                                        )
                                    keyPlayersModel?.status = it.match?.status?.statuses?.basicStatus
                                }
                            } else {
                                val team1Id = match.team1?.uid
                                val team2Id = match.team2?.uid
                                // NHL game leaders need both team uids; with either missing the
                                // leaders stay null and nothing is posted to gameLeadersData.
                                if (type == SportType.NHL && team1Id != null && team2Id != null) {
                                    gameLeadersModel = GameLeadersHelper.getGameLeadersModel(
                                        type, match, team1Id, team2Id, currentSeason
                                    )
                                }

                                processMatchInfoData(
                                    type, matchId, matchInfoData
                                )
                            }
                        }
                    }
                }
                // Stored here as well because the historical-match branches do not go through the
                // process methods that otherwise store it.
                scoreMatchModel = result
                generalMatchData.postValue(result)
                // Key players are posted as built, while pitchers and game leaders are marked done
                // first.
                keyPlayersModel?.let { keyPlayersData.postValue(it) }
                pitchersModel?.let {
                    it.markLoadDone()
                    pitchersData.postValue(it)
                }

                gameLeadersModel?.let {
                    it.markLoadDone()
                    gameLeadersData.postValue(it)
                }
                // Every sport path reaches startTimer; its loop ends after one pass when the
                // status is neither live nor pre-match, or is pre-match with a special ended
                // status.
                startTimer(type, result)
            }
        }
    }

    /**
     * Ids that do not parse as Long go through the NFL summary use case; numeric ones go to the
     * Long overload, which repeats the reset. Example: "42" goes to getMatchData(42L), while a
     * non-numeric string takes the NFL path.
     */
    fun getMatchData(matchId: String) {
        resetData()
        resetMainJob()
        if (matchId.toLongOrNull() == null) {
            generalMatchData.postValue(MatchModel().also { it.markInProgress() })
            mainJob?.let { job ->
                launchSilent(Dispatchers.Main, exceptionHandler, job) {
                    if (!SDKConfigHolder.isConfigured()) {
                        generalMatchData.postValue(MatchModel().also { it.markError() })
                        return@launchSilent
                    }

                    // The sport check uses NFL directly, since this path has no match data result
                    // to take the type from.
                    if (!checkConfigForSport(SportType.NFL)) {
                        generalMatchData.postValue(MatchModel().also { it.markError(ErrorType.WidgetNotAvailable) })
                        return@launchSilent
                    }

                    val result = nflSummaryUseCase.run(NFLGameSummaryUseCase.RequestValues(matchId))

                    if (result is Result.OnSuccess) {
                        val match = result.result.nflMatchSummaryData
                        val team1Id = match.teams?.team1?.teamId
                        val team2Id = match.teams?.team2?.teamId

                        var gameLeaders: GameLeadersModel? = null
                        // Starts as a NoData error model, so a summary without a game posts an
                        // error and still reaches startTimer, where polling goes on only if that
                        // model's status reads live or pre-match.
                        var scoreMatchModel = MatchModel().apply { markError(ErrorType.NoData) }
                        if (match.game != null) {
                            scoreMatchModel = MatchModelMapping.mapNFLMatchData(match)
                            gameLeaders =
                                GameLeadersHelper.getGameLeadersModelNFL(
                                    match, team1Id, team2Id
                                )
                        }
                        generalMatchData.postValue(scoreMatchModel)
                        gameLeaders?.let {
                            gameLeadersData.postValue(it.apply { markLoadDone() })
                        }
                        // The NFL type makes every refresh go to requestUpdateNFLMatchData, which
                        // casts the match id to String.
                        startTimer(SportType.NFL, scoreMatchModel)
                    } else {
                        // Any non-success result posts an error here, unlike the Long overload,
                        // which stays silent on results that are neither success nor error.
                        generalMatchData.postValue(MatchModel().also { it.markError() })
                    }
                }
            }
        } else {
            getMatchData(matchId.toLong())
        }
    }

    /**
     * Public way to stop work: runs onCleared, which cancels the timers and the refresh job.
     */
    fun clear() {
        onCleared()
    }

    /**
     * refreshJob is always cancelled; the clock and polling jobs only when isLiveUpdatingRunning
     * is set. Clearing that flag is what ends the do-while loop in startTimer, also when this is
     * called from inside that loop.
     */
    private fun cancelAllTimers() {
        refreshJob?.cancel()
        refreshJob = null
        if (isLiveUpdatingRunning) {
            cancelMatchClockTimer()
            liveRequestJob?.cancel()
            liveRequestJob = null
            isLiveUpdatingRunning = false
        }
    }

    /**
     * Does nothing unless the clock is running. When it stops the clock, it also removes the clock
     * from the stored model and posts the model on matchTimeData, so observers stop showing a
     * stale time.
     */
    private fun cancelMatchClockTimer() {
        if (isMatchClockRunning) {
            matchClockJob?.cancel()
            matchClockJob = null
            isMatchClockRunning = false
            scoreMatchModel?.match?.matchClock = null
            scoreMatchModel?.apply {
                markUpdated()
                matchTimeData.postValue(this)
            }
        }
    }

    /**
     * Maps a matchGetData payload. Match info that fails validateMatchInfo gives a historical
     * model, and so does a null match when the match info has no match either; a null
     * matchInfoData skips validation. Pre-match or postponed games also get odds from OddsHelper.
     * The result is stored as scoreMatchModel before it is returned.
     */
    private suspend fun processMatchGetData(
        type: SportType, id: Long, matchInfoData: MatchInfoData?, match: Match?
    ): MatchModel {
        val scoreMatch = if (matchInfoData == null || validateMatchInfo(matchInfoData)) {
            val matchInfo = matchInfoData?.match
            if (match != null) {
                MatchModelMapping.mapMatchGetData(
                    type, match, matchInfoData, tvChannel, currentMatchPbpData, currentSeason
                )
            } else if (matchInfo != null) {
                MatchModelMapping.mapMatchInfo(type, matchInfo, matchInfoData, null, tvChannel)
            } else MatchModelMapping.getHistoricalMatch(id, matchInfoData)

        } else {
            MatchModelMapping.getHistoricalMatch(id, matchInfoData)
        }
        val status = scoreMatch.match?.status?.statuses
        // Odds are prepared only when the match has not started or is postponed; otherwise
        // oddsData keeps whatever the mapper set.
        if (status?.basicStatus == MatchStatus.Pre || status?.isPostponed == true) {
            scoreMatch.oddsData = OddsHelper.prepareOdds(
                type,
                id,
                scoreMatch.team1,
                scoreMatch.team2
            )
        }
        scoreMatchModel = scoreMatch
        return scoreMatch
    }

    /**
     * Maps a match info payload for sports outside the play-by-play group. Old invalid data gives
     * a historical model, and a null match gives an error model. Otherwise the full timeline is
     * fetched; a failed timeline call leaves it null, and mapping goes on without it. NHL also
     * gets goals and saves from the timeline.
     */
    private suspend fun processMatchInfoData(
        type: SportType, id: Long, matchInfoData: MatchInfoData
    ): MatchModel {
        if (!validateMatchInfo(matchInfoData)) {
            return MatchModelMapping.getHistoricalMatch(id, matchInfoData)
        }
        val scoreMatch = matchInfoData.match ?: return MatchModel().apply { markError() }

        val timeLineResp = matchTimelineUseCase.run(MatchTimelineUseCase.RequestValues(id))
        val matchTimelineData =
            (timeLineResp as? Result.OnSuccess)?.result?.matchTimelineData

        val goalsData = if (type == SportType.NHL) goalsAndSavesHelper.getGoalsAndSaves(
            id, matchTimelineData
        ) else null
        val updatedModel =
            MatchModelMapping.mapMatchInfo(type, scoreMatch, matchInfoData, matchTimelineData, tvChannel, goalsData)
        // Keeps currentMatch in step with the mapped match; when currentMatch is null it stays
        // null.
        currentMatch = currentMatch?.merge(scoreMatch)
        scoreMatchModel = updatedModel
        val status = updatedModel.match?.status?.statuses
        if (status?.basicStatus == MatchStatus.Pre || status?.isPostponed == true) {
            updatedModel.oddsData = OddsHelper.prepareOdds(
                type,
                id,
                updatedModel.team1,
                updatedModel.team2
            )
        }
        return updatedModel
    }

    /**
     * Routes by sport; the id must be a String for NFL and a Long for every other sport, or the
     * cast throws.
     */
    private fun requestDataUpdate(id: Any, type: SportType) {
        when (type) {
            SportType.NFL -> requestUpdateNFLMatchData(id as String)
            else -> requestUpdateMatchData(id as Long, type)
        }
    }

    /**
     * Refresh for every sport but NFL. The with block yields the model to keep: each failed
     * request or missing field returns this, the previous model, which is then stored and
     * re-posted unchanged. NCAAF, NCAAB and MLB fetch a play-by-play delta, the others a timeline
     * delta. After the main model, key players get the new basic status, and every non-null side
     * model is posted.
     */
    private fun requestUpdateMatchData(id: Long, type: SportType) {
        val job = Job()
        refreshJob = job
        launchSilent(Dispatchers.Main, exceptionHandler, job) {
            if (!SDKConfigHolder.isConfigured()) {
                generalMatchData.postValue(MatchModel().also { it.markError() })
                return@launchSilent
            }
            val scoreMatch: MatchModel? = scoreMatchModel
            with(scoreMatch) {
                // Play-by-play sports merge the delta into both the stored play-by-play and
                // currentMatch before any model is built.
                if (type in listOf(SportType.NCAAF, SportType.NCAAB, SportType.MLB)) {
                    val matchPbpResp =
                        matchPbpDeltaUseCase.run(MatchPbpDeltaUseCase.RequestValues(id))
                    val matchPbpData =
                        (matchPbpResp as? Result.OnSuccess)?.result?.matchPbpDeltaData
                            ?: return@with this

                    val match = matchPbpData.match ?: return@with this
                    // The merge differs by sport: drives for NCAAF, a plain merge for NCAAB,
                    // innings for MLB. With no stored play-by-play the result stays null, and the
                    // helpers below then get null.
                    currentMatchPbpData = when (type) {
                        SportType.NCAAF -> currentMatchPbpData?.mergeDrives(matchPbpData)
                        SportType.NCAAB -> currentMatchPbpData?.merge(matchPbpData)
                        else -> currentMatchPbpData?.mergeInnings(matchPbpData)
                    }
                    // With no earlier match, the delta's match is taken as is.
                    currentMatch = currentMatch?.merge(match) ?: match

                    val match2 = currentMatch ?: return@with this
                    // Both team ids are needed; without either, the previous model is kept for
                    // every sport in this branch.
                    val homeTeamId = match2.team1?.id ?: return@with this
                    val awayTeamId = match2.team2?.id ?: return@with this

                    // Only NCAAF builds a GameInfo from play-by-play, which also yields live game
                    // leaders and the current play; the other sports pass null game info to the
                    // mapper.
                    val gameInfo: GameInfo? = if (type == SportType.NCAAF) {
                        NcaafPbpToNFLHelper.INSTANCE.createNcaafGameInfo(
                            match2,
                            currentMatchPbpData,
                            match2.overtimePeriods,
                            currentSeason
                        ).also { gameInfo ->
                            gameLeadersModel = GameLeadersHelper.getLiveOrPostNCAAFGameLeadersModel(
                                id, homeTeamId, awayTeamId, currentSeason
                            )

                            // The play model is built only when the game info has both an away and
                            // a home team; the first event found in the current drive's plays, if
                            // any, gives the event parameters.
                            gameInfo.teams?.get(TeamType.Away.type)?.let { awayTeam ->
                                gameInfo.teams?.get(TeamType.Home.type)?.let { homeTeam ->
                                    val gameLogPlays =
                                        gameInfo.currentDrive?.pbpPlays ?: emptyList()
                                    val gameEvent = GameInfoHelper.playsWithEvents(
                                        gameLogPlays, awayTeam, homeTeam, 0,
                                        awayTeam.alias, true
                                    ).firstOrNull()
                                    // Replaces the previous play model on every NCAAF refresh that
                                    // gets here; play and events are null when the drive has no
                                    // plays or no event.
                                    pitchModel = AmFootballPlayModel(
                                        play = PlaysHelper.INSTANCE.processPlays(gameLogPlays).firstOrNull(),
                                        events = awayTeam.alias?.let { eventAlias ->
                                            gameEvent?.let {
                                                EventDefs.computeEventsParams(
                                                    eventAlias, gameEvent
                                                )
                                            }
                                        },
                                    )
                                }
                            }
                        }
                    } else {
                        if (type == SportType.MLB) {
                            val baseminfo =
                                MatchStatusMapping.basicMatchStatusAndState(match2, type)
                            // A null result from the pitchers helper keeps the pitchers model from
                            // the previous poll.
                            pitchersModel = PitchersHelper.getPitchersModel(
                                match2,
                                baseminfo, currentMatchPbpData,
                                currentSeason
                            ) ?: pitchersModel
                        }
                        null
                    }

                    // The base for the update is the value last posted on generalMatchData, with
                    // the play-by-play delta passed as extra data.
                    MatchModelMapping.updateModel(
                        modes = generalMatchData.value as MatchModel?,
                        type = type,
                        match = match2,
                        matchInfoData = gameInfo,
                        extraData = matchPbpData
                    ).also { model ->
                        if (!isMatchClockEnabled(model.match, model.sportType)) {
                            // Without a live status, or for NCAAB without full coverage, the clock
                            // is removed so no time is shown.
                            model.match?.matchClock = null
                        }
                        model.markUpdated()
                    }.let {
                        // setMatchClockTimer decides from this clock's time and the pause state of
                        // currentMatch whether the 1 s loop runs.
                        setMatchClockTimer(it.match?.matchClock)
                        //overwrite scoreMatch
                        return@with it
                    }

                } else {
                    // Timeline sports fetch a timeline delta; NBA rebuilds key players and NHL
                    // goals and saves from it before the model update.
                    val matchTimeResp = matchTimelineDeltaUseCase.run(
                        MatchTimelineDeltaUseCase.RequestValues(id)
                    )
                    val timelineData = (matchTimeResp as? Result.OnSuccess)?.result?.matchTimelineData
                        ?: return@with this

                    val match = timelineData.match ?: return@with this

                    currentMatch = currentMatch?.merge(match) ?: match

                    if (type == SportType.NBA) {
                        // Key players are rebuilt from the merged match on every NBA poll.
                        keyPlayersModel = currentMatch?.let {
                            KeyPlayersHelper.getKeyPlayersData(
                                it, currentTournament, currentSeason
                            )
                        }
                    }

                    val goalsData = if (type == SportType.NHL) goalsAndSavesHelper.getGoalsAndSaves(
                        id, timelineData
                    ) else null
                    MatchModelMapping.updateModel(
                        generalMatchData.value as MatchModel?, type, match,
                        timelineData, goalsData
                    ).also {
                        it.markUpdated()
                        setMatchClockTimer(it.match?.matchClock)
                    }
                }
            }.also {
                // The chosen model, old or new, becomes scoreMatchModel and is posted only when
                // non-null.
                scoreMatchModel = it
            }?.let {
                generalMatchData.postValue(it)
            }

            // Key players take the basic status of the model just stored, so their status follows
            // the match.
            keyPlayersModel?.let { keyPlayers ->
                keyPlayers.status = scoreMatchModel?.match?.status?.statuses?.basicStatus
            }
            keyPlayersModel?.let {
                keyPlayersData.postValue(it)
            }
            gameLeadersModel?.let {
                it.markLoadDone()
                gameLeadersData.postValue(it)
            }
            pitchersModel?.let {
                it.markLoadDone()
                pitchersData.postValue(it)
            }
            pitchModel?.let {
                it.markLoadDone()
                amFootballPlayData.postValue(it)
            }
        }
    }

    /**
     * Refresh for NFL: the previous refresh is cancelled, then play-by-play and summary are
     * fetched one after the other. The model, clock, play and leaders are rebuilt only when both
     * succeed and both teams are present; otherwise the stored model and side models are re-posted
     * as they were. team1 is taken as home and team2 as away.
     */
    private fun requestUpdateNFLMatchData(
        id: String
    ) {
        refreshJob?.let {
            it.cancel()
            refreshJob = null
        }
        val job = Job()
        refreshJob = job
        launchSilent(Dispatchers.Main, exceptionHandler, job) {
            if (!SDKConfigHolder.isConfigured()) {
                generalMatchData.postValue(MatchModel().also { it.markError() })
                return@launchSilent
            }

            val pbpDataResp = nflMatchPbpUseCase.run(NFLMatchPbpUseCase.RequestValues(id))

            val nflMatchData =
                (pbpDataResp as? Result.OnSuccess)?.result?.nflMatchSummaryData


            val summaryResp = nflSummaryUseCase.run(NFLGameSummaryUseCase.RequestValues(id))
            val summaryMatchSummaryData =
                (summaryResp as? Result.OnSuccess)?.result?.nflMatchSummaryData

            // Both responses are needed because the game summary is built from the two together,
            // and mapNFLMatchData takes the play-by-play data as its season leaders.
            if (summaryMatchSummaryData != null && nflMatchData != null) {
                val homeTeam = nflMatchData.teams?.team1
                val awayTeam = nflMatchData.teams?.team2
                val homeTeamId = homeTeam?.teamId
                val awayTeamId = awayTeam?.teamId

                val summaryGame = GameInfoHelper.createGameSummary(
                    summaryMatchSummaryData,
                    nflMatchData
                )

                // When this game info is null, no clock is written onto the mapped model.
                val gameInfo = GameInfoHelper.createNflGameInfoFromGameSummary(summaryGame)

                if (homeTeam != null && awayTeam != null) {
                    // The play model is replaced only when the summary has a current drive with
                    // plays; otherwise the previous play stays and is posted again.
                    summaryGame.current_drive?.pbpPlays?.let { gameLogPlays ->
                        val gameEvent = GameInfoHelper.playsWithEvents(
                            pbpPlays = gameLogPlays,
                            homeTeam = homeTeam,
                            awayTeam = awayTeam,
                            period = 0,
                            homeAlias = homeTeam.alias,
                            inverse = true
                        ).firstOrNull()
                        pitchModel = AmFootballPlayModel(
                            play = PlaysHelper.INSTANCE.processPlays(gameLogPlays).firstOrNull(),
                            events = homeTeam.alias?.let { alias ->
                                gameEvent?.let {
                                    EventDefs.computeEventsParams(
                                        alias, it
                                    )
                                }
                            },
                        )
                    }

                    gameLeadersModel = GameLeadersHelper.getGameLeadersModelNFL(
                        data = summaryMatchSummaryData,
                        teamUid1 = homeTeamId,
                        teamUid2 = awayTeamId
                    )

                    // A fresh model replaces scoreMatchModel on each successful poll, with the
                    // clock set from game info and both teams.
                    scoreMatchModel = MatchModelMapping.mapNFLMatchData(
                        data = summaryMatchSummaryData,
                        seasonLeaders = nflMatchData
                    ).also { model ->
                        if (gameInfo != null) {
                            model.match?.matchClock = MatchClockHelper.getMatchClock(
                                gameInfo, homeTeam, awayTeam
                            )
                        }
                    }

                    // For NFL the 1 s loop only re-posts this clock, so its time changes only when
                    // a refresh sets a new one.
                    setMatchClockTimer(scoreMatchModel?.match?.matchClock)
                }
            }
            // Posted and marked updated even when the requests failed, so observers get a post on
            // every poll.
            scoreMatchModel?.let {
                generalMatchData.postValue(it.apply {
                    markUpdated()
                })
            }
            gameLeadersModel?.let {
                it.markLoadDone()
                gameLeadersData.postValue(it)
            }
            pitchModel?.let {
                it.markLoadDone()
                amFootballPlayData.postValue(it)
            }

            currentNFLGame = nflMatchData?.game
        }
    }

    /**
     * Clears every cached value of the current match, then runs onCleared to cancel the polling,
     * clock and refresh jobs.
     */
    private fun resetData() {
        scoreMatchModel = null
        currentMatch = null
        currentTournament = null
        currentSeason = null
        currentMatchPbpData = null
        currentNFLGame = null
        tvChannel = null
        gameLeadersModel = null
        pitchersModel = null
        keyPlayersModel = null
        pitchModel = null

        onCleared()
    }

    /**
     * Starts the 1 s clock loop when the stored model is live (NCAAB also needs full coverage).
     * Each tick sets the clock on the stored model and posts it on matchTimeData; the loop ends
     * once cancelMatchClockTimer clears isMatchClockRunning and cancels the job.
     */
    private fun scheduleMatchClockTimer() {
        cancelMatchClockTimer()
        scoreMatchModel?.sportType?.let {
            if (isRequestDataUpdateNeeded(scoreMatchModel?.match, it)) {
                val job = Job()
                matchClockJob = job
                isMatchClockRunning = true
                launchSilent(Dispatchers.Main, exceptionHandler, job) {
                    while (isMatchClockRunning) {
                        // NCAAF and NFL keep the clock set by the last refresh; NCAAB computes it
                        // from currentMatch and the play-by-play delta status; a null sport clears
                        // it; other sports compute it from sport and currentMatch. A null
                        // currentMatch gives a null clock.
                        scoreMatchModel?.match?.matchClock = when (val sportType = scoreMatchModel?.sportType) {
                            SportType.NCAAF,
                            SportType.NFL -> scoreMatchModel?.match?.matchClock

                            SportType.NCAAB ->
                                currentMatch?.let { match ->
                                    MatchClockHelper.getNCAAMatchClock(
                                        match, currentMatchPbpData?.deltastatus
                                    )
                                }

                            null -> null

                            else -> currentMatch?.let { match ->
                                MatchClockHelper.getMatchClock(sportType, match)
                            }
                        }
                        scoreMatchModel?.let { scoreMatch ->
                            scoreMatch.markUpdated()
                            matchTimeData.postValue(
                                scoreMatch
                            )
                        }
                        delay(MatchTimeRefreshPeriod)
                    }
                }
            }
        }
    }

    /**
     * A null sport type disables the clock; otherwise the same live check as for the clock loop
     * applies.
     */
    private fun isMatchClockEnabled(match: ScoreMatch?, type: SportType?): Boolean {
        return if (type == null) false else isRequestDataUpdateNeeded(match, type)
    }

    /**
     * Called after each refresh with the new clock. Returns when no model is stored. Stops the
     * clock when the match is not live, is in Pause or Halftime, or the clock has no time, and for
     * NCAAB also when the delta status maps to Pause. Otherwise starts the loop unless it runs
     * already. Example: a live NHL game with a clock time starts the loop; the same game at
     * Halftime stops it.
     */
    private fun setMatchClockTimer(clock: MatchClock?) {
        val type = scoreMatchModel?.sportType ?: return
        if (!isRequestDataUpdateNeeded(scoreMatchModel?.match, type)) {
            cancelMatchClockTimer()
            return
        }
        if (currentMatch?.let { MatchStatusId.mapStatusId(it) } == MatchStatusId.Pause || currentMatch?.let {
                MatchStatusId.mapStatusId(
                    it
                )
            } == MatchStatusId.Halftime || clock?.time == null
        ) {
            cancelMatchClockTimer()
        } else {
            if (type == SportType.NCAAB && currentMatch?.let {
                    MatchStatusHelper.getNCAABMatchStatus(it, currentMatchPbpData?.deltastatus)
                } == MatchStatusId.Pause) {
                cancelMatchClockTimer()
                return
            }
            if (!isMatchClockRunning) scheduleMatchClockTimer()
        }
    }

    /**
     * True only for a live match; NCAAB also needs currentMatch extra_info with coverage FULL.
     * Example: a live NCAAB game with any other coverage gives false, so no clock runs, while a
     * live NBA game gives true.
     */
    private fun isRequestDataUpdateNeeded(match: ScoreMatch?, type: SportType): Boolean =
        match?.status?.statuses?.basicStatus == MatchStatus.Live &&
                (if (type == SportType.NCAAB) !(currentMatch?.extra_info == null
                || (currentMatch?.extra_info?.coverage != "FULL")) else true)

    /**
     * Polling loop. Cancels earlier timers, stores the model, then repeats while
     * isLiveUpdatingRunning holds. Each pass launches a refresh through requestDataUpdate without
     * waiting for it, so the next pass reads whatever status the refresh has stored by then. Live
     * matches poll every 3 s and start the clock if it is not running; pre-match polls at 60 s, or
     * 3 s near the start; any other status calls cancelAllTimers, which ends the loop.
     */
    private fun startTimer(type: SportType, scoreMatchModel: MatchModel) {

        cancelAllTimers()

        val job = Job()
        liveRequestJob = job
        this.scoreMatchModel = scoreMatchModel
        launchSilent(Dispatchers.Main, exceptionHandler, job) {
            do {
                val match = this@ScoreViewModel.scoreMatchModel?.match
                if (this@ScoreViewModel.scoreMatchModel?.match?.status?.statuses?.basicStatus == MatchStatus.Live) {
                    isLiveUpdatingRunning = true
                    match?.id?.let { id ->
                        requestDataUpdate(id, type)
                    }
                    delay(LiveMatchRefreshPeriod)
                    if (!isMatchClockRunning) scheduleMatchClockTimer()
                } else if (this@ScoreViewModel.scoreMatchModel?.match?.status?.statuses?.basicStatus == MatchStatus.Pre && !this@ScoreViewModel.scoreMatchModel?.match?.status?.statuses!!.isSpecialEndedStatus) {
                    isLiveUpdatingRunning = true
                    match?.id?.let { id ->
                        requestDataUpdate(id, type)
                    }
                    // startTime is in seconds. The 3 s rate applies once now is less than
                    // PreLiveTrackingTime before start. For example, start 1000 s gives 1,000,000
                    // ms, so fast polling begins when now exceeds 820,000 ms. Before that the
                    // rate is 60 s.
                    if (match?.startTime != null && (System.currentTimeMillis()
                            .toDouble() + PreLiveTrackingTime) > ((match.startTime as Long * 1000)).toDouble()
                    ) {
                        delay(LiveMatchRefreshPeriod)
                    } else {
                        delay(PreMatchRefreshPeriod)
                    }
                } else {
                    // Ends the loop: cancelAllTimers clears isLiveUpdatingRunning when it was set,
                    // and when it was never set the flag is already false.
                    cancelAllTimers()
                }
            } while (isLiveUpdatingRunning)
        }
    }

    /**
     * Returns false, so the caller builds a historical model, only for matches from 2016 or
     * earlier whose periods are empty or hold the full-time key without "p1". The year comes from
     * the start time, or from the season when there is no start time. Example: a 2015 match with
     * only the full-time period gives false; a 2015 match with null periods, or any 2020 match,
     * gives true.
     */
    private fun validateMatchInfo(matchInfoData: MatchInfoData): Boolean {
        val year = matchInfoData.match?.startTime?.getDate()?.year
            ?: matchInfoData.season?.let { with(Extensions) { it.getSeasonYear() } }

        val periods: Map<String, Period>? = matchInfoData.match?.periods

        return !((year != null && year <= 2016)
                && (periods?.containsKey(PeriodType.FullTime.abbr) == true
                && periods.containsKey("p1") == false
                || periods?.isEmpty() == true))
    }

    /**
     * Reached from clear, from resetData at each new load, and from any caller of the base
     * onCleared.
     */
    override fun onCleared() {
        super.onCleared()
        cancelAllTimers()
        refreshJob?.cancel()
        refreshJob = null
    }

    companion object {
        /**
         * Poll intervals in milliseconds: 60 s before a match, 3 s while live or close to start.
         * The lead time is a Double because startTimer compares it with a Double time.
         */
        private const val PreMatchRefreshPeriod = 60000L
        private const val LiveMatchRefreshPeriod = 3000L
        private const val PreLiveTrackingTime = 180000.0
        /**
         * Tick of the clock loop, 1 s.
         */
        private const val MatchTimeRefreshPeriod = 1000L
    }
}
