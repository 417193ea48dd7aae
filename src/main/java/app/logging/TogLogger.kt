/*
 * Filters log entries, stores the accepted ones through a database access object on a coroutine
 * scope, prints them to Android's Logcat, and reads stored entries back with hand-built SQL. Each
 * log call builds a Logger in createLogger, which takes the tag, file, method and line from the
 * first stack frame outside this object. It then passes the Logger to dispatchLog, which drops
 * empty messages, VERBOSE level and S privacy before inserting asynchronously. Shared state is set
 * from outside: logDao must be assigned before any insert runs or any query is made, and scope
 * decides whether entries are stored or only printed as warnings. The query methods bind date
 * bounds, privacy and level lists and page numbers into pooled Room statements, then map cursor
 * rows back into Logger objects, and the short methods at the end forward to the main log calls
 * under other names.
 */
package app.logging

import android.util.Log
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.logging.db.LoggerConverters
import com.fenbetia.tissotlogger.entity.Logger
import com.fenbetia.tissotlogger.enumeration.LogLevel
import com.fenbetia.tissotlogger.enumeration.LogType
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A singleton, so the scope, DAO and app version set on it are shared by every caller in the
 * process.
 */
@Suppress("MemberVisibilityCanBePrivate", "unused", "EqualsOrHashCode")
object TogLogger {

    @JvmField
    var enabled = true
    /**
     * Copied into each Logger built by createLogger, so entries made before it is set carry
     * whatever value it held at that moment.
     */
    var appVersion = ""
    /**
     * While null, dispatchLog stores nothing and prints the message with Log.w instead. Once set,
     * each accepted entry is inserted in its own launched coroutine.
     */
    var scope: CoroutineScope? = null

    /**
     * Matches one or more trailing groups of a dollar sign followed by digits, so getCallerInfo
     * turns a simple class name such as Foo$1$2 into Foo.
     */
    val anonymousSuffixPattern: Pattern = Pattern.compile("(\\$\\d+)+$")
    /**
     * Must be assigned before the first insert runs and before any query method is called; reading
     * it earlier throws UninitializedPropertyAccessException. Its database property is also the
     * target of the raw queries below.
     */
    lateinit var logDao: LoggerConverters

    /**
     * getCallerInfo skips stack frames whose class name equals this one, so the tag names the
     * caller rather than this object.
     */
    val className: String = TogLogger::class.java.name

    /**
     * The same three privacies that dispatchLog lets through. A fresh list is built on each call,
     * so a caller may change it without affecting others.
     */
    fun loggablePrivacies(): ArrayList<TogPrivacy> = arrayListOf(TogPrivacy.N, TogPrivacy.A, TogPrivacy.P)

    /**
     * The four levels that dispatchLog stores, which is every level except VERBOSE.
     */
    fun loggableLevels(): List<LogLevel?> = listOf(LogLevel.ERROR, LogLevel.WARN, LogLevel.DEBUG, LogLevel.INFO)

    /**
     * Only messages that are non-empty, not VERBOSE and not S privacy reach the store. Whether
     * they are stored or printed as a warning depends on scope alone.
     */
    fun dispatchLog(logger: Logger) {

        // An empty message is not stored; a note is logged at INFO with privacy N instead. That
        // note's text is never empty, so the call cannot recurse.
        if (logger.message.isEmpty()) {
            logInfo(TogPrivacy.N, "Ignore empty message $logger")
            return
        }

        val level = logger.level
        // Used as an expression over an enum, this when must be exhaustive, so a new LogLevel
        // constant will not compile until it gets a branch here.
        val isLoggableLevel = when (level) {
            LogLevel.DEBUG -> true
            LogLevel.INFO -> true
            LogLevel.WARN -> true
            LogLevel.ERROR -> true
            LogLevel.VERBOSE -> false
        }

        if (isLoggableLevel) {
            val privacy = logger.privacy
            // The same exhaustiveness rule holds for TogPrivacy. Entries marked S are never stored
            // by this method.
            val isLoggablePrivacy = when (privacy) {
                TogPrivacy.N -> true
                TogPrivacy.A -> true
                TogPrivacy.P -> true
                TogPrivacy.S -> false
            }

            if (isLoggablePrivacy) {
                // Copying the field to a local lets the null check and the launch see the same
                // value even if another thread changes the field in between.
                val scope = scope
                if (scope != null) {
                    scope.launch {
                        // The insert runs later in the coroutine, so a query made right after the
                        // log call may not see this row yet. An insert failure is not reported
                        // back to the code that logged.
                        logDao.insert(logger)
                    }
                } else {
                    // Only the message is printed, and at warning level whatever the entry's own
                    // level is; tag, file and line are dropped.
                    Log.w("Tog", "Tog logger is NOT ready yet, using regular Log in the meantime:")
                    Log.w("Tog", logger.message)
                }

            }
        }
    }

