/*
 * Routes incoming collection updates and document deletions to the repository that owns each
 * collection, after first running a non-forced migration through remoteSync. updateCollection and
 * deleteCollection reject null input, log the request, call migrate(force = false), and only if
 * that succeeds pass the entity on to dispatchUpdate or deleteDocumentDeletions. Those two methods
 * switch on collectionName to pick a repository. For deletions, the stored deletion record in
 * documentRepository is removed only when the owning repository's result counts as handled.
 * Callers of the two entry points receive the migration result, not the per-collection outcome.
 */
package sync

import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName.ACTIVITIES
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName.ALARMS
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName.CHRONO_LOGS
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName.COUNTDOWNS
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName.NBA_PREFERENCES
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName.PUSH_TAGS
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName.SETTINGS
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName.STEPS
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName.TIMEZONE
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName.USER_PREFERENCES
import app.sync.entity.CollectionUpdateEntity
import app.sync.entity.DocumentDeletionsEntity
import app.logging.TogLogger
import app.sync7.MigrationChecker
import app.network.ErrorResult
import app.network.SuccessResult
import app.sync.ActivityRepositoryImpl
import app.sync.AlarmRepository
import app.sync.DalletroRepository
import app.sync.CollectionSyncRepository
import app.sync.CountdownSyncRepository
import app.sync.FavoriteTeamSyncer
import app.sync.PushTagRepository
import app.sync.SettingRepository
import app.sync.DalbeTroRepository
import app.sync.TimezoneRepository
import app.sync.UserPreferencesRepository

/**
 * Each repository except documentRepository serves exactly one collection name in both switches.
 * documentRepository holds the deletion records that deleteDocumentDeletions clears, and
 * remoteSync gates both public entry points.
 */
class CollectionSync(
    private val alarmRepository: AlarmRepository,
    private val timezoneRepository: TimezoneRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val settingsRepository: SettingRepository,
    private val documentRepository: CollectionSyncRepository,
    private val stepsLogsRepository: DalbeTroRepository,
    private val activitySessionRepository: ActivityRepositoryImpl,
    private val chronoLogRepository: DalletroRepository,
    private val countdownRepository: CountdownSyncRepository,
    private val nbaPreferencesRepository: FavoriteTeamSyncer,
    private val pushTagRepository: PushTagRepository,
    private val remoteSync: MigrationChecker
) {
    @JvmName("updateCollection")
    suspend fun updateCollection(collectionUpdate: CollectionUpdateEntity?): Result<Unit> {

        TogLogger.logInfo(TogPrivacy.P, "Start Sync for update: $collectionUpdate")
        // A null update returns a failure before migrate is called, so no migration runs; the log
        // line above still runs and prints the null.
        collectionUpdate ?: return Result.failure(Exception("No input collection to update"))

        // The migration result is returned; the result of the update itself is not
        return remoteSync.migrate(force = false).onSuccess {
            // This runs only when migration succeeded. Its Result is dropped, because onSuccess
            // hands back the migration Result unchanged.
            dispatchUpdate(collectionUpdate)
        }
    }

    /**
     * Public and callable directly, which skips the migration step. A null entity gives a failure
     * Result rather than an exception, and an unknown collection name gives a failure naming that
     * collection.
     */
    suspend fun dispatchUpdate(
        collectionUpdate: CollectionUpdateEntity?
    ) = collectionUpdate?.run {
        // Inside run, this is the non-null entity, so each repository receives the same object
        // that was passed in.
        when (collectionName) {
            SETTINGS -> settingsRepository.syncCollection(this)
            // Unlike the other collections, user preferences go through syncUpdateCollection
            // rather than syncCollection.
            USER_PREFERENCES -> userPreferencesRepository.syncUpdateCollection(this)
            TIMEZONE -> timezoneRepository.syncCollection(this)
            STEPS -> stepsLogsRepository.syncCollection(this)
            ALARMS -> alarmRepository.syncCollection(this)
            ACTIVITIES -> activitySessionRepository.syncActivities(this)
            CHRONO_LOGS -> chronoLogRepository.uploadLogs(this)
            COUNTDOWNS -> countdownRepository.syncCollection(this)
            NBA_PREFERENCES -> nbaPreferencesRepository.syncTeamCollection(this)
            PUSH_TAGS -> pushTagRepository.syncCollection(this)
            else -> Result.failure<Any?>(Exception("No sync for collection $collectionName"))
        }
    } ?: Result.failure<Any?>(Exception("collectionUpdate is null"))

    @JvmName("deleteCollection")
    suspend fun deleteCollection(
        collectionDeletions: DocumentDeletionsEntity?
    ): Result<Unit> {
        TogLogger.logInfo(TogPrivacy.P, "Start Sync for delete: $collectionDeletions")
        // As with updates, a null input fails early, and migration is not attempted.
        collectionDeletions ?: return Result.failure(Exception("No input collection to delete"))
        return remoteSync.migrate(force = false).onSuccess {
            // The deletion outcome is discarded here too. A failed migration skips the deletion
            // entirely and leaves the record in place.
            deleteDocumentDeletions(collectionDeletions)
        }
    }

    @JvmName("deleteDocumentDeletions")
    suspend fun deleteDocumentDeletions(
        documentDeletions: DocumentDeletionsEntity?
    ): Result<Unit> {
        // A null input is the only case that returns a failure from this method.
        documentDeletions ?: return Result.failure(Exception("documentDeletions is null"))
        // A collection without a deletion branch reaches else and throws instead of returning a
        // failure.
        val result = when (documentDeletions.collectionName) {
            SETTINGS -> settingsRepository.deleteDocumentDeletions(documentDeletions)
            ALARMS -> alarmRepository.deleteDocumentDeletions(documentDeletions)
            USER_PREFERENCES -> userPreferencesRepository.deleteDocumentDeletions(documentDeletions)
            TIMEZONE -> timezoneRepository.deleteDocumentDeletions(documentDeletions)
            STEPS -> stepsLogsRepository.deleteDocumentDeletions(documentDeletions)
            ACTIVITIES -> activitySessionRepository.deleteDocumentDeletions(documentDeletions)
            CHRONO_LOGS -> chronoLogRepository.deleteDocumentDeletions(documentDeletions)
            COUNTDOWNS -> countdownRepository.deleteDocumentDeletions(documentDeletions)
            NBA_PREFERENCES -> nbaPreferencesRepository.deleteDocumentDeletions(documentDeletions)
            PUSH_TAGS -> pushTagRepository.deleteDocumentDeletions(documentDeletions)
            else -> throw NoWhenBranchMatchedException()
        }
        // A failure with one of these codes is handled like a success
        val handled = result is SuccessResult<*> ||
            (result is ErrorResult<*> &&
                (result.code == 401 || result.code == 409 || result.code == 403 || result.code == 404))
        // For example, an ErrorResult with code 409 clears the stored record. An ErrorResult with
        // code 500, or any result that is neither SuccessResult nor ErrorResult, leaves the record
        // in documentRepository.
        if (handled) {
            TogLogger.logInfo(TogPrivacy.N, "deleting document deletions with id ${documentDeletions.id}")
            documentRepository.deleteDocumentDeletions(documentDeletions)
        }
        // Success is returned whether or not the record was cleared, so callers cannot tell a kept
        // record from a removed one.
        return Result.success(Unit)
    }
}
