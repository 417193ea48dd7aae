/*
 * Loads standings tables and season lists for a widget and publishes each state (in progress, done
 * or error) to two observer registries, picking a use case and a helper by sport. getSeasons
 * forgets the last standings request and fetches seasons: NFL through its own use case, the rest
 * through the tournament seasons use case, trimmed by getSeasonsToShow. getStandings stores its
 * arguments, waits for the SDK config, checks the sport is enabled and publishes the result. After
 * each finished load or handled failure it schedules a timer that repeats the stored request
 * silently. Both calls cancel the pending timer and call resetMainJob before launching on mainJob.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.standings

import ag.sportradar.mobile.widgets.us.data.model.common.Season
import ag.sportradar.mobile.widgets.us.data.model.enums.ErrorType
import ag.sportradar.mobile.widgets.us.domain.models.SeasonsModel
import ag.sportradar.mobile.widgets.us.domain.models.StandingsModel
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.domain.usecases.common.NFLSeasonsUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.TournamentSeasonsUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.standings.CommonStandingsUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.standings.NCAAStandingsUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.standings.NFLStandingsUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.standings.SoccerStandingsUseCase
import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsStatsType
import ag.sportradar.mobile.widgets.us.presentation.models.SeasonData
import ag.sportradar.mobile.widgets.us.viewmodel.BaseViewModel
import ag.sportradar.mobile.widgets.us.viewmodel.launchSilent
import ag.sportradar.mobile.widgets.us.viewmodel.standings.mlb.MLBStandingsHelper
import ag.sportradar.mobile.widgets.us.viewmodel.standings.nba.NBAStandingsHelper
import ag.sportradar.mobile.widgets.us.viewmodel.standings.ncaab.NCAABStandingsHelper
import ag.sportradar.mobile.widgets.us.viewmodel.standings.ncaaf.NCAAFStandingsHelper
import ag.sportradar.mobile.widgets.us.viewmodel.standings.nfl.NFLStandingsHelper
import ag.sportradar.mobile.widgets.us.viewmodel.standings.nhl.NHLStandingsHelper
import ag.sportradar.mobile.widgets.us.viewmodel.standings.soccer.SoccerStandingsHelper
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import observable.publish
import unnamed.SDKConfigHolder
import viewmodel.ModelObserverRegistry

/**
 * Keeps the arguments of the last standings request so the refresh timer can repeat it. Both
 * registries start in progress, so observers see a loading state before any call is made.
 */
internal class StandingsViewModel : BaseViewModel() {

    override val widgetName = "StandingsWidget"
    // region Properties
    var standingsLiveData: ModelObserverRegistry<StandingsModel> = ModelObserverRegistry(StandingsModel().apply {
        markInProgress()
    })
    var seasonsLiveData: ModelObserverRegistry<SeasonsModel> = ModelObserverRegistry(SeasonsModel().apply {
        markInProgress()
    })

    private val commonStandingsUseCase by lazy { CommonStandingsUseCase() }
    private val soccerStandingsUseCase by lazy { SoccerStandingsUseCase() }
    private val nflStandingsUseCase by lazy { NFLStandingsUseCase() }
    private val ncaaStandingsUseCase by lazy { NCAAStandingsUseCase() }
    private val nflSeasonsUseCase by lazy { NFLSeasonsUseCase() }
    private val tournamentSeasonsUseCase by lazy { TournamentSeasonsUseCase() }

    /**
     * 1000 * 60 * 10 = 600,000 ms between a finished load and its silent reload.
     */
    private val standingsRefreshPeriod = 1000L * 60 * 10 // 10 mins
    /**
     * Upper bound on how many seasons getSeasonsToShow returns, whatever the response holds.
     */
    private val maxYears = 10
    /**
     * Years are compared as strings with Season.year, so they must match that exact format. NFL,
     * Soccer and NCAAB have no entry, so the lookup gives null and only maxYears limits them.
     */
    private val minYearByTournament = mapOf(
        SportType.NBA to "13/14",
        SportType.NHL to "13/14",
        SportType.MLB to "2015",
        SportType.NCAAF to "16/17"
    )

    /**
     * At most one pending refresh exists; every new request cancels it through cancelRefreshTimer.
     */
    private var refreshJob: Job? = null

    /**
     * Set by getStandings and read by the timer when it fires. A null sportType makes a firing
     * timer do nothing.
     */
    private var sportType: SportType? = null
    private var seasonId: Long? = null
    private var uniqueTournamentId: Long? = null
    private var customColumns: List<StandingsStatsType>? = null

    // endregion

    // region Internal methods
    private fun cancelRefreshTimer() {
        refreshJob?.cancel()
        refreshJob = null
    }

    /**
     * Called from getSeasons, so changing seasons forgets the previous standings request.
     */
    private fun clearData() {
        sportType = null
        seasonId = null
        uniqueTournamentId = null
        customColumns = null
    }

