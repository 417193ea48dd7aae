/*
 * Runs one maintenance operation chosen by taskId and returns its result as Any. invoke dispatches
 * the id: 0 opens an encrypted preferences file, 9 and 10 return the cache directory, 1 through 7
 * go to runQuery, and 8, 11, 12, 13 and every other id go to runAction. runQuery reads rows from
 * the widget, chronos and sync Room databases with hand-written SQL and maps each cursor row to a
 * legacy record, giving an empty list when no DAO is available. runAction closes and deletes those
 * databases, exports logs or starts services. The database singletons kept in each database
 * class's instance field are shared with the rest of the app, so a deletion by task 8 changes what
 * later queries see.
 */
package app.maintenance

import app.migration.LegacyRecordC as AppNotificationRecord
import app.migration.AppParameterRecord
import app.migration.LegacyRecordA as CyclingAppRecord
import app.migration.PackedFlags
import android.content.Context
import android.content.Intent
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme
import androidx.security.crypto.MasterKeys
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenbetia.chronosnba.data.local.database.initializer.migration.chronos.ChronosDatabase
import com.fenbetia.chronosnba.data.local.database.initializer.migration.sync.SyncDatabase
import com.fenbetia.chronosnba.data.local.database.initializer.migration.sync.update.LegacyCollectionName
import com.fenbetia.chronosnba.data.local.database.initializer.migration.widget.WidgetDatabase
import com.fenbetia.chronosnba.services.AlleTroForegroundService
import com.fenbetia.chronosnba.services.ConnectedDeviceForegroundService
import com.fenbetia.chronosnba.services.SendLogService
import com.fenbetia.tissotlogger.model.ExportedFileHeader
import migration.LegacyCollectionUpdate
import widget.LegacyWidgetEntity
import kotlinx.coroutines.launch
import app.logging.TogLogger
import app.logging.exportLogs
import java.util.UUID

/**
 * Implements () -> Any, so a caller can hold the task as a plain function and run it later. The
 * context is used for every database, file and service call. It must stay valid beyond invoke,
 * because task 11 still uses it in a coroutine after invoke has returned.
 */
