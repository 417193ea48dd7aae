/*
 * Keeps the user's preferences in the local database in step with the backend's preference
 * collection. A full download pulls the current user's documents, converts each one, drops unknown
 * keys and writes the rows. Changes to the favourite watch are written locally first, then handed
 * to the sync manager by document id. For updates to given ids, the rows are read back, converted
 * to the backend model and passed to the base class's update handler. Each operation first
 * resolves the user id from the account repository.
 */
package app.sync

import app.repository.UserAccountRepository

import app.logging.TogLogger
import app.migration2.SyncManager
import app.network.ErrorResult
import app.network.SuccessResult
import app.sync.entity.CollectionUpdateEntity
import app.sync5.SyncClient
import app.user.dao.UserPreferenceDao
import app.user.dao.deleteById
import app.user.dao.getEntitiesById
import app.user.dao.getPreferenceByKey
import app.user.dao.insertIntoDb
import app.user.dao.observePreference
import app.user.dao.upsert
import app.userdata.UserPreferenceEntity
import app.userdata.toDomain
import app.watch.UserPreferences
import com.fenbetia.chronosnba.data.local.database.enumeration.UserPreferenceKey
import com.fenbetia.chronosnba.data.sync.manager.SyncOperation
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.data.sync.webservice.model.convert
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.Flow
import java.util.Calendar