    /**
     * Walks the list in its given order and keeps each season up to and including the first one
     * whose year equals the sport's minimum. Example: 15 NBA seasons with "13/14" at index 4 give
     * 5 entries. With no match, the first 10 are kept. An empty list gives an empty result.
     */
    private fun getSeasonsToShow(list: List<Season> , sportType: SportType): List<SeasonData> {
        val listToShow = mutableListOf<SeasonData>()
        val minSeason = minYearByTournament[sportType]
        for (i in 0 until min(list.size, maxYears)) {
            val season = list[i]
            listToShow.add(SeasonData.from(season))
            if (season.year == minSeason) {
                break
            }
        }
        return listToShow
    }

    /**
     * A failed load publishes an error unless it is a silent reload, which keeps the shown data;
     * either way the next reload is scheduled.
     */
    private fun loadFailed(silent: Boolean) {
        if (!silent) {
            standingsLiveData.publish(StandingsModel().apply{ markError() })
        }
        scheduleRefreshDataTimer()
    }

    /**
     * A fresh Job is made each time, so cancelling the old refresh does not touch the new one.
     */
    private fun scheduleRefreshDataTimer() {
        cancelRefreshTimer()
        val newJob = Job()
        refreshJob = newJob
        launchSilent(Dispatchers.Main, exceptionHandler, newJob) {
            // The stored fields are read after the delay, not when scheduled, so the reload uses
            // whatever request is current at that moment.
            delay(standingsRefreshPeriod)
            // The reload passes silent = true, so it publishes no progress state and a failure
            // keeps the shown data.
            sportType?.let { type ->
                getStandings(
                    sportType = type,
                    seasonId = seasonId,
                    uniqueTournamentId = uniqueTournamentId,
                    customColumns = customColumns,
                    silent = true
                )
            }
        }
    }
    // endregion

    // region API calls
    fun getSeasons(sportType: SportType, uniqueTournamentId: Long?) {
        // Seasons are not published to standingsLiveData. The standings registry keeps its last
        // value until getStandings runs again.
        cancelRefreshTimer()
        clearData()
        resetMainJob()
        seasonsLiveData.publish(SeasonsModel().apply{ markInProgress() })
        mainJob?.let {
            launchSilent(Dispatchers.Main, exceptionHandler, it) {
                // A config that never becomes ready gives a plain error without an error type.
                if (!SDKConfigHolder.awaitReady()) {
                    seasonsLiveData.publish(SeasonsModel().apply{ markError() })
                    return@launchSilent
                }
                // checkConfigForSport is inherited; when it refuses the sport, the widget reports
                // WidgetNotAvailable instead of loading.
                if (!checkConfigForSport(sportType)) {
                    seasonsLiveData.publish(SeasonsModel().apply{ markError(ErrorType.WidgetNotAvailable) })
                    return@launchSilent
                }
                if (sportType != SportType.NFL) {
                    // uniqueTournamentId is passed through even when null.
                    val useCase = tournamentSeasonsUseCase.run(TournamentSeasonsUseCase.RequestValues(uniqueTournamentId))
                    when (useCase) {
                        is Result.OnSuccess -> {
                            val response = useCase.result as TournamentSeasonsUseCase.ResponseValues
                            // A null or empty season list is reported as NoData, and any
                            // non-success result as a generic error.
                            if (!response.seasons.isNullOrEmpty()) {
                                val listToShow = getSeasonsToShow(response.seasons, sportType)
                                seasonsLiveData.publish(SeasonsModel(listToShow).apply{ markLoadDone() })
                            } else {
                                seasonsLiveData.publish(SeasonsModel().apply{ markError(ErrorType.NoData) })
                            }
                        }
                        else -> seasonsLiveData.publish(SeasonsModel().apply{ markError() })
                    }
                } else {
                    // NFL seasons are published as returned, without the maxYears or minimum-year
                    // trimming.
                    val useCase = nflSeasonsUseCase.run(NFLSeasonsUseCase.RequestValues(true))
                    when (useCase) {
                        is Result.OnSuccess -> {
                            val response = useCase.result as NFLSeasonsUseCase.ResponseValues
                            if (!response.seasons.isNullOrEmpty()) {
                                seasonsLiveData.publish(SeasonsModel(response.seasons).apply{ markLoadDone() })
                            } else {
                                seasonsLiveData.publish(SeasonsModel().apply{ markError(ErrorType.NoData) })
                            }
                        }
                        else -> seasonsLiveData.publish(SeasonsModel().apply{ markError() })
                    }
                }
            }
        }
    }

