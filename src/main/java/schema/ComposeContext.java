package schema;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.dispatch.h0_2;

/**
 * The open-helper delegate of the two legacy databases read when the app's data is migrated: kind 3
 * is the sync database (SyncDatabase_Impl: its CollectionUpdate and DocumentDeletions tables), kind
 * 4 the widget database (WidgetDatabase_Impl: its WidgetEntity table), kind 5 the log database
 * (LoggerDatabase_Impl: its Logger table). Column names and order are
 * the ones their reads use (DatabaseMaintenanceTask, LegacyDocumentDeletionsDao_Impl); ids, names
 * and lists are stored as text, flags and positions as integers.
 */
public final class ComposeContext extends RoomOpenHelper.Delegate {
    static final String CREATE_COLLECTION_UPDATE = "CREATE TABLE IF NOT EXISTS `CollectionUpdate` (`id` TEXT NOT NULL,"
            + " `collectionName` TEXT NOT NULL, `updatedIds` TEXT, PRIMARY KEY(`id`))";
    static final String CREATE_DOCUMENT_DELETIONS = "CREATE TABLE IF NOT EXISTS `DocumentDeletions` (`id` TEXT NOT NULL,"
            + " `collectionName` TEXT NOT NULL, `deletedDocs` TEXT, PRIMARY KEY(`id`))";
    /** The Logger table: column names and order of the Logger insert and update statements
     * (app/analytics/DaoInsertAdapter, app/logging/db/LoggerEntityAdapter); enums are stored as their names. */
    public static final String CREATE_LOGGER = "CREATE TABLE IF NOT EXISTS `Logger` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
            + " `message` TEXT NOT NULL, `level` TEXT NOT NULL, `type` TEXT, `privacy` TEXT NOT NULL,"
            + " `isSendToBackEnd` INTEGER NOT NULL, `tag` TEXT NOT NULL, `file` TEXT NOT NULL, `line` INTEGER NOT NULL,"
            + " `method` TEXT NOT NULL, `date` INTEGER NOT NULL, `watchId` TEXT, `appVersion` TEXT, `os` TEXT NOT NULL, `firmware` TEXT)";
    static final String CREATE_WIDGET_ENTITY = "CREATE TABLE IF NOT EXISTS `WidgetEntity` (`widgetId` TEXT NOT NULL,"
            + " `widgetPosition` INTEGER NOT NULL, `enable` INTEGER NOT NULL, PRIMARY KEY(`widgetId`))";

    private final h0_2 database;
    private final int kind;

    public ComposeContext(h0_2 database, int version, int kind) {
        super(version);
        if (kind < 3 || kind > 5) {
            throw new IllegalArgumentException("no open helper of kind " + kind);
        }
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        if (kind == 3) {
            db.execSQL(CREATE_COLLECTION_UPDATE);
            db.execSQL(CREATE_DOCUMENT_DELETIONS);
        } else if (kind == 4) {
            db.execSQL(CREATE_WIDGET_ENTITY);
        } else {
            db.execSQL(CREATE_LOGGER);
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        if (kind == 3) {
            db.execSQL("DROP TABLE IF EXISTS `CollectionUpdate`");
            db.execSQL("DROP TABLE IF EXISTS `DocumentDeletions`");
        } else if (kind == 4) {
            db.execSQL("DROP TABLE IF EXISTS `WidgetEntity`");
        } else {
            db.execSQL("DROP TABLE IF EXISTS `Logger`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }
}