    /**
     * Caller details come from the current stack, and a null date becomes the current time in
     * milliseconds. Every call in this object passes null for date and watchId.
     */
    fun createLogger(level: LogLevel, privacy: TogPrivacy, message: String, date: Long?, type: LogType?, watchId: String?): Logger {
        // Because getCallerInfo runs from here, the stack it walks starts with this method and the
        // public log method. Both frames belong to this class and are skipped.
        val info = getCallerInfo()

        val tag = info.tag
        val line = info.line
        val method = info.method
        val file = info.file

        return Logger(
                message = message,
                level = level,
                type = type,
                privacy = privacy,
                tag = tag,
                file = file,
                method = method,
                line = line,
                date = date ?: System.currentTimeMillis(),
                appVersion = appVersion,
                watchId = watchId
        )
    }

    @JvmOverloads
    fun logInfo(privacy: TogPrivacy, message: String, type: LogType? = null) {
        val logger = createLogger(LogLevel.INFO, privacy, message, null, type, null)
        dispatchLog(logger)
        Log.i(logger.tag, message)
    }

    /**
     * Same flow as logInfo at DEBUG level: the entry is offered to the store, then printed with
     * Log.d under the caller's tag.
     */
    @JvmOverloads
    fun logDebug(privacy: TogPrivacy, message: String, type: LogType? = null) {
        val logger = createLogger(LogLevel.DEBUG, privacy, message, null, type, null)
        dispatchLog(logger)
        Log.d(logger.tag, message)
    }

    /**
     * Warnings take no type, so their stored type is always null.
     */
    fun logWarn(privacy: TogPrivacy, message: String) {
        val logger = createLogger(level = LogLevel.WARN, privacy = privacy, message = message, date = null, type = null, watchId = null)
        dispatchLog(logger)
        Log.w(logger.tag, message)
    }

    /**
     * Example: message "Sync failed" with an exception that has two frames gives four parts: the
     * message, the exception's toString, and each frame. Each part becomes its own ERROR row, and
     * distinct removes repeated strings such as identical frames from recursion.
     */
    fun logError(privacy: TogPrivacy, message: String, throwable: Throwable? = null) {
        val parts = arrayListOf(message)
                .apply {
                    throwable?.run {
                        add(throwable.toString())
                        addAll(stackTrace.map {
                            it.toString()
                        })
                    }
                }
                .distinct()

        parts.forEach {
            dispatchLog(createLogger(level = LogLevel.ERROR, privacy = privacy, message = it, date = null, type = null, watchId = null))
        }
        // Logcat gets one line with the full throwable. The tag is recomputed here because no
        // single Logger stands for the whole call.
        Log.e(getCallerInfo().tag, message, throwable)
    }


    /**
     * Reads the stack of a fresh Throwable. first throws NoSuchElementException if every frame
     * belongs to this class, which cannot happen when something outside it made the call.
     */
    fun getCallerInfo(): CallerInfo {
        val stack = Throwable().stackTrace

        val caller: CallerInfo = stack
                .first {
                    it.className != className
                }
                .let {
                    val className: String = it.className

                    // Example: com.example.ui.MainActivity$onCreate$1 becomes
                    // MainActivity$onCreate$1 here, and the suffix pattern then trims it to
                    // MainActivity$onCreate.
                    val tag: String = className.substringAfterLast('.')

                    CallerInfo(
                            /* tag = */ anonymousSuffixPattern.matcher(tag).let {
                                // find is checked first so a tag without a numeric suffix is
                                // returned unchanged. Frames without a file or method name get
                                // empty strings instead of null.
                                if (it.find()) it.replaceAll("") else tag
                            },
                            /* file = */ it.fileName ?: "",
                            /* line = */ it.lineNumber,
                            /* method = */ it.methodName ?: "")
                }

        return caller
    }