    fun getStandings(
        sportType: SportType,
        seasonId: Long?,
        uniqueTournamentId: Long?,
        customColumns: List<StandingsStatsType>? = null,
        silent: Boolean = false
    ) {
        // The arguments are stored before launching, so both the timer and a later reload repeat
        // exactly this request.
        cancelRefreshTimer()
        resetMainJob()
        this.sportType = sportType
        this.seasonId = seasonId
        this.uniqueTournamentId = uniqueTournamentId
        this.customColumns = customColumns
        // A silent reload skips the in-progress state, so the current table stays visible while it
        // loads.
        if (!silent) {
            standingsLiveData.publish(StandingsModel().apply { markInProgress() })
        }
        mainJob?.let {
            launchSilent(Dispatchers.Main, exceptionHandler, it) {
                // These early exits schedule no refresh and publish an error even for a silent
                // reload.
                if (!SDKConfigHolder.awaitReady()) {
                    standingsLiveData.publish(StandingsModel().apply{ markError() })
                    return@launchSilent
                }
                if (!checkConfigForSport(sportType)) {
                    standingsLiveData.publish(StandingsModel().apply{ markError(ErrorType.WidgetNotAvailable) })
                    return@launchSilent
                }
                // A sport that matches none of the three branches publishes nothing and schedules
                // no refresh, so the registry keeps its last state.
                if (sportType == SportType.NFL) {
                    // A null seasonId stays null in the NFL request.
                    val id =  seasonId?.toInt()
                    val useCase = nflStandingsUseCase.run(NFLStandingsUseCase.RequestValues(id))
                    when (useCase) {
                        is Result.OnSuccess -> {
                            // The helper returns a pair whose second element is passed to
                            // StandingsModel first and its first element second.
                            val helperData = NFLStandingsHelper.getData(useCase.result, customColumns)
                            standingsLiveData.publish(StandingsModel(helperData.second, helperData.first).apply{ markLoadDone() })
                            // A refresh is scheduled after every load. A failed non-silent load
                            // publishes an error, and a failed silent reload keeps the shown data.
                            scheduleRefreshDataTimer()
                        }
                        else -> loadFailed(silent)
                    }
                } else if ((sportType == SportType.NBA ||
                            sportType == SportType.NHL ||
                            sportType == SportType.MLB ||
                            sportType == SportType.Soccer)
                ) {
                        // One shared request serves NBA, NHL, MLB and Soccer. Soccer then needs a
                        // second request below.
                        val useCase =
                            commonStandingsUseCase.run(CommonStandingsUseCase.RequestValues(seasonId, uniqueTournamentId))
                        when (useCase) {
                            is Result.OnSuccess -> {
                                val helperData = when (sportType) {
                                    SportType.NBA -> NBAStandingsHelper.getData(useCase.result, customColumns)
                                    SportType.NHL -> NHLStandingsHelper.getData(useCase.result, customColumns)
                                    SportType.MLB -> MLBStandingsHelper.getData(useCase.result, customColumns)
                                    else -> null
                                }
                                // Soccer has no helper in the when above, so it falls through to a
                                // second request through the soccer use case. If that request
                                // fails, it is handled like any other failed load.
                                val finalHelperData = helperData ?: run {
                                    val useCase = soccerStandingsUseCase.run(SoccerStandingsUseCase.RequestValues(seasonId, uniqueTournamentId))
                                    when (useCase) {
                                        is Result.OnSuccess -> SoccerStandingsHelper.getData(useCase.result, customColumns)
                                        else -> {
                                            loadFailed(silent)
                                            return@launchSilent
                                        }
                                    }
                                }
                                standingsLiveData.publish(StandingsModel(finalHelperData?.second, finalHelperData?.first).apply{ markLoadDone() })
                                scheduleRefreshDataTimer()
                            }
                            else -> loadFailed(silent)
                        }
                } else if (sportType.isNcaa()) {
                        // One NCAA request serves every NCAA sport. Only NCAAB and NCAAF have
                        // helpers; any other NCAA sport publishes a model with null parts marked
                        // done.
                        val useCase = ncaaStandingsUseCase.run(NCAAStandingsUseCase.RequestValues(seasonId, uniqueTournamentId, true))
                        when (useCase) {
                            is Result.OnSuccess -> {
                                val helperData = when (sportType) {
                                    SportType.NCAAB -> NCAABStandingsHelper.INSTANCE.getData(useCase.result, customColumns)
                                    SportType.NCAAF -> NCAAFStandingsHelper.getData(useCase.result, customColumns)
                                    else -> null
                                }
                                standingsLiveData.publish(StandingsModel(helperData?.second, helperData?.first).apply{ markLoadDone() })
                                scheduleRefreshDataTimer()
                            }
                            else -> loadFailed(silent)
                        }
                }
            }
        }
    }
    // endregion

    // region DeInit
    public override fun onCleared() {
        // Cancelling the timer keeps a pending reload from running after the view model is
        // cleared.
        super.onCleared()
        cancelRefreshTimer()
        resetMainJob()
        // Fresh registries in the in-progress state replace the old ones, so anything reading them
        // later starts from loading again.
        standingsLiveData = ModelObserverRegistry(StandingsModel().apply { markInProgress() })
        seasonsLiveData = ModelObserverRegistry(SeasonsModel().apply { markInProgress() })
    }
    // endregion
}
