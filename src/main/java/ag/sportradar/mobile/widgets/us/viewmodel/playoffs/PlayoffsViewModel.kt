/*
 * Loads playoff data for a widget: a season list, and bracket tabs for either a default season or
 * a chosen season id. Each result is published to an observable model that starts in progress.
 * Each public loader marks its model in progress, cancels work that would compete with it, and
 * launches on the main dispatcher. The coroutine then waits for SDK config, checks that the sport
 * is enabled, runs use cases, and publishes a done or error model. getDefaultSeason and
 * getBracketsBySeasonId cancel each other's job, so only the latest bracket load writes
 * bracketsLiveData.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.playoffs

import ag.sportradar.mobile.widgets.us.data.model.common.Season
import ag.sportradar.mobile.widgets.us.data.model.enums.ErrorType
import ag.sportradar.mobile.widgets.us.domain.models.BracketsModel
import ag.sportradar.mobile.widgets.us.domain.models.PlayoffsTabData
import ag.sportradar.mobile.widgets.us.domain.models.SeasonsModel
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.SeasonMetaUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.playoffs.BracketsUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.playoffs.DefaultSeasonUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.playoffs.SeasonsWithBracketsUseCase
import ag.sportradar.mobile.widgets.us.presentation.models.SeasonData
import ag.sportradar.mobile.widgets.us.utils.LoggerKt.infoLog
import ag.sportradar.mobile.widgets.us.viewmodel.BaseViewModel
import ag.sportradar.mobile.widgets.us.viewmodel.launchSilent
import ag.sportradar.mobile.widgets.us.viewmodel.playoffs.helpers.BracketsHelper



import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import unnamed.SDKConfigHolder

import viewmodel.ModelObserverRegistry

class PlayoffsViewModel : BaseViewModel() {

    /**
     * The four use cases are built lazily, on first use by a loader, and then reused for every
     * later call.
     */
    private val seasonsUseCase by lazy { SeasonsWithBracketsUseCase() }

    private val bracketsUseCase by lazy { BracketsUseCase() }

    private val defaultSeasonUseCase by lazy { DefaultSeasonUseCase() }

    private val seasonMetaUseCase by lazy { SeasonMetaUseCase() }

    /**
     * Job of the latest getDefaultSeason call; getBracketsBySeasonId cancels it before starting
     * its own load.
     */
    private var defaultSeasonJob: CompletableJob? = null

    /**
     * Job of the latest getSeasons call.
     */
    private var seasonsJob: CompletableJob? = null

    override val widgetName = "PlayoffsWidget"

    /**
     * Starts in progress so observers show loading even before the first getSeasons call.
     */
    var seasonsLiveData = ModelObserverRegistry(
        SeasonsModel().apply { markInProgress() }
    )

    /**
     * Shared by both bracket loaders; whichever job is still alive writes the final state.
     */
    var bracketsLiveData = ModelObserverRegistry(
        BracketsModel().apply { markInProgress() }
    )

    /**
     * Returns null when the use case result is not OnSuccess. Callers turn null into an empty list
     * with orEmpty, so a failed bracket fetch is published as loaded with no tabs, not as an
     * error.
     */
    private suspend fun getBracketsData(
        bracketsId: List<Long>?,
        season: Season?,
        year: String?
    ): List<PlayoffsTabData>? {
        infoLog("Enter: getBracketsData($bracketsId, ${season?.id}, $year)")

        val useCaseResult = bracketsUseCase.run(
            BracketsUseCase.RequestValues(bracketsId, season, year)
        )
        var brackets: List<PlayoffsTabData>? = null

        if (useCaseResult is Result.OnSuccess) {
            val brackets_ = useCaseResult.result as BracketsUseCase.ResponseValues

            infoLog("Leave: getBracketsData")

            // BracketsHelper.setRounds turns the raw response into the tab list the model holds.
            brackets = BracketsHelper.setRounds(brackets_)
        }

        return brackets
    }

    fun getBracketsBySeasonId(seasonId: Long) {
        infoLog("Enter: getBracketsBySeasonId($seasonId)")

        // Set synchronously, before the coroutine starts, so observers see loading at once.
        bracketsLiveData.setValue(BracketsModel().apply { markInProgress() })

        // Stops a pending default-season load from overwriting the brackets of the season chosen
        // here.
        cancelJob(defaultSeasonJob)

        resetMainJob()

        // The load runs only if resetMainJob leaves mainJob non-null.
        mainJob?.let {
            launchSilent(
                Dispatchers.Main,
                exceptionHandler,
                it
            ) {
                bracketsLiveData.setValue(BracketsModel().apply { markInProgress() })

                // If the SDK config never becomes ready, a generic error is published and no use
                // case runs.
                if (!SDKConfigHolder.awaitReady()) {
                    bracketsLiveData.setValue(BracketsModel().apply { markError() })
                } else if (!checkConfigForSport(SportType.NBA)) {
                    // The widget must be enabled for NBA in config; otherwise the error is
                    // WidgetNotAvailable.
                    bracketsLiveData.setValue(BracketsModel().apply { markError(ErrorType.WidgetNotAvailable) })
                } else {
                    // Season metadata supplies the bracket ids, season and year that the brackets
                    // request needs.
                    val useCaseResult = seasonMetaUseCase.run(
                        SeasonMetaUseCase.RequestValues(seasonId)
                    )

                    // A result that is neither OnSuccess nor OnError publishes nothing, so the
                    // model stays in progress.
                    if (useCaseResult is Result.OnSuccess) {
                        val useCaseResultResult =
                            useCaseResult.result as SeasonMetaUseCase.ResponseValues

                        val bracketsId = useCaseResultResult.bracketsId

                        val brackets = getBracketsData(
                            bracketsId,
                            useCaseResultResult.season,
                            useCaseResultResult.year
                        )

                        // Example: a null from getBracketsData gives BracketsModel(emptyList())
                        // marked done.
                        bracketsLiveData.setValue(BracketsModel(brackets.orEmpty()).apply { markLoadDone() })
                    } else if (useCaseResult is Result.OnError) {
                        bracketsLiveData.setValue(BracketsModel().apply { markError() })
                    }
                }

                infoLog("Leave: getBracketsBySeasonId($seasonId)")
            }
        }
    }

    fun getDefaultSeason(sportType: SportType, showSeasonWithoutData: Boolean = false) {
        infoLog("Enter: getDefaultSeason($sportType)")

        bracketsLiveData.setValue(BracketsModel().apply { markInProgress() })

        // Cancels a pending getBracketsBySeasonId load so it cannot publish after the default
        // season's brackets.
        cancelJob(this.mainJob)

        // resetJob replaces the previous default-season job with the one this call launches on.
        defaultSeasonJob = resetJob(defaultSeasonJob)
        defaultSeasonJob?.let {
            launchSilent(
                Dispatchers.Main,
                exceptionHandler,
                it
            ) {
                if (!SDKConfigHolder.awaitReady()) {
                    bracketsLiveData.setValue(BracketsModel().apply { markError() })
                } else if (!checkConfigForSport(SportType.NBA)) {
                    bracketsLiveData.setValue(BracketsModel().apply { markError(ErrorType.WidgetNotAvailable) })
                } else {
                    // showSeasonWithoutData is passed through to the use case, which picks the
                    // default season.
                    val useCaseResult = defaultSeasonUseCase.run(
                        DefaultSeasonUseCase.RequestValues(sportType, showSeasonWithoutData)
                    )

                    if (useCaseResult is Result.OnSuccess) {
                        val useCaseResultResult =
                            useCaseResult.result as DefaultSeasonUseCase.ResponseValues

                        val bracketsId = useCaseResultResult.bracketsId

                        val brackets = getBracketsData(
                            bracketsId,
                            useCaseResultResult.season,
                            useCaseResultResult.year
                        )

                        // As in getBracketsBySeasonId, a failed bracket fetch still ends as a done
                        // model with no tabs.
                        bracketsLiveData.setValue(BracketsModel(brackets.orEmpty()).apply { markLoadDone() })
                    } else if (useCaseResult is Result.OnError) {
                        bracketsLiveData.setValue(BracketsModel().apply { markError() })
                    }
                }

                infoLog("Leave: getDefaultSeason($sportType)")
            }

            // The job is added to the base class's jobs collection.
            jobs.add(it)
        }
    }

    fun getSeasons(sportType: SportType, showSeasonWithoutData: Boolean = false) {
        infoLog("Enter: getSeasons($sportType)")

        // Published before cancelling and launching, so the loading state shows immediately.
        seasonsLiveData.setValue(SeasonsModel().apply { markInProgress() })

        // A fresh job per call; the previous one is cancelled so only the latest call can update
        // seasonsLiveData.
        cancelJob(seasonsJob)
        // A plain Job is created directly here instead of via resetJob.
        val job = Job()
        seasonsJob = job

        launchSilent(
            Dispatchers.Main,
            exceptionHandler,
            job
        ) {
            if (!SDKConfigHolder.awaitReady()) {
                seasonsLiveData.setValue(SeasonsModel().apply { markError() })
            } else if (!checkConfigForSport(sportType)) {
                seasonsLiveData.setValue(SeasonsModel().apply { markError(ErrorType.WidgetNotAvailable) })
            } else {
                val useCaseResult = seasonsUseCase.run(
                    SeasonsWithBracketsUseCase.RequestValues(sportType, showSeasonWithoutData)
                )

                if (useCaseResult is Result.OnSuccess) {
                    val seasons = useCaseResult.result as SeasonsWithBracketsUseCase.ResponseValues

                    // Each season is mapped through SeasonData.from, and the use case's order is
                    // kept.
                    seasonsLiveData.setValue(
                        SeasonsModel(seasons.seasons.map { SeasonData.from(it) }).apply { markLoadDone() }
                    )
                } else if (useCaseResult is Result.OnError) {
                    seasonsLiveData.setValue(SeasonsModel().apply { markError() })
                }
            }

            infoLog("Leave: getSeasons($sportType)")
        }

        // Registered in jobs, as in getDefaultSeason.
        jobs.add(job)
    }
}
