/*
 * Reads one Room query through a cursor and turns the rows into the shape chosen by kind. call
 * goes through read, which branches on kind to queryWatchRecord, getFirstString, getFirstInt or an
 * inline boolean or list reader, and each of these opens a fresh cursor on the shared statement
 * and closes it in a finally block. Which code releases the statement also depends on kind: the
 * record, int and list readers release it right after reading, and finalize releases it for the
 * remaining kinds, so each kind releases it from exactly one place.
 */
package app.torritix

import androidx.room.RoomSQLiteQuery
import app.alarm.ui.WidgetComposables
import app.watch2.WatchInformation
import mapper.toDomainModel
import app.internal.j_2
import java.util.concurrent.Callable

/**
 * Room query [Callable] whose result mapping is selected by [kind]: a single nullable [WatchInformation],
 * the first column of the first row as `String?`, `Int` or `Boolean`, or a list of [WatchInformation].
 * Depending on [kind], the query is released after the read or when this callable is finalized.
 */
class RoomQueryCallable<T>(
    private val dependencies: WatchQueryDependencies,
    private val statement: RoomSQLiteQuery,
    private val kind: Int,
) : Callable<T> {

    /**
     * The cast is unchecked because T is erased, so nothing is verified here; a caller whose T
     * does not match kind gets a ClassCastException only where it uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun call(): T = read() as T

    /**
     * Any kind other than the listed constants, including values not declared in the companion,
     * falls into the else branch and is read as a list.
     */
    private fun read(): Any? =
        when (kind) {
            MODE_WATCH_RECORD -> queryWatchRecord()
            // A session's watch row (WatchSession.runAlleTro) as the app's watch model.
            MODE_WATCH_LIST_PREFERED -> queryWatchRecord()?.let { it.toDomainModel() }
            // Both string kinds share one reader, which yields null for an empty result as well as
            // for a SQL NULL in the first column.
            MODE_STRING, MODE_STRING_NULLABLE -> getFirstString()
            // Both int kinds share getFirstInt, which returns 0 rather than null when the query
            // returns no row.
            MODE_INT, MODE_INT_NULLABLE_COUNT -> getFirstInt()
            MODE_BOOLEAN -> {
                val cursor = WidgetComposables.toUnwindowedCursor(dependencies.database, statement, false)
                try {
                    // No row gives false; otherwise any nonzero value is true, so 1 or 2 give true
                    // and 0 gives false.
                    if (cursor.moveToFirst()) cursor.getInt(0) != 0 else false
                } finally {
                    cursor.close()
                }
            }
            else -> {
                val cursor = WidgetComposables.toUnwindowedCursor(dependencies.database, statement, false)
                try {
                    // Columns are read by position 0 to 13, not by name, so the query must select
                    // them in the same order as the names listed in queryWatchRecord. A row whose
                    // type, lastStepSyncDate or lastStepSyncDisplayDate converts to null aborts
                    // the whole list with IllegalStateException.
                    val result = ArrayList<WatchInformation>(cursor.count)
                    while (cursor.moveToNext()) {
                        result.add(
                            WatchInformation(
                                cursor.getInt(0),
                                if (cursor.isNull(1)) null else cursor.getString(1),
                                if (cursor.isNull(2)) null else cursor.getString(2),
                                if (cursor.isNull(3)) null else cursor.getString(3),
                                dependencies.uuidConverter.toFwSemanticVersionModel(
                                    if (cursor.isNull(4)) null else cursor.getString(4),
                                ),
                                if (cursor.isNull(5)) null else cursor.getString(5),
                                cursor.getInt(6) != 0,
                                dependencies.watchTypeConverter.toWatchType(
                                    if (cursor.isNull(7)) null else cursor.getString(7),
                                ) ?: throw IllegalStateException(
                                    "Expected non-null com.fenbetia.chronosnba.data.local.database.model.WatchTypeModel, but it was null.",
                                ),
                                cursor.getInt(8),
                                if (cursor.isNull(9)) null else cursor.getString(9),
                                dependencies.dateTimeConverter.toDateTime(
                                    if (cursor.isNull(10)) null else cursor.getString(10),
                                ) ?: throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null."),
                                dependencies.dateTimeConverter.toDateTime(
                                    if (cursor.isNull(11)) null else cursor.getString(11),
                                ) ?: throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null."),
                                dependencies.dateTimeConverter.toDateTime(
                                    if (cursor.isNull(12)) null else cursor.getString(12),
                                ),
                                cursor.getInt(13),
                            ),
                        )
                    }
                    result
                } finally {
                    cursor.close()
                    // The list kinds release the statement here, and finalize does not release it
                    // again for them.
                    statement.release()
                }
            }
        }

    /**
     * Only the first row is mapped and any further rows are ignored.
     */
    fun queryWatchRecord(): WatchInformation? {
        val cursor = WidgetComposables.toUnwindowedCursor(dependencies.database, statement, false)
        return try {
            val indexUserId = j_2.L(cursor, "userId")
            val indexWatchSerialNumber = j_2.L(cursor, "watchSerialNumber")
            val indexWatchName = j_2.L(cursor, "watchName")
            val indexFwVersion = j_2.L(cursor, "fwVersion")
            val indexFwSemantic = j_2.L(cursor, "fwSemanticVersion")
            val indexFwEdition = j_2.L(cursor, "fwEdition")
            val indexPrefered = j_2.L(cursor, "isPrefered")
            val indexWatchType = j_2.L(cursor, "type")
            val indexBattery = j_2.L(cursor, "batteryLevel")
            val indexMac = j_2.L(cursor, "macAddress")
            val indexLastStep = j_2.L(cursor, "lastStepSyncDate")
            val indexStepDisplay = j_2.L(cursor, "lastStepSyncDisplayDate")
            val indexLastChrono = j_2.L(cursor, "lastChronoSyncDate")
            val indexPhoneFine = j_2.L(cursor, "phoneFinePositionUpdateInterval")

            if (cursor.moveToFirst()) {
                // type, lastStepSyncDate and lastStepSyncDisplayDate must convert to non-null
                // values or IllegalStateException is thrown, while lastChronoSyncDate may stay
                // null.
                WatchInformation(
                    cursor.getInt(indexUserId),
                    if (cursor.isNull(indexWatchSerialNumber)) null else cursor.getString(indexWatchSerialNumber),
                    if (cursor.isNull(indexWatchName)) null else cursor.getString(indexWatchName),
                    if (cursor.isNull(indexFwVersion)) null else cursor.getString(indexFwVersion),
                    dependencies.uuidConverter.toFwSemanticVersionModel(
                        if (cursor.isNull(indexFwSemantic)) null else cursor.getString(indexFwSemantic),
                    ),
                    if (cursor.isNull(indexFwEdition)) null else cursor.getString(indexFwEdition),
                    cursor.getInt(indexPrefered) != 0,
                    dependencies.watchTypeConverter.toWatchType(
                        if (cursor.isNull(indexWatchType)) null else cursor.getString(indexWatchType),
                    ) ?: throw IllegalStateException(
                        "Expected non-null com.fenbetia.chronosnba.data.local.database.model.WatchTypeModel, but it was null.",
                    ),
                    cursor.getInt(indexBattery),
                    if (cursor.isNull(indexMac)) null else cursor.getString(indexMac),
                    dependencies.dateTimeConverter.toDateTime(
                        if (cursor.isNull(indexLastStep)) null else cursor.getString(indexLastStep),
                    ) ?: throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null."),
                    dependencies.dateTimeConverter.toDateTime(
                        if (cursor.isNull(indexStepDisplay)) null else cursor.getString(indexStepDisplay),
                    ) ?: throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null."),
                    dependencies.dateTimeConverter.toDateTime(
                        if (cursor.isNull(indexLastChrono)) null else cursor.getString(indexLastChrono),
                    ),
                    cursor.getInt(indexPhoneFine),
                )
            } else {
                null
            }
        } finally {
            cursor.close()
            // the other kinds release the query in finalize()
            if (kind == MODE_WATCH_RECORD) {
                statement.release()
            }
        }
    }

    fun getFirstString(): String? {
        val cursor = WidgetComposables.toUnwindowedCursor(dependencies.database, statement, false)
        return try {
            // The cursor is closed but the statement is not released; for the string kinds
            // finalize does that.
            if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
        } finally {
            cursor.close()
        }
    }

    fun getFirstInt(): Int? {
        val cursor = WidgetComposables.toUnwindowedCursor(dependencies.database, statement, false)
        return try {
            // An empty result yields 0, so this path never returns null despite the Int? return
            // type.
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            // The int kinds release here, which is why finalize skips them.
            statement.release()
        }
    }

    /**
     * Runs only when the garbage collector finalizes this object, so for the kinds below the
     * statement stays held until then.
     */
    protected fun finalize() {
        when (kind) {
            // These are exactly the kinds whose readers leave the statement unreleased; a new kind
            // must be released either here or in its reader, not both.
            MODE_WATCH_LIST_PREFERED, MODE_STRING, MODE_STRING_NULLABLE, MODE_BOOLEAN -> statement.release()
            else -> {}
        }
    }

    /**
     * Values are listed out of numeric order: MODE_STRING_NULLABLE is 4, between MODE_INT and
     * MODE_BOOLEAN.
     */
    private companion object {
        const val MODE_WATCH_RECORD = 0
        const val MODE_WATCH_LIST_PREFERED = 1
        const val MODE_STRING = 2
        const val MODE_INT = 3
        const val MODE_BOOLEAN = 5
        const val MODE_INT_NULLABLE_COUNT = 6
        const val MODE_STRING_NULLABLE = 4
    }
}
