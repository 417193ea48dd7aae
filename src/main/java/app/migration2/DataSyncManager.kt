/*
 * Fetches ten repositories concurrently and reduces their outcomes to one Result. syncAll starts
 * one coroutine per repository through launchSync, all on a lazily built scope over the injected
 * dispatcher. Each coroutine appends any failure message, through SyncErrorCollector, to a list
 * that all of them share. syncAll reads that list only after every job has joined and succeeds
 * with true when it is empty.
 */
package app.migration2

import app.sync.DataSync
import app.sync.ActivityRepositoryImpl
import app.sync.AlarmRepository
import app.sync.DalletroRepository
import app.sync.CountdownSyncRepository
import app.sync.FavoriteTeamSyncer
import app.sync.Fetchable
import app.sync.PushTagRepository
import app.sync.SettingRepository
import app.sync.DalbeTroRepository
import app.sync.TimezoneRepository
import app.sync.UserPreferencesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class DataSyncManager(
    private val settingsRepository: SettingRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val timezoneRepository: TimezoneRepository,
    private val stepsLogsRepository: DalbeTroRepository,
    private val activitySessionRepository: ActivityRepositoryImpl,
    private val alarmRepository: AlarmRepository,
    private val chronoLogRepository: DalletroRepository,
    private val countdownRepository: CountdownSyncRepository,
    private val favoriteTeamSyncer: FavoriteTeamSyncer,
    private val pushTagRepository: PushTagRepository,
    val dispatcher: CoroutineDispatcher
) {

    /**
     * Built on the first launchSync call; jobs launched here are children of this scope, not of
     * the coroutine that calls syncAll.
     */
    private val scope = lazy { CoroutineScope(dispatcher) }

    @JvmName("syncAll")
    suspend fun syncAll(): Result<Boolean> {
        val errors = mutableListOf<String>()
        val jobs = mutableListOf<Job>()
        jobs.add(launchSync(userPreferencesRepository, errors))
        jobs.add(launchSync(settingsRepository, errors))
        jobs.add(launchSync(timezoneRepository, errors))
        jobs.add(launchSync(stepsLogsRepository, errors))
        jobs.add(launchSync(activitySessionRepository, errors))
        jobs.add(launchSync(alarmRepository, errors))
        jobs.add(launchSync(chronoLogRepository, errors))
        jobs.add(launchSync(countdownRepository, errors))
        jobs.add(launchSync(favoriteTeamSyncer, errors))
        jobs.add(launchSync(pushTagRepository, errors))

        // Must come before errors is read, or messages from fetches still running would be missed.
        jobs.joinAll()
        // For example, failures with messages "timeout" and "denied" give one exception with the
        // message "timeout, denied", in the order the failures were added.
        return if (errors.isEmpty()) Result.success(true) else Result.failure(Exception(errors.joinToString()))
    }

    fun launchSync(fetchable: Fetchable, messages: MutableList<String>): Job =
        scope.value.launch {
            SyncErrorCollector(fetchable, messages).collect()
        }
}
