/*
 * Runs one-time local data migrations and asks the server to upgrade out-of-date sync collections.
 * migrateDataValues runs an ordered list of steps, starting from the step index stored in
 * preferences, and saves progress as it goes. The initialiseCollections step reports failure
 * through the shared stepFailed flag. fetchCollectionVersions compares server collection versions
 * with the supported schema versions and polls a migration request. A mutex keeps
 * initialiseCollections and fetchCollectionVersions from running at the same time.
 */
package app.migration2

import app.logging.TogLogger
import app.network.ApiResult
import app.network.ErrorResult
import app.network.SuccessResult
import app.prefs.PreferenceStore
import app.sync.FormatSettingsManager
import app.sync.TimezoneRepository
import app.sync5.ApiServiceHolder
import app.sync7.ReleaseNoteProvider
import app.zip.TimedValue
import com.google.gson.Gson
import com.fenbetia.chronosnba.data.remote.network.enumeration.DataMigrationKeys.DATA_VALUES_MIGRATION_VERSION
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.data.sync.webservice.model.migration.ApiCollectionMigration
import com.fenbetia.chronosnba.data.sync.webservice.model.migration.CollectionVersionResponse
import com.fenbetia.chronosnba.data.sync.webservice.model.migration.MigrationResponse
import com.fenbetia.chronosnba.data.sync.webservice.model.migration.MigrationStatus
import com.fenbetia.chronosnba.data.sync.webservice.model.supportedSchemaVersion
import com.fenbetia.tissotlogger.enumeration.TogPrivacy.N
import org.joda.time.DateTime as DateTimeValue
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Calendar
import java.util.TimeZone

