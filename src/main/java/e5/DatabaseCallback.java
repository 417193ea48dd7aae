/*
 * Creates and drops a Room database's tables from a fixed array of CREATE statements chosen by
 * kind, and passes each opened file to the h0_2 given to the constructor. createAllTables runs the
 * array's statements in order. dropAllTables walks the same array and derives each table name from
 * its statement, so every table it creates is also one it drops. onCreate adds nothing, and onOpen
 * is the only place the h0_2 is used. A kind with no array gives an empty list, so both table
 * methods then run no SQL.
 */
package e5;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.dispatch.h0_2;

/**
 * The open-helper delegate of the app's Room databases: creates and drops their tables and hands
 * the opened file to the database (its invalidation tracker). One class serves several databases,
 * told apart by kind: 1 = FenbetiaDatabase (the app's data), 2 = ChronosDatabase (the legacy data
 * read once by the migration).
 *
 * Column names are the ones the DAOs' SQL uses; primary keys are the keys their updates and deletes
 * match on. Values the converters write as text (ids, dates, enums, lists) are TEXT columns.
 */
public final class DatabaseCallback extends RoomOpenHelper.Delegate {
    /**
     * Final and set once in the constructor, so every open of this delegate reaches the same
     * receiver.
     */
    private final h0_2 database;
    /**
     * Read only by tables(). The values 1 and 2 select a schema, and any other value selects none,
     * so createAllTables and dropAllTables then execute nothing.
     */
    private final int kind;

