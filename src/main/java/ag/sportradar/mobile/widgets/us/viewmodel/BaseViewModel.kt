/*
 * Widget view models use this base to keep track of their coroutine Jobs so that all of them are
 * cancelled when the ViewModel is cleared. It also checks whether a sport is enabled in the SDK
 * config for the subclass's widgetName. Subclasses get a Job from resetMainJob or resetJob before
 * they launch work.
 */
package ag.sportradar.mobile.widgets.us.viewmodel

import ag.sportradar.mobile.widgets.us.data.model.Config
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import androidx.lifecycle.ViewModel as a_2
import unnamed.SDKConfigHolder

abstract class BaseViewModel : a_2() {
    /**
     * Read from the holder once, on first access; if the holder changes later, this instance does
     * not see it.
     */
    private val config: Config? by lazy { SDKConfigHolder.config }

    abstract val widgetName: String

    var mainJob: Job? = null

    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        val message = throwable.message
        val cause = throwable.cause
        val stacktrace = throwable.stackTraceToString()
        throwable.printStackTrace()
        val suppressed = throwable.suppressedExceptions
        val suspendedStacktrace = suppressed.map {
            "\n Suspended Exception = $it \n Message = ${throwable.message}\n Cause = ${throwable.cause}\n StackTrace = ${it.stackTraceToString()}"
        }
        // the report is assembled but not emitted anywhere
        val report = "CoroutineExceptionHandler: Exception = $throwable \n Message = $message \n Cause = $cause \n StackTrace = $stacktrace \n Stack = $suspendedStacktrace"
    }

    /**
     * Holds every job handed out by resetMainJob or resetJob; cancelJob removes one, and onCleared
     * cancels and empties all of them.
     */
    var jobs: MutableList<Job> = mutableListOf()

    private fun clearAllJobs() {
        jobs.forEach { it.cancel() }
        jobs.clear()
    }

    override fun onCleared() {
        super.onCleared()
        clearAllJobs()
    }

    /**
     * The old main job is cancelled before it is replaced, so a coroutine still running under it
     * stops when a new load starts.
     */
    fun resetMainJob() {
        cancelJob(mainJob)
        mainJob = null
        mainJob = Job()  // regular Job
        mainJob?.let { jobs.add(it) }
    }

    /**
     * The job passed in is cancelled and dropped from tracking, so the caller must keep the
     * returned job instead.
     */
    fun resetJob(job: Job?): CompletableJob {
        cancelJob(job)
        val ret = Job()
        jobs.add(ret)
        return ret
    }

    /**
     * Each entry reads "key:::flags", and a '1' at flag position 0 to 6 enables that sport. For
     * example, "abc:::0110001" gives abc -> [NHL, NBA, NCAAB]. Positions past 6 are ignored. An
     * entry without ":::" uses the whole string as both key and flags. A later entry with the same
     * key replaces an earlier one.
     */
    private fun getAvailableWidgets(config: Config?): Map<String, List<SportType>> {
        val result = mutableMapOf<String, List<SportType>>()
        config?.value?.widgets?.forEach { gateway ->
            val availableSport = mutableListOf<SportType>()
            val gatewayConfig = gateway.split(":::")
            val gatewayKey = gatewayConfig.first()
            val availablePlatforms = gatewayConfig.last()
            availablePlatforms.forEachIndexed { index, char ->
                if (char != '1') return@forEachIndexed
                val sport = when(index) {
                    0 -> SportType.Soccer
                    1 -> SportType.NHL
                    2 -> SportType.NBA
                    3 -> SportType.NFL
                    4 -> SportType.MLB
                    5 -> SportType.NCAAF
                    6 -> SportType.NCAAB
                    else -> null
                }
                sport?.let { availableSport.add(it) }
            }
            result[gatewayKey] = availableSport
        }
        return result
    }

    fun cancelJob(job: Job?) {
        job?.let {
            it.cancel()
            jobs.remove(it)
        }
    }

    // -------- READ CONFIG FOR SPORT AVAILABILITY ----------- //

    fun checkConfigForSport(sport: SportType?): Boolean {
        // Returns true only if the entry keyed by widgetName lists this sport; the map is rebuilt
        // on every call.
        if (config == null || sport == null) return false
        val availableSports = getAvailableWidgets(config)[widgetName]
        return availableSports?.contains(sport) == true
    }
}