class UserPreferencesRepository(
    private val dao: UserPreferenceDao,
    private val userAccountRepository: UserAccountRepository,
    private val deviceRepository: SyncClient,
    private val syncManager: SyncManager,
    documentRepository: CollectionSyncRepository,
) : BaseSettingRepository(
    deviceRepository = deviceRepository,
    documentRepository = documentRepository,
), SettingRepositoryContract, Fetchable {

    /** The sync of all collections fetches the user's preferences through [syncUserPreferences]. */
    override suspend fun fetch(): Result<Boolean> = syncUserPreferences()

    /** [syncUserPreferences] under its own name for the Java frames (an override returning Result has its name mangled). */
    @JvmName("syncUserPreferences")
    suspend fun syncUserPreferencesFromJava() = syncUserPreferences()

    /**
     * Returns success(true) after writing and success(false) when the backend answers with no
     * body. It returns failure on an error or on any other response type. Documents that fail to
     * convert are logged and skipped, so they do not fail the whole sync.
     */
    override suspend fun syncUserPreferences(): Result<Boolean> {
        val userId = userAccountRepository.getUserOid()
        val response = deviceRepository.syncCollection<com.fenbetia.chronosnba.data.sync.webservice.model.UserPreferencesModel>(SyncCollectionName.USER_PREFERENCES, userId)
        val values = when (response) {
            is SuccessResult -> {
                response.value ?: return Result.success(false)
            }

            is ErrorResult -> {
                // The error is logged with its code and cause, but only the message reaches the
                // returned failure.
                TogLogger.logError(
                    TogPrivacy.P,
                    "message = ${response.message}; code = ${response.code}",
                    response.cause,
                )
                return Result.failure(Exception(response.message))
            }
            else -> return Result.failure(Exception("Unexpected response $response"))
        }
        // Conversion is caught per document, so a bad document yields null here and is then
        // removed by filterNotNull; for example, five documents with one bad one give four.
        val documents: List<UserPreferences> = values.map { document ->
            try {
                document.convert()
            } catch (ex: Throwable) {
                TogLogger.logError(
                    TogPrivacy.N,
                    "Exception while converting $response",
                    ex,
                )
                null
            }
        }.filterNotNull()

        // Documents whose key is UNKNOWN are not stored.
        val watchInfo = documents.filter {
            it.key != UserPreferenceKey.UNKNOWN
        }

        val entities = watchInfo.map { data ->
            val name = data.key.toString()
            val value = data.value
            TogLogger.logDebug(TogPrivacy.A, "convertToEntity key: $name, value: $value")

            // The arguments are in the same order as in insertOrUpdate. The revision and watch
            // serial number stay null, the backend value fills the downloaded slot and the domain
            // value fills the uploaded slot, both as strings.
            UserPreferenceEntity(
                data.id, null,
                data.userId,
                data.keyCouchDb,
                data.valueCouchDb.toString(),
                data.key,
                value.toString(),
                data.timestamp, null,
            )
        }
        // All rows are written in one call; an empty list still returns success(true).
        dao.insertIntoDb(entities)
        return Result.success(true)
    }

    /** The preference DAO, for the stores that write through it (WidgetPreferenceSync). */
    val userPreferenceDao: UserPreferenceDao
        get() = dao

    /** The stored preference [key], as [observePreference] gives it. */
    fun observe(key: UserPreferenceKey): Flow<UserPreferenceEntity?> = observePreference(key)

    fun observePreference(key: UserPreferenceKey): Flow<UserPreferenceEntity?> {
        return dao.observePreference(key)
    }

    /**
     * Null when the current user has no favourite row.
     */
    suspend fun getFavouriteWatchSn(): String? {
        val userId = userAccountRepository.getUserOid()
        return dao.getPreferenceByKey(userId, UserPreferenceKey.FAVOURITE_WATCH_SN)?.value
    }

    suspend fun deleteFavouriteWatch() {
        val userId = userAccountRepository.getUserOid()
        // Without a stored favourite, nothing is deleted and no sync is queued.
        val data = dao.getPreferenceByKey(userId, UserPreferenceKey.FAVOURITE_WATCH_SN) ?: return
        dao.deleteById(data.id)
        // The local row is removed before the delete is queued, and the same id is used so the
        // matching backend document is removed.
        syncManager.syncDocument(
            collection = SyncCollectionName.USER_PREFERENCES,
            docId = data.id,
            operation = SyncOperation.DELETE,
        )
    }

    suspend fun setFavouriteWatch(value: String?) {
        val key = UserPreferenceKey.FAVOURITE_WATCH_SN
        val userId = userAccountRepository.getUserOid()
        // A null value is stored as an empty string rather than removing the row. The value also
        // fills keyCouchDb, and the timestamp is the current time in milliseconds.
        val newEntity = dao.upsert(
            key = key,
            value = value ?: "",
            userId = userId,
            keyCouchDb = value ?: "",
            timestamp = Calendar.getInstance().timeInMillis,
        )
        // Unlike the delete, no operation is given here, so the sync manager's default operation
        // applies to the upserted row's id.
        syncManager.syncDocument(
            collection = SyncCollectionName.USER_PREFERENCES,
            docId = newEntity.id,
        )
    }

    /**
     * Stores [key]'s value for [userId]: [uploadedValue] is the local value to send and
     * [downloadedValue] the one the backend holds; the existing row keeps its id, revision and
     * backend key, otherwise a new row gets a new id. Returns the stored row.
     */
    suspend fun insertOrUpdate(
        userId: Int,
        key: UserPreferenceKey,
        uploadedValue: String,
        downloadedValue: String,
        updatedOn: Long,
    ): UserPreferenceEntity {
        // Besides the fields named above, an existing row also supplies the watch serial number;
        // with no row, every field except the new id is null.
        val existing = dao.getPreferenceByKey(userId, key)
        val entity = UserPreferenceEntity(
            existing?.id ?: java.util.UUID.randomUUID(),
            existing?.rev,
            userId,
            existing?.keyCouchDb,
            downloadedValue,
            key,
            uploadedValue,
            updatedOn,
            existing?.watchSN,
        )
        // Written through the same bulk insert as the full sync, with a single row.
        dao.insertIntoDb(listOf(entity))
        return entity
    }

    override suspend fun syncUpdateCollection(collectionUpdateEntity: CollectionUpdateEntity): Result<Boolean> {
        TogLogger.logInfo(TogPrivacy.A, "UserPreferencesRepository.syncUpdateCollection  $collectionUpdateEntity")
        val userId = userAccountRepository.getUserOid()
        // Only rows whose ids are listed in the update are read. They are turned into domain
        // objects and then into the backend model before the base class handles them.
        val data = dao.getEntitiesById(collectionUpdateEntity.updatedIds).map { entity ->
            entity.toDomain()
        }.map { data ->
            data.convert()
        }
        // Any success from the base handler is reported as true; a failure passes through
        // unchanged.
        return handleUpdateResponse(collectionUpdateEntity, data, userId).map { true }
    }
}