    /**
     * Each entry must start with the table name in backquotes, because tableName takes the text
     * between the first two backquotes to build the DROP. Composite keys allow one row per pair:
     * Alarm ids repeat across watches, and ChronoLog holds one row per date and watch.
     * AlarmListInfo and WatchInformation hold one row per watchSerialNumber. Broadcast,
     * StepsBroadcast and FeatureMetrics get AUTOINCREMENT ids from SQLite. Backquotes let reserved
     * words such as group in Setting serve as column names. No statement declares a foreign key,
     * so the order of creates and drops has no effect.
     */
    private static final String[] FENBETIA_TABLES = {
        "CREATE TABLE IF NOT EXISTS `Alarm` (`id` INTEGER NOT NULL, `watchSerialNumber` TEXT NOT NULL, `name` TEXT,"
            + " `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `status` INTEGER NOT NULL, `recurrence` INTEGER NOT NULL,"
            + " `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, PRIMARY KEY(`id`, `watchSerialNumber`))",
        "CREATE TABLE IF NOT EXISTS `AlarmListInfo` (`id` TEXT, `rev` TEXT, `userId` INTEGER NOT NULL,"
            + " `timestamp` INTEGER NOT NULL, `watchSerialNumber` TEXT NOT NULL, PRIMARY KEY(`watchSerialNumber`))",
        "CREATE TABLE IF NOT EXISTS `ChronoLog` (`id` TEXT NOT NULL, `rev` TEXT, `userId` INTEGER NOT NULL, `name` TEXT,"
            + " `durations` TEXT, `stats` TEXT, `date` TEXT NOT NULL, `watchSerialNumber` TEXT NOT NULL, `watchType` TEXT,"
            + " `type` TEXT, PRIMARY KEY(`date`, `watchSerialNumber`))",
        "CREATE TABLE IF NOT EXISTS `CountDown` (`id` TEXT NOT NULL, `rev` TEXT, `userId` INTEGER NOT NULL, `name` TEXT,"
            + " `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `second` INTEGER NOT NULL, `date` TEXT, `lastUseDate` TEXT,"
            + " PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `WelnoLia` (`id` TEXT NOT NULL, `rev` TEXT, `userId` INTEGER NOT NULL, `title` TEXT,"
            + " `lastConsentAcceptanceDate` TEXT, `lastConsentWithdrawalDate` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `WelnoLiaSetting` (`welnoLiaTitle` TEXT NOT NULL, `type` TEXT NOT NULL,"
            + " `enabled` INTEGER NOT NULL, PRIMARY KEY(`welnoLiaTitle`, `type`))",
        "CREATE TABLE IF NOT EXISTS `WidgetEntity` (`widgetId` TEXT NOT NULL, `widgetPosition` INTEGER NOT NULL,"
            + " `enable` INTEGER NOT NULL, PRIMARY KEY(`widgetId`))",
        "CREATE TABLE IF NOT EXISTS `CollectionUpdate` (`id` TEXT NOT NULL, `collectionName` TEXT, `updatedIds` TEXT,"
            + " PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `DocumentDeletions` (`id` TEXT NOT NULL, `collectionName` TEXT, `deletedDocs` TEXT,"
            + " PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `Activity` (`id` TEXT NOT NULL, `rev` TEXT, `userId` INTEGER NOT NULL,"
            + " `activityType` TEXT, `watchType` TEXT, `start` TEXT, `startT1` TEXT, `endT1` TEXT, `duration` INTEGER NOT NULL,"
            + " `steps` INTEGER NOT NULL, `energyBurned` REAL NOT NULL, `startAltitude` REAL NOT NULL, `name` TEXT,"
            + " `description` TEXT, `activeDistance` REAL NOT NULL, `altitudeGain` REAL NOT NULL, `altitudeLoss` REAL NOT NULL,"
            + " `endAltitude` REAL NOT NULL, `meanVerticalSpeedAscent` REAL NOT NULL, `meanVerticalSpeedDescent` REAL NOT NULL,"
            + " `speedAverage` REAL NOT NULL, `hrmAverage` REAL NOT NULL, `isWayPointsRestored` INTEGER NOT NULL,"
            + " `isSpeedRestored` INTEGER NOT NULL, `isHrmRestored` INTEGER NOT NULL, `isWatchComplete` INTEGER NOT NULL,"
            + " `numberWatchDatapoint` INTEGER NOT NULL, `watchSerialNumber` TEXT, `lastAccessDate` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `WayPoints` (`activityId` TEXT NOT NULL, `timestamp` TEXT NOT NULL,"
            + " `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` REAL, PRIMARY KEY(`activityId`, `timestamp`))",
        "CREATE TABLE IF NOT EXISTS `HrmPoints` (`activityId` TEXT NOT NULL, `timestamp` TEXT NOT NULL,"
            + " `hrmValue` INTEGER NOT NULL, PRIMARY KEY(`activityId`, `timestamp`))",
        "CREATE TABLE IF NOT EXISTS `SpeedPoints` (`activityId` TEXT NOT NULL, `timestamp` TEXT NOT NULL,"
            + " `speedValue` REAL NOT NULL, PRIMARY KEY(`activityId`, `timestamp`))",
        "CREATE TABLE IF NOT EXISTS `LocationDevEntity` (`timestamp` TEXT NOT NULL, `latitude` REAL NOT NULL,"
            + " `longitude` REAL NOT NULL, `watchId` TEXT NOT NULL, PRIMARY KEY(`watchId`, `timestamp`))",
        "CREATE TABLE IF NOT EXISTS `PushTag` (`id` TEXT, `rev` TEXT, `userId` INTEGER NOT NULL, `localId` TEXT NOT NULL,"
            + " `category` TEXT, `feature` TEXT, `resource` TEXT, PRIMARY KEY(`localId`))",
        "CREATE TABLE IF NOT EXISTS `FavoriteTeam` (`id` TEXT NOT NULL, `userId` INTEGER NOT NULL, `teamId` TEXT,"
            + " `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `Team` (`teamId` TEXT NOT NULL, `name` TEXT, `market` TEXT, `alias` TEXT,"
            + " PRIMARY KEY(`teamId`))",
        "CREATE TABLE IF NOT EXISTS `TimeZone` (`id` TEXT NOT NULL, `rev` TEXT, `userId` INTEGER NOT NULL,"
            + " `timestamp` INTEGER NOT NULL, `name` TEXT, `defaultName` TEXT, `ianaIdentifier` TEXT,"
            + " `dstOffsetSec` INTEGER NOT NULL, `utcOffsetSec` INTEGER NOT NULL, `position` INTEGER NOT NULL, `type` TEXT,"
            + " PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `Setting` (`id` TEXT NOT NULL, `rev` TEXT, `userId` INTEGER NOT NULL,"
            + " `keyCouchDb` TEXT, `valueCouchDb` TEXT, `key` TEXT, `value` TEXT, `group` TEXT, `timestamp` INTEGER NOT NULL,"
            + " `watchId` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `StepsLogs` (`id` TEXT NOT NULL, `rev` TEXT, `userId` INTEGER NOT NULL,"
            + " `isSensorOff` INTEGER NOT NULL, `walkSteps` INTEGER NOT NULL, `runSteps` INTEGER NOT NULL,"
            + " `duration` INTEGER NOT NULL, `distance` REAL NOT NULL, `burnedEnergy` REAL NOT NULL, `start` TEXT, `end` TEXT,"
            + " `startT1` TEXT, `endT1` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `UserAccount` (`userOid` INTEGER, `identityProviderOid` TEXT, `login` TEXT,"
            + " `firstname` TEXT, `lastname` TEXT, `gender` TEXT, `genderTimestamp` INTEGER NOT NULL, `birthdate` TEXT,"
            + " `birthdateTimestamp` INTEGER NOT NULL, `mobileNumber` TEXT, `height` REAL, `heightTimestamp` INTEGER NOT NULL,"
            + " `weight` REAL, `weightTimestamp` INTEGER NOT NULL, `lang` TEXT, `watchIds` TEXT, `watches` TEXT,"
            + " `termsAndConditionsVersion` TEXT, `termsAndConditionsConsentStatus` INTEGER,"
            + " `termsAndConditionsVersionConsentDate` TEXT, `countryCode` TEXT, `hostingRegionCode` TEXT,"
            + " PRIMARY KEY(`userOid`))",
        "CREATE TABLE IF NOT EXISTS `UserAppData` (`appOid` INTEGER NOT NULL, `appInstanceUuid` TEXT, `appVersion` TEXT,"
            + " `appBuildNumber` INTEGER, `appOs` TEXT, `appOsVersion` TEXT, `mobileId` TEXT, `mobileBrand` TEXT,"
            + " `mobileModel` TEXT, `lastLoginTime` TEXT, `appIdChangeDate` TEXT, PRIMARY KEY(`appOid`))",
        "CREATE TABLE IF NOT EXISTS `UserPreference` (`id` TEXT NOT NULL, `rev` TEXT, `userId` INTEGER NOT NULL,"
            + " `keyCouchDb` TEXT, `valueCouchDb` TEXT, `key` TEXT, `value` TEXT, `timestamp` INTEGER NOT NULL,"
            + " `watchSN` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `WatchInformation` (`userId` INTEGER NOT NULL, `watchSerialNumber` TEXT NOT NULL,"
            + " `watchName` TEXT, `fwVersion` TEXT, `fwSemanticVersion` TEXT, `fwEdition` TEXT, `isPrefered` INTEGER NOT NULL,"
            + " `type` TEXT, `batteryLevel` INTEGER NOT NULL, `macAddress` TEXT, `lastStepSyncDate` TEXT,"
            + " `lastStepSyncDisplayDate` TEXT, `lastChronoSyncDate` TEXT, `phoneFinePositionUpdateInterval` INTEGER NOT NULL,"
            + " PRIMARY KEY(`watchSerialNumber`))",
        "CREATE TABLE IF NOT EXISTS `Change` (`id` TEXT NOT NULL, `sourceType` TEXT, `sourceWatchSN` TEXT,"
            + " `changeOperation` TEXT, `dataStructureName` TEXT, `scope` TEXT, `dataID` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `Broadcast` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `changeId` TEXT,"
            + " `destinationWatchSN` TEXT, `broadcastStatus` TEXT)",
        "CREATE TABLE IF NOT EXISTS `StepsChange` (`id` TEXT NOT NULL, `sourceWatchSN` TEXT, `date` TEXT,"
            + " PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `StepsBroadcast` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `stepsChangeId` TEXT,"
            + " `destinationWatchSN` TEXT, `broadcastStatus` TEXT)",
        "CREATE TABLE IF NOT EXISTS `StepsDayLogs` (`date` TEXT NOT NULL, PRIMARY KEY(`date`))",
        "CREATE TABLE IF NOT EXISTS `FeatureMetrics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT,"
            + " `tag` TEXT)",
        "CREATE TABLE IF NOT EXISTS `FontFile` (`watchSN` TEXT NOT NULL, `productFamily` TEXT, `fontType` TEXT,"
            + " `fontVersion` TEXT, `filename` TEXT NOT NULL, `isUploaded` INTEGER NOT NULL, PRIMARY KEY(`filename`, `watchSN`))",
    };

