/*
 * Loads PVR matches and match timelines from PvrRepository and posts an in-progress state, then a
 * done state, to live data. It also forwards timestamp updates from the shared PvrConfig. Both
 * kinds of load start with resetMainJob, so a new load of either kind cancels one still running.
 * The companion functions read and write PvrConfig directly, so they affect every instance.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.pvr

import ag.sportradar.mobile.widgets.us.data.repository.PvrRepository
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.domain.models.pvr.PvrMatch
import ag.sportradar.mobile.widgets.us.domain.models.pvr.PvrMatchEvent
import ag.sportradar.mobile.widgets.us.domain.models.pvr.PvrMatchTimelineModel
import ag.sportradar.mobile.widgets.us.domain.models.pvr.PvrMatchesModel
import ag.sportradar.mobile.widgets.us.domain.models.pvr.PvrNFLMatchQuarterEvents
import ag.sportradar.mobile.widgets.us.viewmodel.BaseViewModel
import ag.sportradar.mobile.widgets.us.viewmodel.launchSilent
import viewmodel.SafeMutableLiveData as a_2

class PvrViewModel : BaseViewModel() {
    /**
     * A checkConfigForSport call finds a config entry only if the config has a widget keyed by
     * this exact string.
     */
    override val widgetName: String
        get() = "not a widget"

    companion object {
        fun setPvrTimestamp(timestamp: Long) {
            PvrConfig.startTimestamp = timestamp
        }

        fun cancelPvr() {
            PvrConfig.startTimestamp = null
        }

        fun getPvrTimestamp(): Long? {
            return PvrConfig.timestamp
        }
    }

    var pvrMatchesLiveData = a_2<PvrMatchesModel>(PvrMatchesModel())
    var pvrMatchTimelineLiveData = a_2<PvrMatchTimelineModel>(PvrMatchTimelineModel())
    var pvrMatchTimestampLiveData = a_2<Long?>(null)

    fun getPvrMatchEvents(matchId: String) {
        resetMainJob()
        mainJob?.let { job ->
            launchSilent(
                job = job,
                exceptionHandler = exceptionHandler,
                block = {
                    pvrMatchTimelineLiveData.setValueSafe(PvrMatchTimelineModel().apply { markInProgress() })
                    val pvrMatchId = matchId.toLongOrNull()
                    val events: List<PvrMatchEvent>?
                    val nflEvents: List<PvrNFLMatchQuarterEvents>?
                    // non-numeric ids are NFL matches, loaded quarter by quarter
                    if (pvrMatchId == null) {
                        // Quarters 1 to 4 are requested in order. A quarter with no summary, or
                        // one whose conversion returns null, is skipped, so the list can hold
                        // fewer than four.
                        nflEvents = (1..4).mapNotNull { index ->
                            PvrRepository.getPvrNFLMatchSummary(matchId, index.toShort())
                                ?.let { PvrNFLMatchQuarterEvents.from(it, index.toShort()) }
                        }
                        events = null
                    } else {
                        // If the timeline or its events list is null, events stays null; events
                        // that fail to convert are dropped.
                        events = PvrRepository.getPvrMatchTimeline(pvrMatchId)?.events?.mapNotNull {
                            PvrMatchEvent.from(it)
                        }
                        nflEvents = null
                    }
                    pvrMatchTimelineLiveData.setValueSafe(PvrMatchTimelineModel(events, nflEvents, matchId).apply { markLoadDone() })
                }
            )
        }
    }

    fun getPvrMatches(sportId: Long) {
        resetMainJob()
        val sport = SportType.getActualSport(sportId)
        // An unknown sport id posts an error and launches nothing, but the previous main job has
        // already been cancelled.
        if (sport == null) {
            pvrMatchesLiveData.setValueSafe(PvrMatchesModel().apply { markError() })
            return
        }
        mainJob?.let { job ->
            launchSilent(
                job = job,
                exceptionHandler = exceptionHandler,
                block = {
                    pvrMatchesLiveData.setValueSafe(PvrMatchesModel().apply { markInProgress() })
                    val matches = arrayListOf<PvrMatch>()
                    if(sport == SportType.NFL) {
                        // NFL matches come from their own repository call, so no sport filter is
                        // applied to them.
                        PvrRepository.getPvrNFLMatches()
                            ?.forEach { match ->
                                PvrMatch.from(match)?.let { matches.add(it) }
                            }
                    } else {
                        val all = PvrRepository.getPvrMatches()
                            ?.mapNotNull { match ->
                                PvrMatch.from(match)
                            }
                        // toSet removes duplicates as PvrMatch equality defines them. Only matches
                        // whose sport id equals the requested sport's resolved id are kept. A null
                        // repository result still ends in a done state with an empty list.
                        all?.toSet()?.filter {
                            SportType.getActualSport(sport.sportId)?.let { actual ->
                                it.sportType.sportId == actual.sportId
                            } == true
                        }?.let { matches.addAll(it) }
                    }
                    pvrMatchesLiveData.setValueSafe(PvrMatchesModel(matches).apply { markLoadDone() })
                }
            )
        }
    }

    /**
     * Kept so that onCleared can tell whether PvrConfig still holds this instance's listener.
     */
    private var timestampListener: TimestampUpdateListener? = null

    /**
     * Must be called before pvrMatchTimestampLiveData receives any updates; it replaces whatever
     * listener PvrConfig held before, including one from another instance.
     */
    fun setTimestampListener() {
        timestampListener = object : TimestampUpdateListener {
            override fun updated(timestamp: Long?) {
                pvrMatchTimestampLiveData.setValueSafe(timestamp)
            }
        }
        PvrConfig.timestampUpdateListener = timestampListener
    }

    override fun onCleared() {
        // Uses an identity check so that clearing this model does not remove a listener that
        // another instance has installed since.
        if (PvrConfig.timestampUpdateListener === timestampListener) {
            PvrConfig.timestampUpdateListener = null
        }
        timestampListener = null
        super.onCleared()
    }
}
