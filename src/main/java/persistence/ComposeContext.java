package persistence;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.dispatch.h0_2;

/**
 * The open-helper delegate of the log database (LoggerDatabase_Impl, kind 5): creates and drops its
 * Logger table and hands the opened file to the database (its invalidation tracker). Column names and
 * order are the ones of the Logger insert and update statements (app/analytics/DaoInsertAdapter,
 * app/logging/db/LoggerEntityAdapter); enums are stored as their names.
 */
public final class ComposeContext extends RoomOpenHelper.Delegate {
    public static final String CREATE_LOGGER = "CREATE TABLE IF NOT EXISTS `Logger` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
            + " `message` TEXT NOT NULL, `level` TEXT NOT NULL, `type` TEXT, `privacy` TEXT NOT NULL,"
            + " `isSendToBackEnd` INTEGER NOT NULL, `tag` TEXT NOT NULL, `file` TEXT NOT NULL, `line` INTEGER NOT NULL,"
            + " `method` TEXT NOT NULL, `date` INTEGER NOT NULL, `watchId` TEXT, `appVersion` TEXT, `os` TEXT NOT NULL, `firmware` TEXT)";

    private final h0_2 database;

    public ComposeContext(h0_2 database, int version, int kind) {
        super(version);
        if (kind != 5) {
            throw new IllegalArgumentException("no open helper of kind " + kind);
        }
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(CREATE_LOGGER);
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Logger`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }
}
