/*
 * Keeps the local Setting table in step with the server's settings collection for the current
 * account. fetch pulls the collection through the sync client, converts each model to a watch
 * setting and writes the usable ones as rows in one batch. The lookup and write methods wrap the
 * settings DAO, and updateSetting reuses a stored row's id so that later writes replace that row.
 * syncCollection goes the other way: it loads the changed rows by id, turns them into server
 * models and passes them through pushSettings to the inherited handleUpdateResponse.
 */
package app.sync

import app.repository.UserAccountRepository
import app.logging.TogLogger
import app.mapper.wrapSettingEntity
import app.network.ErrorResult
import app.network.SuccessResult
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.setting.SettingDao
import app.setting.SettingQueryTask
import app.settings.toSettingGroup
import app.sync.entity.CollectionUpdateEntity
import app.sync5.SyncClient
import app.userdata.SettingEntity
import app.watch.WatchSetting
import com.bumptech.glide.d
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.data.sync.webservice.model.SettingsModel
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.data.sync.webservice.model.convertToSettingsKeyModel
import com.fenbetia.chronosnba.data.sync.webservice.model.convertToSettingsModel
import com.fenbetia.chronosnba.data.sync.webservice.model.toWatchSetting
import com.fenbetia.chronosnba.domain.model.WatchSettingKey
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.Flow
import java.util.UUID

