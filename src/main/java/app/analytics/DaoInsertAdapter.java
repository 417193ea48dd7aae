/*
 * Supplies Room with the SQL and value binding for saving Logger entries. Room prepares the
 * statement from createQuery and calls bind for each entity it inserts, so the fifteen
 * placeholders are filled in the column order of that query. The converter that turns the log type
 * into text comes from the dao object passed in.
 */
package app.analytics;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenbetia.tissotlogger.entity.Logger;

import app.logging.db.LoggerConverters;

/**
 * Insert statement of a DAO's entity, chosen by table: 23 is the Logger table of the log database
 * (LoggerConverters, the log DAO). A uid of 0 lets SQLite pick the next id, so new entries built
 * with the default uid are appended.
 */
public final class DaoInsertAdapter extends EntityInsertionAdapter<Object> {
    public static final int LOGGER = 23;

    public final Object dao;
    public final int table;

    public DaoInsertAdapter(Object dao, RoomDatabase roomDatabase, int table) {
        super(roomDatabase);
        // Every other table is rejected here, so createQuery and bind can assume a Logger entity
        // and need no choice by table.
        if (table != LOGGER) {
            throw new IllegalArgumentException("No insert statement for table " + table);
        }
        this.dao = dao;
        this.table = table;
    }

    @Override
    public final String createQuery() {
        // With OR ABORT, a row whose uid already exists makes the insert fail instead of replacing
        // the stored entry.
        return "INSERT OR ABORT INTO `Logger` (`uid`,`message`,`level`,`type`,`privacy`,`isSendToBackEnd`,`tag`,`file`,`line`,`method`,`date`,`watchId`,`appVersion`,`os`,`firmware`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        Logger logger = (Logger) entity;
        // The uid is bound as is; nullif in the query turns 0 into NULL.
        statement.bindLong(1, logger.getUid());
        bindText(statement, 2, logger.getMessage());
        bindText(statement, 3, logger.getLevel() == null ? null : LoggerConverters.logLevelToString(logger.getLevel()));
        // The dao must be a LoggerConverters, or this cast throws when a row is bound.
        bindText(statement, 4, logger.getType() == null ? null : LoggerConverters.logTypeToString((LoggerConverters) this.dao, logger.getType()));
        // Privacy is stored by its enum constant's name, so renaming a constant changes the stored
        // text.
        bindText(statement, 5, logger.getPrivacy() == null ? null : logger.getPrivacy().name());
        // SQLite has no boolean column type, so the flag is written as 1 or 0.
        statement.bindLong(6, logger.isSendToBackEnd ? 1 : 0);
        bindText(statement, 7, logger.getTag());
        bindText(statement, 8, logger.getFile());
        statement.bindLong(9, logger.getLine());
        bindText(statement, 10, logger.method);
        statement.bindLong(11, logger.getDate());
        bindText(statement, 12, logger.getWatchId());
        bindText(statement, 13, logger.appVersion);
        bindText(statement, 14, logger.os);
        bindText(statement, 15, logger.firmware);
    }

    /**
     * A null string becomes SQL NULL, because bindString does not accept null.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