    @JvmStatic
    fun requireMessage(message: String) {
    }

    /**
     * Returns each distinct tag among entries not yet sent (isSendToBackEnd = 0), dated strictly
     * between from and to, whose privacy and level are in the given lists. It blocks the calling
     * thread.
     */
    fun queryTags(from: Long, to: Long, privacies: ArrayList<TogPrivacy>, levels: List<LogLevel?>): ArrayList<String?> {

        val logDao = logDao

        val builder = StringBuilder("SELECT tag FROM Logger WHERE isSendToBackEnd = 0  AND date > ? AND date < ? AND privacy in (")
        val privaciesCount = privacies.size
        appendPlaceholders(builder, privaciesCount)
        builder.append(") AND level in (")
        val levelsCount = levels.size
        appendPlaceholders(builder, levelsCount)
        // The argument count is the two dates plus one per placeholder. With 3 privacies and 4
        // levels that is 9: dates at 1 and 2, privacies at 3 to 5, levels at 6 to 9.
        val statement = RoomSQLiteQuery.acquire(builder.append(") GROUP BY tag ").toString(), privaciesCount + 2 + levelsCount)
        statement.bindLong(1, from)
        statement.bindLong(2, to)

        var index = 3
        for (privacy in privacies) {
            val value = privacy.name
            if (value == null) {
                statement.bindNull(index)
            } else {
                statement.bindString(index, value)
            }
            index++
        }

        // Levels always start right after the last privacy slot, at privaciesCount + 3.
        index = privaciesCount + 3
        for (level in levels) {
            // A null level binds SQL NULL, which never equals any value in an IN list, so it
            // matches no row. Other levels are converted to the same text form the level column
            // holds.
            if (level == null) {
                statement.bindNull(index)
            } else {
                statement.bindString(index, LoggerConverters.logLevelToString(level))
            }
            index++
        }

        val database = logDao.database as RoomDatabase
        // Room's check that this blocking read is not made inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        val cursor = query(database, statement, false, null)

        // The finally block closes the cursor and returns the pooled statement to Room, even if
        // reading throws.
        return try {
            val tags = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                // Rows with a NULL tag become a null element in the result.
                tags.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            tags
        } finally {
            cursor.close()
            statement.release()
        }

    }