    /** The legacy tables the migration reads (columns as the migration's queries name them). */
    private static final String[] CHRONOS_TABLES = {
        "CREATE TABLE IF NOT EXISTS `app_parameters_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
            + " `app_uuid` TEXT, `chosen_language_id` INTEGER NOT NULL, `current_font_file_type_on_watch` INTEGER NOT NULL,"
            + " `dst_change_awaiting` INTEGER NOT NULL, `find_my_phone_status` INTEGER NOT NULL,"
            + " `has_onbtu_already_completed` INTEGER NOT NULL, `is_agps_file_transfer_awaiting` INTEGER NOT NULL,"
            + " `is_auto_reconnection_enabled` INTEGER NOT NULL, `is_font_file_transfer_awaiting` INTEGER NOT NULL,"
            + " `is_watch_pwd_enabled` INTEGER NOT NULL, `last_agps_file_path` TEXT, `last_connected_device` TEXT,"
            + " `last_firmware_image` TEXT, `last_japanese_font_file_version` INTEGER NOT NULL,"
            + " `last_blob_file_version` INTEGER NOT NULL, `last_tzdata_file` TEXT, `nba_has_favorite_team` INTEGER NOT NULL,"
            + " `notification_counter` INTEGER NOT NULL, `nr_watch_logs_retrieved` INTEGER NOT NULL,"
            + " `onbtu_dfu_timestamp` INTEGER NOT NULL, `phone_fine_position_update_time_interval` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `user_settings_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
            + " `setting_group_id` INTEGER NOT NULL, `setting_id` INTEGER NOT NULL, `setting_value` TEXT)",
        "CREATE TABLE IF NOT EXISTS `cycling_apps_table` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
            + " `app_package` TEXT)",
        "CREATE TABLE IF NOT EXISTS `app_notifications_table` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
            + " `app_blacklisted` TEXT)",
    };