class SettingRepository(
    val settingsDao: SettingDao,
    val accountRepository: UserAccountRepository,
    private val syncHelper: SyncClient,
    documentRepository: CollectionSyncRepository
) : DocumentCollectionSync(syncHelper, documentRepository), Fetchable {

    /**
     * Returns success(true) after storing the fetched rows, success(false) when the server sends
     * no list, and a failure on an error result or on any other result type.
     */
    override suspend fun fetch(): Result<Boolean> {

        val collectionName = SyncCollectionName.SETTINGS
        val userOid = accountRepository.getUserOid()

        when (val result = syncHelper.syncCollection<com.fenbetia.chronosnba.data.sync.webservice.model.SettingsModel>(collectionName, userOid)) {
            is SuccessResult -> {

                @Suppress("UNCHECKED_CAST")
                val settingModels = result.value as List<SettingsModel>? ?: return Result.success(false)

                // A model whose conversion throws is logged and dropped, so one bad record never
                // aborts the rest of the batch.
                val watchSettingList = settingModels.mapNotNull { model ->
                    try {
                        model.toWatchSetting()
                    } catch (t: Throwable) {
                        TogLogger.logError(
                            TogPrivacy.N,
                            "Exception while converting $result",
                            t
                        )
                        null
                    }
                }

                // Settings with an unrecognised key are kept out of the table, so only known keys
                // become rows.
                val settingEntityList = watchSettingList
                    .filter { it.key != WatchSettingKey.UNKNOWN_SETTING }
                    .map {
                        // The value is stored as its string form, and the watch id is never null
                        // here because a missing one is replaced through orEmpty.
                        SettingEntity(
                            it.id,
                            null,
                            it.userId,
                            it.keyCouchDb,
                            it.valueCouchDb,
                            d.a0(it.key),
                            it.value.toString(),
                            d.a0(it.key).toSettingGroup(),
                            it.timestamp,
                            it.watchId.orEmpty()
                        )
                    }
                settingsDao.updateDatabase(settingEntityList)

                return Result.success(true)
            }
            is ErrorResult -> {
                // The code and cause go only to the log; the returned failure carries just the
                // message.
                TogLogger.logError(
                    TogPrivacy.P,
                    "message = ${result.message}; code = ${result.code}",
                    result.cause
                )
                val exception = Exception(result.message)
                return Result.failure(exception)
            }
            else -> return Result.failure(IllegalStateException("Unknown result $result"))
        }
    }

    /** Every stored row of the key, one per watch that has it (the auto-mode lookups filter them). */
    suspend fun findSetting(key: SettingKey?): List<SettingEntity> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM Setting WHERE `key` == ?", 1)
        val keyText = SettingDao.fromSettingKey(key)
        // A key that maps to no text binds SQL NULL, and because `key == NULL` is never true in
        // SQL, the list comes back empty.
        if (keyText == null) query.bindNull(1) else query.bindString(1, keyText)
        // Runs the query outside a transaction on Room's coroutine path with a fresh
        // CancellationSignal; the result is cast to the row list without a check.
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.execute(settingsDao.db, false, CancellationSignal(), SettingQueryTask(settingsDao, query, 1)) as List<SettingEntity>
    }

    fun observeSetting(key: SettingKey): Flow<SettingEntity?> {
        return settingsDao.observeSetting(key)
    }

    fun observeWatchSetting(watchId: String, key: SettingKey): Flow<SettingEntity?> {
        return settingsDao.observeWatchSetting(watchId, key)
    }

    /** The stored [key] setting of the watch [watchId], as [observeWatchSetting] gives it. */
    fun observeSetting(watchId: String, key: SettingKey): Flow<SettingEntity?> = observeWatchSetting(watchId, key)

    suspend fun getSettingValue(key: SettingKey): SettingEntity? {
        return settingsDao.getSetting(key)
    }

    /**
     * Only reads: despite its name, it returns the row stored for this key and watch and writes
     * nothing.
     */
    suspend fun saveSettingValue(key: SettingKey, watchId: String?): SettingEntity? {
        return settingsDao.getSettingForWatch(key, watchId)
    }

    /** Stores [setting] as it is given (a row of the same id is replaced); no setting, nothing stored. */
    suspend fun receiveSettingValue(setting: SettingEntity?) {
        if (setting != null) settingsDao.updateDatabase(listOf(setting))
    }

    suspend fun loadSettingsByIds(uuids: List<UUID>, userId: Int): List<WatchSetting> {
        // Rows are looked up by id for this user only, and each one is then wrapped into a
        // WatchSetting.
        return settingsDao.loadSettingsByIds(uuids, userId).map {
            it.wrapSettingEntity()
        }
    }

    suspend fun insertSetting(
        key: SettingKey,
        value: Any?,
        timestamp: Long,
        userId: Int,
        watchId: String?
    ) {
        settingsDao.insertSetting(key, value, timestamp, userId, watchId)
    }

    suspend fun updateSetting(
        key: SettingKey,
        value: Any?,
        timestamp: Long,
        userId: Int,
        watchId: String,
        id: String
    ) {
        settingsDao.updateSetting(key, value, timestamp, userId, watchId, id)
    }

    /**
     * Stores a setting of the user (not tied to a watch): its value as sent to the server and its
     * name as stored locally. Returns the stored row, whose id the caller hands to the sync.
     */
    suspend fun insertSetting(
        userOid: Int,
        timestamp: Long,
        key: SettingKey,
        value: Any?,
        valueName: String,
    ): SettingEntity = updateSetting(userOid, timestamp, key, value, valueName, null)

    /**
     * Stores a setting of the user, for one watch when watchId is given, keeping the id of the row
     * already stored for it. Returns the stored row.
     */
    suspend fun updateSetting(
        userOid: Int,
        timestamp: Long,
        key: SettingKey,
        value: Any?,
        valueName: String,
        watchId: String?,
    ): SettingEntity {
        // Reusing the stored id and rev makes the write replace the existing row; for example, two
        // saves of the same key and watch leave one row that keeps the first save's UUID.
        val stored = if (watchId != null) saveSettingValue(key, watchId) else getSettingValue(key)
        val entity = SettingEntity(
            stored?.id ?: UUID.randomUUID(), stored?.rev, userOid, SettingDao.fromSettingKey(key),
            value, key, valueName, key.toSettingGroup(), timestamp, watchId,
        )
        // Stored under the returned row's id (a new id, or the one already stored for the key), so
        // the caller's sync of entity.id finds the row.
        settingsDao.updateDatabase(listOf(entity))
        return entity
    }

    suspend fun syncCollection(collectionUpdate: CollectionUpdateEntity): Any? {
        TogLogger.logInfo(TogPrivacy.N, "SSW.syncCollection  $collectionUpdate")
        val userId = accountRepository.getUserOid()

        // Loads the updated ids for the current user, converts them to server models and hands
        // them to pushSettings.
        return pushSettings(
            collectionUpdate,
            loadSettingsByIds(collectionUpdate.updatedIds as List<UUID>, userId)
                .mapTo(ArrayList()) { w -> w.convertToSettingsModel() },
            userId
        )
    }

    // Individual settings are only pushed when they are bound to a watch
    suspend fun pushSettings(collectionUpdate: CollectionUpdateEntity, settings: ArrayList<*>?, userId: Int): Any? {
        // Each model goes to a WatchSetting and back so that the filter can read its key and
        // watchId; a setting with an individual key and a null or blank watchId is dropped, and
        // any other setting is kept.
        return (settings as List<SettingsModel>).map { m -> m.toWatchSetting() }.filter { s ->
            !convertToSettingsKeyModel(s.key).individual || !s.watchId.isNullOrBlank() }
            .map {
                it.convertToSettingsModel()
        }.let { handleUpdateResponse(collectionUpdate, it, userId) }
    }

    /**
     * Gives the JVM method the name syncSettings explicitly; the call just runs fetch and returns
     * its Result.
     */
    @JvmName("syncSettings")
    suspend fun syncSettings() = fetch()
}