class DataMigrator(
    private val serviceHolder: ApiServiceHolder,
    private val secureStorage: PreferenceStore,
    private val formatSettingsManager: FormatSettingsManager,
    private val timezoneRepository: TimezoneRepository,
    private val releaseNoteProvider: ReleaseNoteProvider,
) {

    var dateTimeValue: DateTimeValue? = null
    private val mutex = Mutex()
    /**
     * Set by a step and read right after it in migrateDataValues, which resets it. In this class
     * only the initialiseCollections step sets it to true.
     */
    private var stepFailed = false

    private suspend fun fixTimezoneValue() {
        TogLogger.logDebug(N, "fixTimezoneValue")
        val timezones = timezoneRepository.loadAllTimezones().toMutableList()
        // Only entries named "Phone" with a null or empty zone id need work. If none match,
        // nothing is written back.
        val needUpdate = timezones.any {
            it.defaultName == "Phone" && it.ianaIdentifier.isNullOrEmpty()
        }
        if (needUpdate) {
            TogLogger.logDebug(N, "fixTimezoneValue do the job")
            val updatedList = timezones.map { timezone ->
                if (timezone.defaultName == "Phone" && timezone.ianaIdentifier.isNullOrEmpty()) {
                    // Fills in the device's current default zone id. Every other entry is kept
                    // unchanged so the whole list can be sent back.
                    timezone.copy(ianaIdentifier = TimeZone.getDefault().id)
                } else {
                    timezone
                }
            }
            timezoneRepository.sendTimezones(updatedList, null)
        }
    }

    private suspend fun fixTimeFormatValue() {
        TogLogger.logDebug(N, "fixTimeFormatValue")

        // Reads only the first value emitted by the flow. A null value means there is nothing to
        // re-save, so the step ends quietly and is not marked failed.
        val stored = formatSettingsManager.observeTimeFormat().first()
        if (stored == null) {
            TogLogger.logDebug(N, "fixTimeFormatValue - Migration error")
            return
        }
        // Re-saves the same format, now stamped with the current time in milliseconds.
        val value = TimedValue(Calendar.getInstance().timeInMillis, stored)

        formatSettingsManager.saveTimeFormat(value)

        TogLogger.logDebug(N, "fixTimeFormatValue - Migration success - $stored")
        if (stored == null) {
            TogLogger.logDebug(N, "fixTimeFormatValue - Migration error")
        }
    }

    /**
     * Keeps at most 15 timezones.
     */
    private suspend fun limitTimezoneCount() {
        // With 16 stored entries this loads the first 15 and writes them back. With 15 or fewer it
        // writes nothing.
        if (timezoneRepository.loadAllTimezones().size <= 15) {
            return
        }
        val timezones = timezoneRepository.loadFirstTimezones(15)
        timezoneRepository.sendTimezones(timezones, null)
    }

    /**
     * The order and position of steps are persisted as indexes, so each entry's index must stay
     * fixed. The empty lambda keeps index 3 occupied.
     */
    private val migrationSteps = listOf<suspend () -> Unit>(
        this::fixTimezoneValue,
        this::fixTimeFormatValue,
        this::limitTimezoneCount,
        { },
        { if (initialiseCollections().value != true) stepFailed = true },
        { releaseNoteProvider.setRegisteredVersionNumber(null) },
    )

    /**
     * Apply all migration steps if they have not already been applied
     */
    suspend fun migrateDataValues() {
        // Holds the index of the last step run. On a fresh install it is 0, so every step runs.
        val currentStep = secureStorage.getInt(DATA_VALUES_MIGRATION_VERSION, 0)
        val lastStep = migrationSteps.lastIndex
        // With six steps lastStep is 5. A stored 5 skips the loop. A stored 4 reruns steps 4 and
        // 5, because the stored index is inclusive.
        if (currentStep < lastStep) {
            for (i in currentStep until migrationSteps.size) {
                val step = migrationSteps[i]
                TogLogger.logDebug(N, "Migrate data for DATA_VERSION $i")
                step.invoke()
                // Saves the failing index, so the next call starts again at that same step. For
                // example, a failed step 4 stores 4 and skips step 5.
                if (stepFailed) {
                    stepFailed = false
                    secureStorage.putInt(DATA_VALUES_MIGRATION_VERSION, i)
                    return
                }
            }
        }
        secureStorage.putInt(DATA_VALUES_MIGRATION_VERSION, lastStep)
    }

    /** Static forms of the calls, for the Java continuations that name them so. */
    companion object {
        /**
         * JVM static wrappers that forward to the instance's private members, passing the migrator
         * explicitly.
         */
        @JvmStatic suspend fun collectOutdatedCollections(migrator: DataMigrator): List<SyncCollectionName> = migrator.collectOutdatedCollections()
        @JvmStatic suspend fun requestMigration(migrator: DataMigrator, outdatedCollections: List<SyncCollectionName>): ApiResult<*> = migrator.requestMigration(outdatedCollections)
        @JvmStatic suspend fun fixTimezoneValue(migrator: DataMigrator) = migrator.fixTimezoneValue()
        @JvmStatic suspend fun fixTimeFormatValue(migrator: DataMigrator) = migrator.fixTimeFormatValue()
        @JvmStatic fun releaseNoteProvider(migrator: DataMigrator) = migrator.releaseNoteProvider
    }

    private suspend fun collectOutdatedCollections(): List<SyncCollectionName> =
        collectOutdatedCollections(serviceHolder.loadCollectionVersions())

    /**
     * If the versions call failed, the cast yields null and the second filter drops every
     * collection, so the list is empty.
     */
    private fun collectOutdatedCollections(repositoryVersion: ApiResult<*>): List<SyncCollectionName> {
        return SyncCollectionName.values()
            // Migrations are ignored for collections that are not registered in code or if their schema versions are unknown
            .filter {
                it.value.isNotBlank() && supportedSchemaVersion(it).isNotBlank()
            }
            .filter { syncCollectionName ->
                @Suppress("UNCHECKED_CAST")
                val repositoryCollection =
                    ((repositoryVersion as? SuccessResult<*>)?.value as List<CollectionVersionResponse>?)
                        ?.firstOrNull { it.collection == syncCollectionName.value }

                // Example: if the server reports version "2" for a collection whose supported
                // version is "3", the collection is outdated. A collection the server does not
                // list is never included.
                repositoryCollection != null &&
                        repositoryCollection.version != supportedSchemaVersion(syncCollectionName)
            }
    }

    private suspend fun requestMigration(outdatedCollections: List<SyncCollectionName>): ApiResult<*> {
        TogLogger.logDebug(N, "Migration request for ${outdatedCollections.size} collections")
        val migrations = outdatedCollections.map {
            ApiCollectionMigration(
                collection = it.value,
                version = supportedSchemaVersion(it),
            )
        }
        // Holds the last response received. That response is what gets returned, even if it still
        // reports in progress after the loop.
        var responsePair: ApiResult<*>
        var maxLoop = 0
        // Poll every 2 seconds while the migration is in progress, at most 30 times
        do {
            responsePair = serviceHolder.requestCollectionsMigration(migrations)
            val inProgress = getMigrationStatus(responsePair) == MigrationStatus.MIGRATION_IN_PROGRESS
            if (inProgress) {
                // Waits after each in-progress reply, including the thirtieth. The worst case is
                // 30 requests and about 60 seconds of delay.
                delay(2000)
            }
            maxLoop++
        } while (inProgress && maxLoop < 30)

        val errorResponse = when (responsePair) {
            is SuccessResult<*> -> null

            is ErrorResult<*> -> responsePair.body?.let {
                try {
                    // Only error bodies are parsed, to log the errors for each collection. A body
                    // that cannot be parsed is logged and then ignored.
                    Gson().fromJson(it, MigrationResponse::class.java)
                } catch (e: Exception) {
                    TogLogger.logError(N, "Error parsing body $it - $e")
                    null
                }
            }
            else -> null
        }
        errorResponse?.errors?.forEach {
            TogLogger.logError(N, "Failed to migrate collection ${it.collection}, errorMessage=${it.errorMessage}")
        }
        return responsePair
    }

    /**
     * Error results get their status from the HTTP code through MigrationStatus.get. Success
     * results read the status from the parsed body. Anything else is UNKNOWN.
     */
    private fun getMigrationStatus(apiResult: ApiResult<*>) = when (apiResult) {
        is ErrorResult<*> -> MigrationStatus.get(apiResult.code)
        is SuccessResult<*> -> {
            (apiResult.value as MigrationResponse?)?.status ?: MigrationStatus.UNKNOWN
        }
        else -> MigrationStatus.UNKNOWN
    }

    /**
     * If needed, initialise the version of all collections.
     */
    suspend fun initialiseCollections(): SuccessResult<Boolean> {
        // Shares the lock with fetchCollectionVersions. Mutex is not reentrant, so this must not
        // be called from inside that function's locked block.
        mutex.withLock {
            var response: ApiResult<*>? = null
            TogLogger.logDebug(N, "Start initialisation version for all collections")
            coroutineScope {
                response = serviceHolder.initialiseCollections()
            }
            val result = response
            val isSuccess = result is SuccessResult<*>
            if (isSuccess) {
                TogLogger.logDebug(N, "Collection initialisation success !")
            } else {
                TogLogger.logDebug(N, "Collection initialisation error : ${(result as? ErrorResult<*>)?.message}")
            }
            // Always returns a SuccessResult, so callers must check value rather than the result
            // type. The migration step treats anything but true as a failure.
            return SuccessResult<Boolean>(isSuccess)
        }
    }

    /**
     * If needed, migrate all collections that need to migrated.
     */
    suspend fun fetchCollectionVersions(): ApiResult<*> {
        // The lock is held for the whole of requestMigration's polling, so a concurrent
        // initialiseCollections call can wait up to about a minute.
        return mutex.withLock {
            coroutineScope {
                val versions = serviceHolder.loadCollectionVersions()
                val outdatedCollections = collectOutdatedCollections(versions)
                TogLogger.logDebug(N, "${outdatedCollections.size} collections are outdated")
                // Checked after collectOutdatedCollections, which returns an empty list for a
                // failed load. This check keeps that failure from being reported as "migration not
                // needed".
                if (versions !is SuccessResult<*>) {
                    TogLogger.logDebug(N, "Collection versions could not be loaded")
                    versions
                } else if (outdatedCollections.isEmpty()) {
                    TogLogger.logDebug(N, "Collections migration is not needed !")
                    SuccessResult<Boolean>(true)
                } else {
                    requestMigration(outdatedCollections)
                }
            }
        }
    }
}
