/*
 * Stores one of three unrelated sets of objects in the same eight Object fields, chosen by the
 * constructor. The h0_2 constructor builds the Logger table's Room adapters and shared statements.
 * The DAO methods cast the fields back to Room types, so they expect an instance built that way.
 * The Context constructor reads calendar item styles and a coloured Paint from the theme. The
 * six-argument constructor looks up reflective accessor methods by name. The static converters map
 * LogLevel and LogType to and from the text stored in the level and type columns.
 */
package app.logging.db;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.R;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import com.fenbetia.tissotlogger.entity.Logger;
import com.fenbetia.tissotlogger.enumeration.LogLevel;
import com.fenbetia.tissotlogger.enumeration.LogType;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.compose.text.FlowUtils;
import org.joda.time.DateTime;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.analytics.DaoInsertAdapter;
import app.viewmodel.coroutines.PrivacyConverter;

import app.dispatch.h0_2;

import com.google.android.material.resources.MaterialAttributes;

import hashing.HashCombiner;
import com.google.android.material.resources.MaterialResources;

public final class LoggerConverters {
    /**
     * The fields are typed Object because each constructor puts different things in them. The
     * names match only their use by the h0_2 constructor.
     */
    public final Object database;
    public final Object deleteBeforeDateQuery;
    public final Object insertAdapter;
    public final Object privacyConverter;
    public final Object deleteAdapter;
    public final Object updateAdapter;
    public final Object markSentQuery;
    public final Object deleteAllQuery;

    // Sets up the adapters and statements of the Logger table.
    public LoggerConverters(h0_2 roomDatabase) {
        this.privacyConverter = new PrivacyConverter(8);
        this.database = roomDatabase;
        this.insertAdapter = new DaoInsertAdapter(this, roomDatabase, 23);
        // Operation 0 builds the delete-by-uid adapter, and 1 builds the full-row update adapter.
        this.deleteAdapter = new LoggerEntityAdapter(this, roomDatabase, 0);
        this.updateAdapter = new LoggerEntityAdapter(this, roomDatabase, 1);
        // LoggerQueries operations: 0 marks a uid range sent, 1 deletes rows dated before a bound,
        // and 2 empties the table.
        this.markSentQuery = new LoggerQueries(roomDatabase, 0);
        this.deleteBeforeDateQuery = new LoggerQueries(roomDatabase, 1);
        this.deleteAllQuery = new LoggerQueries(roomDatabase, 2);
    }

