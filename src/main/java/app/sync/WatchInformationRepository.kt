package app.sync

import android.os.CancellationSignal
import app.data.QueryCallable
import androidx.room.RoomSQLiteQuery
import app.migration2.SyncDataService
import app.user.dao.UserAccountDao
import app.watch.WatchInformation
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.data.local.database.model.convert
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import kotlinx.coroutines.CoroutineDispatcher as AppContext
import app.watch2.WatchInformation as WatchInformationEntity
import mapper.toDomainModel
import app.torritix.RoomQueryCallable
import torritix.WatchNameCallable
import app.torritix.WatchQueryDependencies
import java.util.Base64
import androidx.room.CoroutinesRoom

class WatchInformationRepository(
    appContext: AppContext,
    val watchDao: WatchQueryDependencies,
    private val settingsRepository: SettingRepository,
    private val accountProvider: UserAccountDao,
    private val syncManager: SyncDataService,
) {

    /** The WatchInformation DAO the queries run on. */
    val dao: WatchQueryDependencies get() = watchDao

    suspend fun deleteWatch(watchSerialNumber: String) {
        // The serial number is handed to QueryCallable, which runs inside a transaction.
        CoroutinesRoom.execute(watchDao.database, true, QueryCallable(24, watchDao, watchSerialNumber))
    }

    suspend fun getWatchByMacAddress(macAddress: String?): WatchInformation? {
        val query = RoomSQLiteQuery.acquire(
            "\n        SELECT * \n        FROM WatchInformation \n        WHERE macAddress = ?\n        LIMIT 1\n        ",
            1
        )
        // A null address binds SQL NULL, and "macAddress = NULL" is never true in SQL, so a null
        // argument matches no row.
        if (macAddress == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, macAddress)
        }
        val cancellationSignal = CancellationSignal()
        val watch = CoroutinesRoom.execute(
            watchDao.database,
            false,
            cancellationSignal,
            RoomQueryCallable<Any?>(watchDao, query, 0)
        ) as WatchInformationEntity?

        return watch?.toDomainModel()
    }

    suspend fun getAllWatches(): List<WatchInformation> {
        // The query has no WHERE clause, so it returns the watches of every user; an empty table
        // yields an empty list.
        val query = RoomSQLiteQuery.acquire(
            "\n        SELECT `WatchInformation`.`userId` AS `userId`, `WatchInformation`.`watchSerialNumber` AS `watchSerialNumber`, `WatchInformation`.`watchName` AS `watchName`, `WatchInformation`.`fwVersion` AS `fwVersion`, `WatchInformation`.`fwSemanticVersion` AS `fwSemanticVersion`, `WatchInformation`.`fwEdition` AS `fwEdition`, `WatchInformation`.`isPrefered` AS `isPrefered`, `WatchInformation`.`type` AS `type`, `WatchInformation`.`batteryLevel` AS `batteryLevel`, `WatchInformation`.`macAddress` AS `macAddress`, `WatchInformation`.`lastStepSyncDate` AS `lastStepSyncDate`, `WatchInformation`.`lastStepSyncDisplayDate` AS `lastStepSyncDisplayDate`, `WatchInformation`.`lastChronoSyncDate` AS `lastChronoSyncDate`, `WatchInformation`.`phoneFinePositionUpdateInterval` AS `phoneFinePositionUpdateInterval` \n        FROM WatchInformation \n        ",
            0
        )
        val cancellationSignal = CancellationSignal()
        @Suppress("UNCHECKED_CAST")
        val watches = CoroutinesRoom.execute(
            watchDao.database,
            false,
            cancellationSignal,
            RoomQueryCallable<Any?>(watchDao, query, 7)
        ) as Iterable<WatchInformationEntity>

        return watches.map { it.toDomainModel() }
    }

    suspend fun getWatchName(watchSerialNumber: String): String? {
        // The setting is looked up by the WATCH_NAME key and the serial number; a missing setting
        // or value makes the chain below return null.
        val setting = settingsRepository.saveSettingValue(SettingKey.WATCH_NAME, watchSerialNumber)
        // The stored name is Base64 text whose escaped padding has been stripped
        return try {
            setting?.value?.replace("\\u003d", "")?.let { value ->
                val base64Decoded = Base64.getDecoder().decode(value)
                // The bytes are turned into text with the platform default charset and trimmed of
                // surrounding whitespace.
                String(base64Decoded).trim()
            }
        } catch (_: Throwable) {
            null
        }
    }

    /** Sets the preferred flag of the watch stored under [macAddress]; other rows are untouched. */
    suspend fun updatePreferred(isPreferred: Boolean, macAddress: String) {
        // The statement is compiled on each call and closed in finally, even when the update
        // throws.
        CoroutinesRoom.execute(watchDao.database, true, java.util.concurrent.Callable {
            val statement = watchDao.database.compileStatement(
                "UPDATE WatchInformation SET isPrefered = ? WHERE macAddress = ?"
            )
            try {
                // SQLite has no boolean type, so the flag is stored as 1 or 0.
                statement.bindLong(1, if (isPreferred) 1L else 0L)
                statement.bindString(2, macAddress)
                statement.executeUpdateDelete()
            } finally {
                statement.close()
            }
        })
    }

    suspend fun insertWatch(watchInformation: WatchInformation) {
        // Fields are copied in the entity constructor's order; fwSemanticVersion and type go
        // through convert() to their stored forms.
        val watchEntity = WatchInformationEntity(
            watchInformation.userId,
            watchInformation.watchSerialNumber,
            watchInformation.watchName,
            watchInformation.firmwareVersion,
            watchInformation.fwSemanticVersion.convert(),
            watchInformation.fwEdition,
            watchInformation.isPreferred,
            watchInformation.type.convert(),
            watchInformation.batteryLevel,
            watchInformation.macAddress,
            watchInformation.lastStepSyncDate,
            watchInformation.lastStepSyncDisplayDate,
            watchInformation.lastChronoSyncDate,
            watchInformation.phoneFinePositionUpdateInterval
        )
        CoroutinesRoom.execute(watchDao.database, true, QueryCallable(23, watchDao, watchEntity))
    }

    suspend fun saveWatchName(
        watchSerialNumber: String,
        watchMacAddress: String,
        watchName: String
    ) {
        // The Base64 text is built from the name's UTF-8 bytes, so "hi" becomes "aGk=".
        val base64Encoded = Base64.getEncoder().encodeToString(watchName.toByteArray(Charsets.UTF_8))
        // The watch row receives the plain name, not the Base64 form.
        CoroutinesRoom.execute(
            watchDao.database, true,
            WatchNameCallable(watchDao, watchName, watchSerialNumber, 2)
        )

        // Without a signed-in account the user id falls back to 0. The timestamp is passed as 0,
        // the Base64 text serves as both value and value name, and the setting is keyed by the MAC
        // address rather than the serial number.
        val setting = settingsRepository.updateSetting(
            userOid = accountProvider.getUserAccountSync()?.userOid ?: 0,
            timestamp = 0L,
            key = SettingKey.WATCH_NAME,
            value = base64Encoded,
            valueName = base64Encoded,
            watchId = watchMacAddress
        )

        // The id of the setting returned by updateSetting is sent for sync in the settings
        // collection, so this step depends on that call finishing first.
        syncManager.syncDocument(SyncCollectionName.SETTINGS, setting.id)
    }

}