    /**
     * The version goes to the Room delegate base class. kind must match one of the two schemas for
     * any table work to happen. database must be non-null, or onOpen throws NullPointerException.
     */
    public DatabaseCallback(h0_2 database, int version, int kind) {
        // Hands the schema version to RoomOpenHelper.Delegate, which keeps it for Room; this class
        // never reads it again.
        super(version);
        this.database = database;
        this.kind = kind;
    }

    /**
     * Returns the statement array for kind. Both table methods call it afresh, and kind is final,
     * so create and drop walk the same array for a given instance.
     */
    private String[] tables() {
        // For a kind such as 0 or 3, a new empty array comes back and the loops in both table
        // methods never execute. The static arrays are returned as the same objects, not copied.
        return kind == 1 ? FENBETIA_TABLES : kind == 2 ? CHRONOS_TABLES : new String[0];
    }

    /**
     * Derives the table name from a CREATE statement for the DROP. It needs at least two
     * backquotes and returns whatever lies between the first pair.
     */
    private static String tableName(String createStatement) {
        // For the Alarm statement the first backquote is at index 27, so start is 28. With no
        // backquote, indexOf gives -1 and start becomes 0.
        int start = createStatement.indexOf('`') + 1;
        // The next backquote at or after index 28 is at 33, so substring(28, 33) returns Alarm.
        // With fewer than two backquotes the end index is -1 and substring throws
        // StringIndexOutOfBoundsException.
        return createStatement.substring(start, createStatement.indexOf('`', start));
    }

    /**
     * Room calls this when it builds a fresh schema. Every statement uses IF NOT EXISTS, so a
     * table that is already present is left as it is instead of failing.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Runs in array order. If one execSQL throws, the statements after it are not run and the
        // exception reaches the caller.
        for (String statement : tables()) {
            db.execSQL(statement);
        }
    }

    /**
     * Room calls this when it discards the schema, as in a destructive migration. Only this kind's
     * tables are dropped; any other table in the file stays.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String statement : tables()) {
            // IF EXISTS lets the drop of a table that was never created pass without error, and
            // the name is backquoted as in the CREATE.
            db.execSQL("DROP TABLE IF EXISTS `" + tableName(statement) + "`");
        }
    }

    /**
     * Left empty: createAllTables has already made the tables, and no rows are inserted here.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    /**
     * Room calls this on each open, after any create or migration, with the database that was
     * opened.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The db handed on is the same object Room passed in; nothing here wraps or checks it
        // first.
        database.onOpened(db);
    }
}