class DatabaseMaintenanceTask(
    val context: Context,
    val taskId: Int,
) : () -> Any {
    /**
     * The result type depends on the id: SharedPreferences for 0, a File for 9 and 10, a List for
     * 1 through 7, and Unit for every other id. runQuery and runAction are property lambdas that
     * are set up at construction, so invoke can use them even though they are declared below it.
     * The order of the branches does not matter, because every branch matches a distinct constant.
     */
    override operator fun invoke(): Any {
        return when (taskId) {
            // MasterKeys.getOrCreate creates the AES-256-GCM master key in the Android Keystore on
            // the first call and reuses it after that. Keys are encrypted with AES256_SIV, which
            // is deterministic, so the same key always maps to the same stored name and lookups
            // work. Values use AES256_GCM.
            0 -> EncryptedSharedPreferences.create(
                "developer_shared_pref",
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                context,
                PrefKeyEncryptionScheme.AES256_SIV,
                PrefValueEncryptionScheme.AES256_GCM
            )
            // Ids 1 through 7 all go to the same lambda, which switches on taskId again to pick
            // the table. Id 7 lands in runQuery's else branch.
            1 -> runQuery()
            2 -> runQuery()
            // Ids 9 and 10 both return the app's internal cache directory, with no side effects.
            9 -> context.getCacheDir()
            10 -> context.getCacheDir()
            3 -> runQuery()
            4 -> runQuery()
            5 -> runQuery()
            6 -> runQuery()
            7 -> runQuery()
            // Ids 8, 11, 12 and 13 get their own branches inside runAction. Any other id not
            // matched above, such as 14 or -1, reaches runAction's else branch and starts
            // ConnectedDeviceForegroundService.
            8 -> runAction()
            11 -> runAction()
            12 -> runAction()
            13 -> runAction()
            else -> runAction()
        }
    }

    /**
     * Each branch runs its side effect and yields Unit. Only branch 8 touches the databases; the
     * others export logs or start services.
     */
    val runAction: () -> Unit = {
        when (taskId) {
            8 -> {
                // Each database is closed before it is deleted, so no open connection keeps using
                // the file. The instance field is set to null so that the next getDatabase call,
                // or query 1, builds a new database instead of returning the closed one. The three
                // databases are handled one after another in the same way.
                run {
                    // Close and delete every local database
                    WidgetDatabase.instance?.close()
                    WidgetDatabase.instance = null
                    context.deleteDatabase("WidgetDatabase")
                    ChronosDatabase.instance?.close()
                    ChronosDatabase.instance = null
                    context.deleteDatabase("chronos_database")
                    SyncDatabase.instance?.close()
                    SyncDatabase.instance = null
                    context.deleteDatabase("SyncDatabase")
                }
            }
            else -> {
                when (taskId) {
                    11 -> {
                        run {
                            // The environment comes from the version name: "7.9.1-solar" split on
                            // '-' gives "7.9.1" as its first part, and appending "-3328-prod"
                            // gives "7.9.1-3328-prod". The date is the export time in
                            // milliseconds.
                            val header = ExportedFileHeader(
                                date = System.currentTimeMillis(), appVersion = "3328", appVersionName = "7.9.1-solar",
                                environment = "7.9.1-solar".split('-').get(0) + "-3328-prod"
                            )
                            // If TogLogger.scope is null, the safe call skips the launch and no
                            // export happens. Otherwise the export runs in a coroutine, and invoke
                            // returns before it finishes.
                            TogLogger.scope?.launch {
                                TogLogger.exportLogs(context, header)
                            }
                        }
                    }
                    12 -> {
                        // Starts SendLogService as an ordinary started service. What it sends is
                        // decided inside that service.
                        run { context.startService(Intent(context, SendLogService::class.java)) }
                    }
                    13 -> {
                        run {
                            // A service started with startForegroundService must call
                            // startForeground soon after it starts, or the system stops it.
                            context.startForegroundService(Intent(context, AlleTroForegroundService::class.java))
                        }
                    }
                    else -> {
                        run {
                            // This is the fallback for every id not matched elsewhere, so any
                            // unknown id starts this foreground service.
                            context.startForegroundService(Intent(context, ConnectedDeviceForegroundService::class.java))
                        }
                    }
                }
            }
        }
    }

    /**
     * Each branch returns a fully built List of records. When the database or its DAO is null, the
     * branch returns an empty list. Every branch except the last acquires a pooled RoomSQLiteQuery
     * and reads columns by position, so each index must match the column order in that branch's
     * SELECT.
     */
    val runQuery: () -> List<Any?> = {
        when (taskId) {
            1 -> {
                run {
                    val databaseName = "WidgetDatabase"
                    val lock = WidgetDatabase.companion
                    // The file check comes before any Room call. Opening a Room database for a
                    // path that does not exist would create a new, empty database file.
                    val dbFile = context.getDatabasePath(databaseName)
                    // The database is only opened when its file already exists
                    val database = if (!dbFile.exists()) {
                        null
                    } else {
                        // This is double-checked creation. The instance is read once without the
                        // lock, then read again inside synchronized(lock), so two callers racing
                        // here cannot build two databases. The result is stored in
                        // WidgetDatabase.instance, so task 8 can later close this same object.
                        WidgetDatabase.instance ?: synchronized(lock) {
                            val app = context.getApplicationContext()
                            // The application context is used so the cached singleton does not
                            // keep a shorter-lived context alive.
                            val builder = Room.databaseBuilder(app, WidgetDatabase::class.java, databaseName)
                            val created = WidgetDatabase.instance ?: builder.build()
                            WidgetDatabase.instance = created
                            created
                        }
                    }
                    var listOfLegacyWidgetEntity: List<LegacyWidgetEntity> = emptyList()
                    val dao = database?.getWidgetDao()
                    if (dao != null) {
                        val db = dao.source
                        // The second argument, 0, is the number of bind parameters; this SELECT
                        // has none. The rows come back sorted by widgetPosition, lowest first.
                        val _statement = RoomSQLiteQuery.acquire("SELECT `widgetId`, `widgetPosition`, `enable` FROM WidgetEntity ORDER BY widgetPosition ASC", 0)
                        // Throws if this runs inside a suspending transaction on the current
                        // thread, because a blocking query there could deadlock.
                        db.assertNotSuspendingTransaction()
                        // Passing false means the cursor is not copied into memory first. It reads
                        // directly from the database and must be closed in the finally block.
                        val _cursor = query(db, _statement, false)
                        try {
                            val _result = ArrayList<LegacyWidgetEntity>(_cursor.getCount())
                            while (_cursor.moveToNext()) {
                                val _entity: LegacyWidgetEntity
                                val _tmpWidgetId: String?

                                if (_cursor.isNull(0)) {
                                    _tmpWidgetId = null
                                } else {
                                    _tmpWidgetId = _cursor.getString(0)
                                }
                                val _tmpWidgetPosition = _cursor.getInt(1)
                                val _tmp: Int = _cursor.getInt(2)
                                // SQLite stores booleans as integers, so any non-zero value means
                                // enabled. For example, 1 and 2 both become true, and 0 becomes
                                // false.
                                val _tmpEnable: Boolean = _tmp != 0
                                _entity = LegacyWidgetEntity(_tmpWidgetId, _tmpWidgetPosition, _tmpEnable)
                                _result.add(_entity)
                            }
                            listOfLegacyWidgetEntity = _result
                        } finally {
                            _cursor.close()
                            _statement.release()
                        }
                    }
                    // When the database file is missing or the DAO is null, this is still the
                    // initial emptyList().
                    listOfLegacyWidgetEntity

                }
            }
            2 -> {
                run {
                    // ChronosDatabase.getDatabase may return null, and then the safe call leaves
                    // dao null and the branch returns an empty list.
                    val dao = ChronosDatabase.getDatabase(context)?.getAppParametersDao()
                    var listOfAppParameterRecord: List<AppParameterRecord> = emptyList()
                    if (dao != null) {
                        val db = dao.roomDatabase
                        // Every column is given an explicit alias, so the cursor indexes 0 to 21
                        // below follow this exact list. If a column is added or reordered here,
                        // the matching getInt or getString index must change with it.
                        val _statement = RoomSQLiteQuery.acquire("SELECT `app_parameters_table`.`id` AS `id`, `app_parameters_table`.`app_uuid` AS `app_uuid`, `app_parameters_table`.`chosen_language_id` AS `chosen_language_id`, `app_parameters_table`.`current_font_file_type_on_watch` AS `current_font_file_type_on_watch`, `app_parameters_table`.`dst_change_awaiting` AS `dst_change_awaiting`, `app_parameters_table`.`find_my_phone_status` AS `find_my_phone_status`, `app_parameters_table`.`has_onbtu_already_completed` AS `has_onbtu_already_completed`, `app_parameters_table`.`is_agps_file_transfer_awaiting` AS `is_agps_file_transfer_awaiting`, `app_parameters_table`.`is_auto_reconnection_enabled` AS `is_auto_reconnection_enabled`, `app_parameters_table`.`is_font_file_transfer_awaiting` AS `is_font_file_transfer_awaiting`, `app_parameters_table`.`is_watch_pwd_enabled` AS `is_watch_pwd_enabled`, `app_parameters_table`.`last_agps_file_path` AS `last_agps_file_path`, `app_parameters_table`.`last_connected_device` AS `last_connected_device`, `app_parameters_table`.`last_firmware_image` AS `last_firmware_image`, `app_parameters_table`.`last_japanese_font_file_version` AS `last_japanese_font_file_version`, `app_parameters_table`.`last_blob_file_version` AS `last_blob_file_version`, `app_parameters_table`.`last_tzdata_file` AS `last_tzdata_file`, `app_parameters_table`.`nba_has_favorite_team` AS `nba_has_favorite_team`, `app_parameters_table`.`notification_counter` AS `notification_counter`, `app_parameters_table`.`nr_watch_logs_retrieved` AS `nr_watch_logs_retrieved`, `app_parameters_table`.`onbtu_dfu_timestamp` AS `onbtu_dfu_timestamp`, `app_parameters_table`.`phone_fine_position_update_time_interval` AS `phone_fine_position_update_time_interval` FROM app_parameters_table", 0)
                        db.assertNotSuspendingTransaction()
                        val _cursor = query(db, _statement, false)
                        try {
                            val _result = ArrayList<AppParameterRecord>(_cursor.getCount())
                            while (_cursor.moveToNext()) {
                                val _item: AppParameterRecord
                                // Integer columns are read without a null check, so a NULL in any
                                // of them is read as 0. Only the text columns at 1, 11, 12, 13 and
                                // 16 keep NULL as null.
                                val _tmpId: Int = _cursor.getInt(0)
                                val _tmpAppUuid: String?
                                if (_cursor.isNull(1)) {
                                    _tmpAppUuid = null
                                } else {
                                    _tmpAppUuid = _cursor.getString(1)
                                }
                                val _tmpChosenLanguageId: Int = _cursor.getInt(2)
                                val _tmpCurrentFontFileTypeOnWatch: Int = _cursor.getInt(3)
                                val _tmpDstChangeAwaiting: Int = _cursor.getInt(4)
                                val _tmpFindMyPhoneStatus: Int = _cursor.getInt(5)
                                val _tmpHasOnbtuAlreadyCompleted: Int = _cursor.getInt(6)
                                val _tmpIsAgpsFileTransferAwaiting: Int = _cursor.getInt(7)
                                val _tmpIsAutoReconnectionEnabled: Int = _cursor.getInt(8)
                                val _tmpIsFontFileTransferAwaiting: Int = _cursor.getInt(9)
                                val _tmpIsWatchPwdEnabled: Int = _cursor.getInt(10)
                                val _tmpLastAgpsFilePath: String?
                                if (_cursor.isNull(11)) {
                                    _tmpLastAgpsFilePath = null
                                } else {
                                    _tmpLastAgpsFilePath = _cursor.getString(11)
                                }
                                val _tmpLastConnectedDevice: String?
                                if (_cursor.isNull(12)) {
                                    _tmpLastConnectedDevice = null
                                } else {
                                    _tmpLastConnectedDevice = _cursor.getString(12)
                                }
                                val _tmpLastFirmwareImage: String?
                                if (_cursor.isNull(13)) {
                                    _tmpLastFirmwareImage = null
                                } else {
                                    _tmpLastFirmwareImage = _cursor.getString(13)
                                }
                                val _tmpLastJapaneseFontFileVersion: Int = _cursor.getInt(14)
                                val _tmpLastBlobFileVersion: Int
                                _tmpLastBlobFileVersion = _cursor.getInt(15)
                                val _tmpLastTzdataFile: String?
                                if (_cursor.isNull(16)) {
                                    _tmpLastTzdataFile = null
                                } else {
                                    _tmpLastTzdataFile = _cursor.getString(16)
                                }
                                val _tmpNbaHasFavoriteTeam: Int = _cursor.getInt(17)
                                val _tmpNotificationCounter: Int = _cursor.getInt(18)
                                val _tmpNrWatchLogsRetrieved: Int
                                _tmpNrWatchLogsRetrieved = _cursor.getInt(19)
                                val _tmpOnbtuDfuTimestamp: Long
                                // Index 20 is read with getLong because the timestamp can exceed
                                // the Int range.
                                _tmpOnbtuDfuTimestamp = _cursor.getLong(20)
                                val _tmpPhoneFinePositionUpdateTimeInterval: Int
                                _tmpPhoneFinePositionUpdateTimeInterval = _cursor.getInt(21)
                                // AppParameterRecord is built with no arguments and then filled
                                // field by field, one field for each column read above.
                                _item = AppParameterRecord()
                                _item.id = _tmpId
                                _item.appUuid = _tmpAppUuid
                                _item.chosenLanguageId = _tmpChosenLanguageId
                                _item.currentFontFileTypeOnWatch = _tmpCurrentFontFileTypeOnWatch
                                _item.dstChangeAwaiting = _tmpDstChangeAwaiting
                                _item.findMyPhoneStatus = _tmpFindMyPhoneStatus
                                _item.hasOnbtuAlreadyCompleted = _tmpHasOnbtuAlreadyCompleted
                                _item.isAgpsFileTransferAwaiting = _tmpIsAgpsFileTransferAwaiting
                                _item.isAutoReconnectionEnabled = _tmpIsAutoReconnectionEnabled
                                _item.isFontFileTransferAwaiting = _tmpIsFontFileTransferAwaiting
                                _item.isWatchPwdEnabled = _tmpIsWatchPwdEnabled
                                _item.lastAgpsFilePath = _tmpLastAgpsFilePath
                                _item.lastConnectedDevice = _tmpLastConnectedDevice
                                _item.lastFirmwareImage = _tmpLastFirmwareImage
                                _item.lastJapaneseFontFileVersion = _tmpLastJapaneseFontFileVersion
                                _item.lastBlobFileVersion = _tmpLastBlobFileVersion
                                _item.lastTzdataFile = _tmpLastTzdataFile
                                _item.nbaHasFavoriteTeam = _tmpNbaHasFavoriteTeam
                                _item.notificationCounter = _tmpNotificationCounter
                                _item.nrWatchLogsRetrieved = _tmpNrWatchLogsRetrieved
                                _item.onbtuDfuTimestamp = _tmpOnbtuDfuTimestamp
                                _item.phoneFinePositionUpdateTimeInterval = _tmpPhoneFinePositionUpdateTimeInterval
                                _result.add(_item)
                            }
                            listOfAppParameterRecord = _result
                        } finally {
                            _cursor.close()
                            _statement.release()
                        }
                    }
                    listOfAppParameterRecord
                }
            }
            3 -> {
                run {
                    // Uses the same Chronos database as branch 2, but a different DAO and table.
                    val dao = ChronosDatabase.getDatabase(context)?.getCyclingAppsDao()
                    var listOfCyclingAppRecord: List<CyclingAppRecord> = emptyList()
                    if (dao != null) {
                        val db = dao.roomDatabase
                        // Rows come back sorted by uid, lowest first. Column 0 is the package name
                        // and column 1 is the uid.
                        val _statement = RoomSQLiteQuery.acquire("SELECT `cycling_apps_table`.`app_package` AS `app_package`, `cycling_apps_table`.`uid` AS `uid` FROM cycling_apps_table ORDER BY uid ASC", 0)
                        db.assertNotSuspendingTransaction()
                        val _cursor = query(db, _statement, false)
                        try {
                            val _result = ArrayList<CyclingAppRecord>(_cursor.getCount())
                            while (_cursor.moveToNext()) {
                                val _item: CyclingAppRecord
                                val _tmpAppPackage: String?

                                if (_cursor.isNull(0)) {
                                    _tmpAppPackage = null
                                } else {
                                    _tmpAppPackage = _cursor.getString(0)
                                }
                                val _tmpUid: Int = _cursor.getInt(1)
                                _item = CyclingAppRecord()
                                // The package name is stored as the label and the uid as the
                                // count.
                                _item.label = _tmpAppPackage
                                _item.count = _tmpUid
                                _result.add(_item)
                            }
                            listOfCyclingAppRecord = _result
                        } finally {
                            _cursor.close()
                            _statement.release()
                        }
                    }
                    listOfCyclingAppRecord
                }
            }
            4 -> {
                run {
                    val dao = ChronosDatabase.getDatabase(context)?.getAppNotificationsDao()
                    var listOfAppNotificationRecord: List<AppNotificationRecord> = emptyList()
                    if (dao != null) {
                        val db = dao.roomDatabase
                        // Same shape as branch 3: the text column at index 0 becomes label and the
                        // uid becomes count, with rows sorted by uid.
                        val _statement = RoomSQLiteQuery.acquire("SELECT `app_notifications_table`.`app_blacklisted` AS `app_blacklisted`, `app_notifications_table`.`uid` AS `uid` FROM app_notifications_table ORDER BY uid ASC", 0)
                        db.assertNotSuspendingTransaction()
                        val _cursor = query(db, _statement, false)
                        try {
                            val _result = ArrayList<AppNotificationRecord>(_cursor.getCount())
                            while (_cursor.moveToNext()) {
                                val _item: AppNotificationRecord
                                val _tmpAppBlacklisted: String?
                                if (_cursor.isNull(0)) {
                                    _tmpAppBlacklisted = null
                                } else {
                                    _tmpAppBlacklisted = _cursor.getString(0)
                                }
                                val _tmpUid: Int = _cursor.getInt(1)
                                _item = AppNotificationRecord()
                                _item.label = _tmpAppBlacklisted
                                _item.count = _tmpUid
                                _result.add(_item)
                            }
                            listOfAppNotificationRecord = _result
                        } finally {
                            _cursor.close()
                            _statement.release()
                        }
                    }
                    listOfAppNotificationRecord
                }
            }
            5 -> {
                run {
                    val dao = ChronosDatabase.getDatabase(context)?.getUserSettingsDao()
                    var listOfPackedFlags: List<PackedFlags> = emptyList()
                    if (dao != null) {
                        val db = dao.roomDatabase
                        // Column order is group id, id, setting id, value, and the reads below
                        // follow that order. There is no ORDER BY, so the row order is whatever
                        // SQLite returns.
                        val _statement = RoomSQLiteQuery.acquire("SELECT `user_settings_table`.`setting_group_id` AS `setting_group_id`, `user_settings_table`.`id` AS `id`, `user_settings_table`.`setting_id` AS `setting_id`, `user_settings_table`.`setting_value` AS `setting_value` FROM user_settings_table", 0)
                        db.assertNotSuspendingTransaction()
                        val _cursor = query(db, _statement, false)
                        try {
                            val _result = ArrayList<PackedFlags>(_cursor.getCount())
                            while (_cursor.moveToNext()) {
                                val _item: PackedFlags
                                val _tmpSettingGroupId: Byte
                                val _tmpId: Int
                                val _tmpSettingId: Byte
                                val _tmpSettingValue: Int
                                // The value is read as a Short and then cut to its low 8 bits. For
                                // example, a stored 300 becomes 44, because 300 minus 256 is 44.
                                // Values from -128 to 127 pass through unchanged.
                                _tmpSettingGroupId = _cursor.getShort(0).toByte()
                                _tmpId = _cursor.getInt(1)
                                _tmpSettingId = _cursor.getShort(2).toByte()
                                _tmpSettingValue = _cursor.getInt(3)
                                _item = PackedFlags()
                                _item.flagByte = _tmpSettingGroupId
                                _item.flagInt = _tmpId
                                _item.flagByteTwo = _tmpSettingId
                                _item.flagIntTwo = _tmpSettingValue
                                _result.add(_item)
                            }
                            listOfPackedFlags = _result
                        } finally {
                            _cursor.close()
                            _statement.release()
                        }
                    }
                    listOfPackedFlags
                }
            }
            6 -> {
                run {
                    // Reads from SyncDatabase rather than ChronosDatabase. A null database or DAO
                    // again gives an empty list.
                    val dao = SyncDatabase.getDatabase(context)?.getCollectionUpdateDao()
                    var listOfLegacyCollectionUpdate: List<LegacyCollectionUpdate> = emptyList()
                    if (dao != null) {
                        val db = dao.roomDatabase
                        val _statement = RoomSQLiteQuery.acquire("SELECT `CollectionUpdate`.`id` AS `id`, `CollectionUpdate`.`collectionName` AS `collectionName`, `CollectionUpdate`.`updatedIds` AS `updatedIds` FROM CollectionUpdate", 0)
                        db.assertNotSuspendingTransaction()
                        val _cursor = query(db, _statement, false)
                        try {
                            val _result = ArrayList<LegacyCollectionUpdate>(_cursor.count)
                            while (_cursor.moveToNext()) {
                                val _item: LegacyCollectionUpdate
                                val _tmpId: UUID
                                val _tmp: String?
                                val _tmp_1: String?
                                if (_cursor.isNull(0)) {
                                    _tmp_1 = null
                                } else {
                                    _tmp_1 = _cursor.getString(0)
                                }
                                // The id column must hold a valid UUID string, or UUID.fromString
                                // throws and the whole query fails.
                                _tmpId = UUID.fromString(_tmp_1)

                                val _tmpCollectionName: LegacyCollectionName
                                if (_cursor.isNull(1)) {
                                    _tmp = null
                                } else {
                                    _tmp = _cursor.getString(1)
                                }
                                // The stored text must exactly match one of the
                                // LegacyCollectionName constant names. A NULL here makes the !!
                                // throw, and a name that matches no constant makes valueOf throw.
                                _tmpCollectionName = LegacyCollectionName.valueOf(_tmp!!)

                                // The anonymous TypeToken subclass keeps the generic type
                                // ArrayList<UUID> available at runtime, so Gson parses each array
                                // element into a UUID instead of a plain string.
                                val json: String?
                                if (_cursor.isNull(2)) {
                                    json = null
                                } else {
                                    json = _cursor.getString(2)
                                }

                                // Updated ids are stored as a JSON array
                                val _tmpUpdatedIds: ArrayList<UUID> =
                                    Gson().fromJson(json, object : TypeToken<ArrayList<UUID>>() {}.type)

                                // Each row becomes one update record holding its id, its
                                // collection name and the list of updated ids.
                                _item = LegacyCollectionUpdate(
                                    _tmpId,
                                    _tmpCollectionName,
                                    _tmpUpdatedIds
                                )

                                _result.add(_item)
                            }
                            listOfLegacyCollectionUpdate = _result
                        } finally {
                            _cursor.close()
                            _statement.release()
                        }
                    }
                    listOfLegacyCollectionUpdate
                }
            }
            else -> {
                run {
                    // This covers id 7, the only id from invoke that reaches this branch. Unlike
                    // the other branches, it uses the DAO's own getAll instead of a hand-written
                    // cursor loop.
                    val dao = SyncDatabase.getDatabase(context)?.getLegacyDocumentDeletionsDao()
                    // If the database or DAO is null, the elvis operator turns the missing result
                    // into an empty list, so the caller always gets a List.
                    val all = dao?.getAll() ?: emptyList()
                    all
                }
            }
        }
    }
}