    /**
     * Unlike queryTags, this returns entries whether or not they have been sent. Pages hold up to
     * 1000 rows, in ascending date order, within the exclusive bounds from and to.
     */
    fun queryLogsBetween(page: Int, from: Long, to: Long, privacies: ArrayList<TogPrivacy>, levels: List<LogLevel?>): ArrayList<Logger> {

        val logDao = logDao

        val pageSize = 1000L
        val builder = StringBuilder("SELECT * FROM Logger WHERE date > ? AND date < ? AND privacy in (")
        val privaciesCount = privacies.size
        appendPlaceholders(builder, privaciesCount)
        builder.append(") AND level in (")
        val levelsCount = levels.size
        appendPlaceholders(builder, levelsCount)
        // The offset is (page - 1) * pageSize, so page 1 starts at row 0. Page 3 with 1000 rows
        // per page skips 2000 rows and returns rows 2001 to 3000.
        val raw = builder.append(") ORDER BY date ASC LIMIT ? OFFSET (?-1)*?").toString()
        // With 3 privacies and 4 levels there are 12 arguments: dates 1 and 2, privacies 3 to 5,
        // levels 6 to 9, then limit 10, page 11 and page size 12.
        val argCount = privaciesCount + 5 + levelsCount
        val statement = RoomSQLiteQuery.acquire(raw, argCount)
        statement.bindLong(1, from)
        statement.bindLong(2, to)

        var index = 3
        for (privacy in privacies) {
            val value = privacy.name
            if (value == null) {
                statement.bindNull(index)
            } else {
                statement.bindString(index, value)
            }
            index++
        }

        index = privaciesCount + 3
        for (level in levels) {
            if (level == null) {
                statement.bindNull(index)
            } else {
                statement.bindString(index, LoggerConverters.logLevelToString(level))
            }
            index++
        }

        // LIMIT, page number, page size used for the offset
        statement.bindLong(privaciesCount + 3 + levelsCount, pageSize)
        // The page number fills the first placeholder inside (?-1).
        statement.bindLong(privaciesCount + 4 + levelsCount, page.toLong())
        // The last argument slot is the page size that multiplies the offset.
        statement.bindLong(argCount, pageSize)

        val database = logDao.database as RoomDatabase
        database.assertNotSuspendingTransaction()
        val cursor = query(database, statement, false, null)

        val loggers = try {
            // Each lookup throws if the result lacks that column, so the table must keep all
            // fifteen names below.
            val uidIndex = getColumnIndexOrThrow(cursor, "uid")
            val messageIndex = getColumnIndexOrThrow(cursor, "message")
            val levelIndex = getColumnIndexOrThrow(cursor, "level")
            val typeIndex = getColumnIndexOrThrow(cursor, "type")
            val privacyIndex = getColumnIndexOrThrow(cursor, "privacy")
            val isSendToBackEndIndex = getColumnIndexOrThrow(cursor, "isSendToBackEnd")
            val tagIndex = getColumnIndexOrThrow(cursor, "tag")
            val fileIndex = getColumnIndexOrThrow(cursor, "file")
            val lineIndex = getColumnIndexOrThrow(cursor, "line")
            val methodIndex = getColumnIndexOrThrow(cursor, "method")
            val dateIndex = getColumnIndexOrThrow(cursor, "date")
            val watchIdIndex = getColumnIndexOrThrow(cursor, "watchId")
            val appVersionIndex = getColumnIndexOrThrow(cursor, "appVersion")
            val osIndex = getColumnIndexOrThrow(cursor, "os")
            val firmwareIndex = getColumnIndexOrThrow(cursor, "firmware")
            val result = ArrayList<Logger>(cursor.count)
            while (cursor.moveToNext()) {
                val uid = cursor.getInt(uidIndex)
                val message = if (cursor.isNull(messageIndex)) null else cursor.getString(messageIndex)
                val level = LoggerConverters.stringToLogLevel(cursor.getString(levelIndex))
                val type = LoggerConverters.stringToLogType(cursor.getString(typeIndex))
                val privacyValue = if (cursor.isNull(privacyIndex)) null else cursor.getString(privacyIndex)
                // The privacy column must hold a TogPrivacy constant name. A NULL fails the !!
                // check, and an unknown name makes valueOf throw.
                val privacy = TogPrivacy.valueOf(privacyValue!!)
                // Any nonzero integer counts as already sent.
                val isSendToBackEnd = cursor.getInt(isSendToBackEndIndex) != 0
                val tag = if (cursor.isNull(tagIndex)) null else cursor.getString(tagIndex)
                val file = if (cursor.isNull(fileIndex)) null else cursor.getString(fileIndex)
                val line = cursor.getInt(lineIndex)
                val method = if (cursor.isNull(methodIndex)) null else cursor.getString(methodIndex)
                val logDate = cursor.getLong(dateIndex)
                val watchId = if (cursor.isNull(watchIdIndex)) null else cursor.getString(watchIdIndex)
                val logAppVersion = if (cursor.isNull(appVersionIndex)) null else cursor.getString(appVersionIndex)
                val os = if (cursor.isNull(osIndex)) null else cursor.getString(osIndex)
                val firmware = if (cursor.isNull(firmwareIndex)) null else cursor.getString(firmwareIndex)
                // NULL message, tag, file, method and os become empty strings. watchId, appVersion
                // and firmware stay null.
                result.add(Logger(uid, message ?: "", level, type, privacy, isSendToBackEnd, tag ?: "", file ?: "", line, method ?: "", logDate, watchId, logAppVersion, os ?: "", firmware))
            }
            result
        } finally {
            cursor.close()
            statement.release()
        }

        return loggers
    }