    /**
     * Stores one log entry in a Room transaction. Room refuses this blocking call inside a
     * suspending transaction, so callers run it on their own coroutine (TogLogger's scope).
     */
    public final void insert(Logger logger) {
        RoomDatabase roomDatabase = (RoomDatabase) this.database;
        roomDatabase.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the transaction back, so a failed insert leaves no partial write.
        roomDatabase.beginTransaction();
        try {
            ((EntityInsertionAdapter) this.insertAdapter).insert(logger);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Logs not yet sent to the back end, dated up to max (inclusive), with one of the given
     * privacies and levels; oldest uid first, at most one batch of {@link #UNSENT_BATCH_SIZE}.
     */
    public final List<Logger> getUnsentLogs(DateTime max, List<TogPrivacy> privacies, List<LogLevel> levels) {
        // A null min removes the lower date clause from the SQL entirely, rather than binding a
        // value.
        return queryUnsent(null, max, privacies, levels);
    }

    /** As above, with an exclusive lower date bound, so consecutive intervals don't overlap. */
    public final List<Logger> getUnsentLogs(DateTime min, DateTime max, List<TogPrivacy> privacies, List<LogLevel> levels) {
        return queryUnsent(min, max, privacies, levels);
    }

    /** Marks every uid from first to last (both inclusive) as sent. */
    public final void markSent(int first, int last) {
        RoomDatabase roomDatabase = (RoomDatabase) this.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = (SharedSQLiteStatement) this.markSentQuery;
        // The shared statement is borrowed here and handed back in the finally block, so a later
        // call can acquire it again.
        SupportSQLiteStatement stmt = statement.acquire();
        // first binds to uid >= ? and last to uid <= ?. For example, first 5 and last 8 marks uids
        // 5, 6, 7 and 8 wherever they exist; if first is greater than last, no row matches.
        stmt.bindLong(1, first);
        stmt.bindLong(2, last);
        roomDatabase.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            statement.release(stmt);
        }
    }

    /** Marks the given uids as sent; callers keep a chunk small enough for SQLite's bind limit. */
    public final void markSentChunkQuery(List<Integer> ids) {
        RoomDatabase roomDatabase = (RoomDatabase) this.database;
        roomDatabase.assertNotSuspendingTransaction();
        StringBuilder builder = new StringBuilder("UPDATE Logger SET isSendToBackEnd = 1 WHERE uid IN (");
        // One placeholder per id, comma-separated, so three ids produce "IN (?,?,?)".
        StringUtil.appendPlaceholders(builder, ids.size());
        builder.append(")");
        // The statement is compiled per call, not taken from a shared statement, because its text
        // depends on ids.size().
        SupportSQLiteStatement stmt = roomDatabase.compileStatement(builder.toString());
        // SQLite bind indices start at 1, in the same order as the placeholders.
        int index = 1;
        for (Integer id : ids) {
            // A null id binds NULL, and uid IN (NULL) is never true in SQL, so that slot matches
            // no row.
            if (id == null) {
                stmt.bindNull(index);
            } else {
                stmt.bindLong(index, id);
            }
            index++;
        }
        roomDatabase.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            FlowUtils.closeFinally(stmt, null);
        }
    }

    /** Empties the Logger table. */
    public final void deleteAllLog() {
        RoomDatabase roomDatabase = (RoomDatabase) this.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = (SharedSQLiteStatement) this.deleteAllQuery;
        SupportSQLiteStatement stmt = statement.acquire();
        roomDatabase.beginTransaction();
        // Like markSent, the statement runs inside a transaction and is released in finally
        // whether or not the delete succeeds.
        try {
            stmt.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            statement.release(stmt);
        }
    }

    /**
     * Bound to the query's LIMIT. Because the query always starts at the lowest unsent uid,
     * repeating it without marking rows sent returns the same batch.
     */
    public static final int UNSENT_BATCH_SIZE = 1000;

    /**
     * Builds the SQL text and its bind list in the same order, runs the query, and converts each
     * row into a Logger.
     */
    private List<Logger> queryUnsent(DateTime min, DateTime max, List<TogPrivacy> privacies, List<LogLevel> levels) {
        StringBuilder builder = new StringBuilder("SELECT * FROM Logger WHERE isSendToBackEnd = 0 AND ");
        if (min != null) {
            builder.append("date > ? AND ");
        }
        builder.append("date <= ? AND privacy IN (");
        StringUtil.appendPlaceholders(builder, privacies.size());
        builder.append(") AND level IN (");
        StringUtil.appendPlaceholders(builder, levels.size());
        builder.append(") ORDER BY uid ASC LIMIT ?");
        // Counts the date bounds, one placeholder per privacy and per level, plus the limit. For
        // example, with min set, 2 privacies and 3 levels, the count is 2 + 2 + 3 + 1 = 8.
        int argCount = (min != null ? 2 : 1) + privacies.size() + levels.size() + 1;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), argCount);
        int index = 1;
        if (min != null) {
            // Dates are bound as epoch milliseconds, the same form read back from the date column
            // with getLong.
            query.bindLong(index++, min.getMillis());
        }
        query.bindLong(index++, max.getMillis());
        for (TogPrivacy privacy : privacies) {
            query.bindString(index++, privacy.name());
        }
        for (LogLevel level : levels) {
            // Levels are bound through logLevelToString, the conversion the update adapter also
            // uses, so the text compares against stored values.
            query.bindString(index++, logLevelToString(level));
        }
        // After the loops, index equals argCount, so the limit fills the last placeholder.
        query.bindLong(index, UNSENT_BATCH_SIZE);
        RoomDatabase roomDatabase = (RoomDatabase) this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            // Column positions are looked up once by name and throw if a column is absent, so the
            // row loop reads by position only.
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            int levelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "level");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int privacyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "privacy");
            int sentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSendToBackEnd");
            int tagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
            int fileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file");
            int lineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "line");
            int methodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "method");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int watchIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchId");
            int appVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appVersion");
            int osIndex = CursorUtil.getColumnIndexOrThrow(cursor, "os");
            int firmwareIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firmware");
            List<Logger> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Null message, tag, file, method and os become empty strings, while watchId,
                // appVersion and firmware stay null. Unknown level, type or privacy text throws
                // IllegalArgumentException, and any non-zero sent value reads as true.
                String message = cursor.isNull(messageIndex) ? "" : cursor.getString(messageIndex);
                String tag = cursor.isNull(tagIndex) ? "" : cursor.getString(tagIndex);
                String file = cursor.isNull(fileIndex) ? "" : cursor.getString(fileIndex);
                String method = cursor.isNull(methodIndex) ? "" : cursor.getString(methodIndex);
                String os = cursor.isNull(osIndex) ? "" : cursor.getString(osIndex);
                result.add(new Logger(
                        cursor.getInt(uidIndex), message,
                        stringToLogLevel(cursor.getString(levelIndex)),
                        stringToLogType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex)),
                        TogPrivacy.valueOf(cursor.getString(privacyIndex)),
                        cursor.getInt(sentIndex) != 0, tag, file, cursor.getInt(lineIndex), method,
                        cursor.getLong(dateIndex),
                        cursor.isNull(watchIdIndex) ? null : cursor.getString(watchIdIndex),
                        cursor.isNull(appVersionIndex) ? null : cursor.getString(appVersionIndex),
                        os,
                        cursor.isNull(firmwareIndex) ? null : cursor.getString(firmwareIndex)));
            }
            return result;
        } finally {
            // The cursor is closed and the query released in finally, even if a row conversion
            // throws partway through.
            cursor.close();
            query.release();
        }
    }

    // Reads the item styles of the calendar theme attributes.
    public LoggerConverters(Context context) {
        // The indices below are positions in R.styleable.MaterialCalendar; an unset
        // resource id reads as 0.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(MaterialAttributes.resolveTypedValueOrThrow(context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()).data, R.styleable.MaterialCalendar);
        this.database = e3.c.a(context, typedArrayObtainStyledAttributes.getResourceId(3, 0));
        this.deleteBeforeDateQuery = e3.c.a(context, typedArrayObtainStyledAttributes.getResourceId(1, 0));
        this.insertAdapter = e3.c.a(context, typedArrayObtainStyledAttributes.getResourceId(2, 0));
        this.privacyConverter = e3.c.a(context, typedArrayObtainStyledAttributes.getResourceId(4, 0));
        // The colour list is read from index 6 and used only to colour the Paint below.
        ColorStateList colorStateList = MaterialResources.getColorStateList(context, typedArrayObtainStyledAttributes, 6);
        this.deleteAdapter = e3.c.a(context, typedArrayObtainStyledAttributes.getResourceId(8, 0));
        this.updateAdapter = e3.c.a(context, typedArrayObtainStyledAttributes.getResourceId(7, 0));
        this.markSentQuery = e3.c.a(context, typedArrayObtainStyledAttributes.getResourceId(9, 0));
        // The Paint, given the colour list's default colour, is stored in deleteAllQuery.
        Paint paint = new Paint();
        this.deleteAllQuery = paint;
        paint.setColor(colorStateList.getDefaultColor());
        // The TypedArray is recycled only after every read, since it must not be used once
        // recycled.
        typedArrayObtainStyledAttributes.recycle();
    }

    // Looks up the reflective getter, setter, has, clear and case accessors of a field.
    public LoggerConverters(String str, Class cls, Class cls2, String str2, boolean z, boolean z2) {
        // str is the suffix after each prefix. For example, "Name" looks up getName on both
        // classes, setName and clearName on cls2, and, when z2 is set, hasName on both. Any
        // missing method makes the constructor throw.
        this.database = getMethodOrDie(cls, "get".concat(str), new Class[0]);
        this.insertAdapter = getMethodOrDie(cls2, "get".concat(str), new Class[0]);
        // The setter's parameter type is the return type of cls's getter, so database must be
        // assigned before this line runs.
        this.privacyConverter = getMethodOrDie(cls2, "set".concat(str), new Class[]{((Method) this.database).getReturnType()});
        // When z2 is false, both has-lookups are skipped and their fields stay null.
        if (z2) {
            this.deleteAdapter = getMethodOrDie(cls, "has".concat(str), new Class[0]);
        } else {
            this.deleteAdapter = null;
        }
        if (z2) {
            this.updateAdapter = getMethodOrDie(cls2, "has".concat(str), new Class[0]);
        } else {
            this.updateAdapter = null;
        }
        this.markSentQuery = getMethodOrDie(cls2, "clear".concat(str), new Class[0]);
        // z governs both case-getter lookups; when it is false, both fields stay null.
        if (z) {
            this.deleteBeforeDateQuery = getMethodOrDie(cls, HashCombiner.concatThreeStrings("get", str2, "Case"), new Class[0]);
        } else {
            this.deleteBeforeDateQuery = null;
        }
        if (z) {
            this.deleteAllQuery = getMethodOrDie(cls2, HashCombiner.concatThreeStrings("get", str2, "Case"), new Class[0]);
        } else {
            this.deleteAllQuery = null;
        }
    }

    /**
     * A null level passes through as null. Each of the five known constants maps to its own name,
     * and any other constant throws IllegalArgumentException.
     */
    public static String logLevelToString(LogLevel logLevel) {
        if (logLevel == null) {
            return null;
        }
        switch (logLevel) {
            case VERBOSE:
                return "VERBOSE";
            case DEBUG:
                return "DEBUG";
            case INFO:
                return "INFO";
            case WARN:
                return "WARN";
            case ERROR:
                return "ERROR";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + logLevel);
        }
    }

    public static String logTypeToString(LoggerConverters loggerConverters, LogType logType) {
        // The instance is used only here; getClass() throws NullPointerException if it is null.
        loggerConverters.getClass();
        if (logType == null) {
            return null;
        }
        switch (logType) {
            case FLOW:
                return "FLOW";
            case STATE:
                return "STATE";
            case EVENT:
                return "EVENT";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + logType);
        }
    }

    /**
     * Matching is exact and case-sensitive: "WARN" gives WARN, "warn" throws, and null gives null.
     */
    public static LogLevel stringToLogLevel(String str) {
        if (str == null) {
            return null;
        }
        switch (str) {
            case "VERBOSE":
                return LogLevel.VERBOSE;
            case "DEBUG":
                return LogLevel.DEBUG;
            case "INFO":
                return LogLevel.INFO;
            case "WARN":
                return LogLevel.WARN;
            case "ERROR":
                return LogLevel.ERROR;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(str));
        }
    }

    /**
     * Accepts only the three exact names; null gives null, and any other text throws.
     */
    public static LogType stringToLogType(String str) {
        if (str == null) {
            return null;
        }
        switch (str) {
            case "EVENT":
                return LogType.EVENT;
            case "FLOW":
                return LogType.FLOW;
            case "STATE":
                return LogType.STATE;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(str));
        }
    }

    // GeneratedMessageV3.getMethodOrDie (private in protobuf-java): the public method, or an error naming the class.
    private static Method getMethodOrDie(Class<?> clazz, String name, Class<?>... params) {
        try {
            // getMethod finds only public methods, including inherited ones; a missing method is
            // rethrown with the lookup failure kept as the cause.
            return clazz.getMethod(name, params);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Generated message class \"" + clazz.getName() + "\" missing method \"" + name + "\".", e);
        }
    }
}
