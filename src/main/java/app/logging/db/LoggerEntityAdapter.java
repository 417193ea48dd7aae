/*
 * Room adapter that either deletes or updates one Logger row, depending on the operation number
 * fixed at construction. createQuery supplies the SQL text, and bind passes each entity to
 * bindLogger, which fills the placeholders in the same order as that text. Level and type are
 * converted through LoggerConverters' static converters, and privacy through the PrivacyConverter
 * held by the converters object.
 */
package app.logging.db;

import com.fenbetia.tissotlogger.entity.Logger;
import com.fenbetia.tissotlogger.enumeration.LogLevel;
import com.fenbetia.tissotlogger.enumeration.LogType;

import app.viewmodel.coroutines.PrivacyConverter;

import app.dispatch.h0_2;
import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class LoggerEntityAdapter extends EntityDeletionOrUpdateAdapter {
    public final LoggerConverters converters;
    /**
     * 0 selects the delete-by-uid form; every other value selects the full update.
     */
    public final int operation;

    public LoggerEntityAdapter(LoggerConverters loggerConverters, h0_2 roomDatabase, int i) {
        super(roomDatabase);
        this.operation = i;
        this.converters = loggerConverters;
    }

    @Override
    public final String createQuery() {
        switch (this.operation) {
            case 0:
                return "DELETE FROM `Logger` WHERE `uid` = ?";
            default:
                // Fifteen SET placeholders plus the WHERE uid make 16. OR ABORT stops the
                // statement on a constraint conflict.
                return "UPDATE OR ABORT `Logger` SET `uid` = ?,`message` = ?,`level` = ?,`type` = ?,`privacy` = ?,`isSendToBackEnd` = ?,`tag` = ?,`file` = ?,`line` = ?,`method` = ?,`date` = ?,`watchId` = ?,`appVersion` = ?,`os` = ?,`firmware` = ? WHERE `uid` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        // Both branches do the same thing; the per-operation choice happens inside bindLogger.
        switch (this.operation) {
            case 0:
                bindLogger(sqlStatement, (Logger) obj);
                break;
            default:
                bindLogger(sqlStatement, (Logger) obj);
                break;
        }
    }

    // Operation 0 binds only the key of a delete; otherwise all columns of an update plus the key.
    public final void bindLogger(SupportSQLiteStatement sqlStatement, Logger logger) {
        switch (this.operation) {
            case 0:
                // The delete has a single placeholder, the uid.
                sqlStatement.bindLong(1, logger.getUid());
                break;
            default:
                // The uid fills the first SET slot and, at 16, the WHERE clause, so an update
                // rewrites the row in place under the same key.
                sqlStatement.bindLong(1, logger.getUid());
                String message = logger.getMessage();
                if (message == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, logger.getMessage());
                }
                if (logger.getLevel() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    LoggerConverters loggerConverters = this.converters;
                    LogLevel level = logger.getLevel();
                    // This call only touches converters, throwing NullPointerException if it is
                    // null; the conversion itself is static.
                    loggerConverters.getClass();
                    sqlStatement.bindString(3, LoggerConverters.logLevelToString(level));
                }
                if (logger.getType() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    LoggerConverters loggerConverters2 = this.converters;
                    LogType type = logger.getType();
                    sqlStatement.bindString(4, LoggerConverters.logTypeToString(loggerConverters2, type));
                }
                // The privacy is always passed to the converter; a null result binds SQL NULL.
                String string = ((PrivacyConverter) this.converters.privacyConverter).fromPrivacy(logger.getPrivacy());
                if (string == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, string);
                }
                // A sent entry binds 1 and an unsent one binds 0, the values the unsent-logs query
                // compares with 0.
                sqlStatement.bindLong(6, true != logger.isSendToBackEnd ? 0 : 1);
                if (logger.getTag() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, logger.getTag());
                }
                if (logger.getFile() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, logger.getFile());
                }
                sqlStatement.bindLong(9, logger.getLine());
                String str = logger.method;
                if (str == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, str);
                }
                // The date is bound as a number, matching the millisecond comparisons in the date
                // queries.
                sqlStatement.bindLong(11, logger.getDate());
                if (logger.getWatchId() == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindString(12, logger.getWatchId());
                }
                String str2 = logger.appVersion;
                if (str2 == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindString(13, str2);
                }
                String str3 = logger.os;
                if (str3 == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindString(14, str3);
                }
                String str4 = logger.firmware;
                if (str4 == null) {
                    sqlStatement.bindNull(15);
                } else {
                    sqlStatement.bindString(15, str4);
                }
                sqlStatement.bindLong(16, logger.getUid());
                break;
        }
    }
}