    /**
     * Uses the stored privacies (N, A, P) and levels (ERROR, WARN, DEBUG, INFO), and returns
     * entries dated strictly before date, newest first, 1000 rows per page.
     */
    fun queryLogsBefore(page: Int, date: Long): ArrayList<Logger> {
        val logDao = logDao

        val privacies = loggablePrivacies()
        val levels = loggableLevels()

        val pageSize = 1000L
        val builder = StringBuilder("SELECT * FROM Logger WHERE date < ? AND privacy in (")
        val privaciesCount = privacies.size
        appendPlaceholders(builder, privaciesCount)
        builder.append(") AND level in (")
        val levelsCount = levels.size
        appendPlaceholders(builder, levelsCount)
        val raw = builder.append(") ORDER BY date DESC LIMIT ? OFFSET (?-1)*?").toString()
        // With those 3 privacies and 4 levels there are 11 arguments: date at 1, privacies 2 to 4,
        // levels 5 to 8, limit 9, page 10 and page size 11.
        val argCount = privaciesCount + 4 + levelsCount
        val statement = RoomSQLiteQuery.acquire(raw, argCount)
        statement.bindLong(1, date)

        var index = 2
        for (privacy in privacies) {
            val value = privacy.name
            if (value == null) {
                statement.bindNull(index)
            } else {
                statement.bindString(index, value)
            }
            index++
        }

        // Levels start right after the last privacy slot, one position earlier than in
        // queryLogsBetween because there is only one date bound.
        index = privaciesCount + 2
        for (level in levels) {
            if (level == null) {
                statement.bindNull(index)
            } else {
                statement.bindString(index, LoggerConverters.logLevelToString(level))
            }
            index++
        }

        // LIMIT, page number, page size used for the offset
        statement.bindLong(privaciesCount + 2 + levelsCount, pageSize)
        // The page number goes into the (?-1) part of the offset, so page 2 skips the newest 1000
        // entries.
        statement.bindLong(privaciesCount + 3 + levelsCount, page.toLong())
        statement.bindLong(argCount, pageSize)

        val database = logDao.database as RoomDatabase
        database.assertNotSuspendingTransaction()
        val cursor = query(database, statement, false, null)

        val loggers = try {
            val uidIndex = getColumnIndexOrThrow(cursor, "uid")
            val messageIndex = getColumnIndexOrThrow(cursor, "message")
            val levelIndex = getColumnIndexOrThrow(cursor, "level")
            val typeIndex = getColumnIndexOrThrow(cursor, "type")
            val privacyIndex = getColumnIndexOrThrow(cursor, "privacy")
            val isSendToBackEndIndex = getColumnIndexOrThrow(cursor, "isSendToBackEnd")
            val tagIndex = getColumnIndexOrThrow(cursor, "tag")
            val fileIndex = getColumnIndexOrThrow(cursor, "file")
            val lineIndex = getColumnIndexOrThrow(cursor, "line")
            val methodIndex = getColumnIndexOrThrow(cursor, "method")
            val dateIndex = getColumnIndexOrThrow(cursor, "date")
            val watchIdIndex = getColumnIndexOrThrow(cursor, "watchId")
            val appVersionIndex = getColumnIndexOrThrow(cursor, "appVersion")
            val osIndex = getColumnIndexOrThrow(cursor, "os")
            val firmwareIndex = getColumnIndexOrThrow(cursor, "firmware")
            val result = ArrayList<Logger>(cursor.count)
            while (cursor.moveToNext()) {
                val uid = cursor.getInt(uidIndex)
                val message = if (cursor.isNull(messageIndex)) null else cursor.getString(messageIndex)
                val level = LoggerConverters.stringToLogLevel(cursor.getString(levelIndex))
                val type = LoggerConverters.stringToLogType(cursor.getString(typeIndex))
                val privacyValue = if (cursor.isNull(privacyIndex)) null else cursor.getString(privacyIndex)
                val privacy = TogPrivacy.valueOf(privacyValue!!)
                val isSendToBackEnd = cursor.getInt(isSendToBackEndIndex) != 0
                val tag = if (cursor.isNull(tagIndex)) null else cursor.getString(tagIndex)
                val file = if (cursor.isNull(fileIndex)) null else cursor.getString(fileIndex)
                val line = cursor.getInt(lineIndex)
                val method = if (cursor.isNull(methodIndex)) null else cursor.getString(methodIndex)
                val logDate = cursor.getLong(dateIndex)
                val watchId = if (cursor.isNull(watchIdIndex)) null else cursor.getString(watchIdIndex)
                val logAppVersion = if (cursor.isNull(appVersionIndex)) null else cursor.getString(appVersionIndex)
                val os = if (cursor.isNull(osIndex)) null else cursor.getString(osIndex)
                val firmware = if (cursor.isNull(firmwareIndex)) null else cursor.getString(firmwareIndex)
                result.add(Logger(uid, message ?: "", level, type, privacy, isSendToBackEnd, tag ?: "", file ?: "", line, method ?: "", logDate, watchId, logAppVersion, os ?: "", firmware))
            }
            result
        } finally {
            cursor.close()
            statement.release()
        }

        return loggers
    }


    /**
     * Takes an already-built Logger, so its stored tag and line are whatever it was built with.
     * The printed tag is computed at this call instead, and can differ from the stored one.
     */
    fun logAndPrint(logger: Logger) {
        dispatchLog(logger)

        val tag = getCallerInfo().tag

        // Every level is printed, VERBOSE included, although dispatchLog stored nothing for
        // VERBOSE.
        when (logger.level) {
            LogLevel.DEBUG -> Log.d(tag, logger.message)
            LogLevel.INFO -> Log.i(tag, logger.message)
            LogLevel.WARN -> Log.w(tag, logger.message)
            LogLevel.ERROR -> Log.e(tag, logger.message)
            LogLevel.VERBOSE -> Log.v(tag, logger.message)
        }
    }

    // ---- Other names the callers use for the calls above ----
    // Short and long forms (d, debug, i, info, w, warn, e, error...) and, for Java callers, the
    // static forms that pass the logger and a defaults mask (bit 3 of the mask: the type was left
    // out; the mask has no other effect here).

    fun d(privacy: TogPrivacy, message: String, type: LogType? = null) = logDebug(privacy, message, type)

    /**
     * Like d, this keeps the optional type parameter of logDebug.
     */
    fun debug(privacy: TogPrivacy, message: String, type: LogType? = null) = logDebug(privacy, message, type)

    fun i(privacy: TogPrivacy, message: String, type: LogType? = null) = logInfo(privacy, message, type)

    fun info(privacy: TogPrivacy, message: String, type: LogType? = null) = logInfo(privacy, message, type)

    /** Onboarding and pairing milestones: stored as INFO events. */
    fun track(privacy: TogPrivacy, message: String) = logInfo(privacy, message, LogType.EVENT)

    /**
     * Same as track: INFO level with type EVENT.
     */
    fun event(privacy: TogPrivacy, message: String) = logInfo(privacy, message, LogType.EVENT)

    /**
     * Always stores with no type.
     */
    fun cLogInfo(privacy: TogPrivacy, message: String) = logInfo(privacy, message)

    /**
     * A DEBUG entry with no type, stored under the given privacy.
     */
    fun logLine(privacy: TogPrivacy, message: String) = logDebug(privacy, message)

    fun logEntry(privacy: TogPrivacy, message: String) = logDebug(privacy, message)

    fun w(privacy: TogPrivacy, message: String) = logWarn(privacy, message)

    /**
     * warn, w and warning all end in logWarn, so they store WARN entries with no type.
     */
    fun warn(privacy: TogPrivacy, message: String) = logWarn(privacy, message)

    fun warning(privacy: TogPrivacy, message: String) = logWarn(privacy, message)

    /**
     * Each part of the message and stack trace becomes its own ERROR row, as in logError.
     */
    fun e(privacy: TogPrivacy, message: String, throwable: Throwable? = null) = logError(privacy, message, throwable)

    /** An error whose [detail] (an exception's message, say) follows [message]. */
    fun logError(message: String, detail: String?, privacy: TogPrivacy) = logError(privacy, message + (detail ?: ""))

    /**
     * Same as e: error rows per message part, plus one Logcat line with the throwable.
     */
    fun error(privacy: TogPrivacy, message: String, throwable: Throwable? = null) = logError(privacy, message, throwable)

    /** Developer traces without a privacy class: stored as N (they carry no personal data). */
    @JvmStatic
    fun log(message: String) = logDebug(TogPrivacy.N, message)

    /**
     * Printed to Logcat only and never offered to the store, which matches dispatchLog dropping
     * VERBOSE.
     */
    @JvmStatic
    fun logVerbose(message: String) {
        Log.v(getCallerInfo().tag, message)
    }

    /**
     * Stored as DEBUG with privacy N, like log(message).
     */
    fun logDetail(message: String) = logDebug(TogPrivacy.N, message)

    /**
     * The privacy given by the caller is kept, and the level is DEBUG.
     */
    fun log(privacy: TogPrivacy, message: String) = logDebug(privacy, message)

    fun debug(message: String) = logDebug(TogPrivacy.N, message)

    @JvmStatic
    fun logMessage(message: String) = logDebug(TogPrivacy.N, message)

    @JvmStatic
    fun logInternal(message: String) = logDebug(TogPrivacy.N, message)

    /**
     * type as? LogType turns any value that is not a LogType, null included, into no type.
     * defaults is ignored.
     */
    @JvmStatic
    fun logDebug(logger: TogLogger, privacy: TogPrivacy, message: String, type: Any?, defaults: Int) =
        logger.logDebug(privacy, message, type as? LogType)

    @JvmStatic
    fun debug(logger: TogLogger, privacy: TogPrivacy, message: String, type: Any?, defaults: Int) =
        logger.logDebug(privacy, message, type as? LogType)

    @JvmStatic
    fun log(logger: TogLogger, privacy: TogPrivacy, message: String, type: Any?, defaults: Int) =
        logger.logDebug(privacy, message, type as? LogType)

    /**
     * Forwards to logDebug on the given instance, which is this same singleton.
     */
    @JvmStatic
    fun log(logger: TogLogger, privacy: TogPrivacy, message: String) = logger.logDebug(privacy, message)

    /**
     * Stores at INFO level, with the type cast the same way as in the debug forms.
     */
    @JvmStatic
    fun logInfo(logger: TogLogger, privacy: TogPrivacy, message: String, type: Any?, defaults: Int) =
        logger.logInfo(privacy, message, type as? LogType)

    @JvmStatic
    fun info(logger: TogLogger, privacy: TogPrivacy, message: String, type: Any?, defaults: Int) =
        logger.logInfo(privacy, message, type as? LogType)

    /**
     * The privacy passes straight through to a WARN entry with no type.
     */
    @JvmStatic
    fun logWarn(logger: TogLogger, privacy: TogPrivacy, message: String) = logger.logWarn(privacy, message)

    /**
     * The defaults mask is ignored here too; throwable may be null, giving a single ERROR row for
     * the message.
     */
    @JvmStatic
    fun logError(privacy: TogPrivacy, message: String, throwable: Throwable?, defaults: Int) =
        logError(privacy, message, throwable)

    @JvmStatic
    fun e(privacy: TogPrivacy, message: String, throwable: Throwable?, defaults: Int) =
        logError(privacy, message, throwable)

    /**
     * Despite the name log, this overload writes ERROR entries through logError.
     */
    @JvmStatic
    fun log(privacy: TogPrivacy, message: String, throwable: Throwable?, defaults: Int) =
        logError(privacy, message, throwable)

    // The same static forms under the names Java callers use for Kotlin's defaults bridges.

    @JvmStatic
    @JvmName("logDebug\$default")
    fun logDebugDefaults(logger: TogLogger, privacy: TogPrivacy, message: String, type: Any?, defaults: Int) =
        logger.logDebug(privacy, message, type as? LogType)

    /**
     * These JVM names contain a dollar sign, so Java sees them as debug$default and so on. Each
     * forwards exactly like its plain-named twin above.
     */
    @JvmStatic
    @JvmName("debug\$default")
    fun debugDefaults(logger: TogLogger, privacy: TogPrivacy, message: String, type: Any?, defaults: Int) =
        logger.logDebug(privacy, message, type as? LogType)

    /**
     * Stores at INFO level, with type cast by as? and defaults ignored.
     */
    @JvmStatic
    @JvmName("logInfo\$default")
    fun logInfoDefaults(logger: TogLogger, privacy: TogPrivacy, message: String, type: Any?, defaults: Int) =
        logger.logInfo(privacy, message, type as? LogType)

    @JvmStatic
    @JvmName("logError\$default")
    fun logErrorDefaults(privacy: TogPrivacy, message: String, throwable: Throwable?, defaults: Int) =
        logError(privacy, message, throwable)

    /**
     * Forwards to logError, so it gives the same per-part ERROR rows and one Logcat line.
     */
    @JvmStatic
    @JvmName("error\$default")
    fun errorDefaults(privacy: TogPrivacy, message: String, throwable: Throwable?, defaults: Int) =
        logError(privacy, message, throwable)

    /** Page [page] (1 = newest) of the stored entries dated before [date]. */
    @JvmStatic
    fun getLogs(page: Int, date: Long): ArrayList<Logger> = queryLogsBefore(page, date)
}
