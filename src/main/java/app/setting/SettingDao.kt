/*
 * Reads and writes rows of the Setting table through Room: lookups by key, optionally narrowed to
 * one watch, flows that re-query whenever the table changes, loading by ids for a user, and
 * inserts, bulk stores and updates. Every query binds the key as the text fromSettingKey gives, so
 * the companion's strings are what ties stored rows to SettingKey values, and toSettingKey turns
 * that text back. Reads go through CoroutinesRoom.execute with a cancellation signal. Writes run
 * their work between db.c() and db.m(), and reach db.r() only after that work returns.
 */
package app.setting

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import app.dispatch.h0_2
import app.settings.toSettingGroup
import app.userdata.SettingEntity
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import kotlinx.coroutines.flow.Flow
import url.parts.UuidConverter
import java.util.UUID
import java.util.concurrent.Callable

/**
 * The adapter and the statements below are built once per instance from the same db, not once per
 * call.
 */
class SettingDao(
    @JvmField val db: h0_2,
) {
    @JvmField val firstConverters: UuidConverter = UuidConverter()
    @JvmField val secondConverters: UuidConverter = UuidConverter()
    @JvmField val thirdConverters: UuidConverter = UuidConverter()
    /**
     * Receives this DAO while it is still being constructed; Kotlin initialises fields top to
     * bottom, so at that moment only the converters above are set.
     */
    @JvmField val insertAdapter: SettingInsertAdapter = SettingInsertAdapter(this, db)
    /**
     * Both delete statements share one class; only the second argument tells them apart.
     */
    @JvmField val deleteByKeyStatement: DeleteSettingStatement = DeleteSettingStatement(db, 0)
    @JvmField val deleteByIdStatement: DeleteSettingStatement = DeleteSettingStatement(db, 1)

    /**
     * With LIMIT 1, at most one row comes back even when several rows share the key, for example
     * one per watch; the query has no ORDER BY, so which row that is is not fixed.
     */
    suspend fun find(key: SettingKey?): SettingEntity? {
        // The second argument of acquire is the number of placeholders to bind and must equal the
        // count of ? in the SQL.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM Setting WHERE `key` == ? LIMIT 1", 1)
        bindKey(query, 1, key)
        // A fresh signal on each call lets Room cancel the running query when the calling
        // coroutine is cancelled.
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(db, false, signal, SettingQueryTask(this, query, 2)) as SettingEntity?
    }

    suspend fun find(key: SettingKey?, watchId: String?): SettingEntity? {
        // The same lookup narrowed to one watch. Both parameters follow the null rule of bindKey,
        // so a null watchId also matches no row.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM Setting WHERE `key` == ? AND `watchId` == ? LIMIT 1", 2)
        bindKey(query, 1, key)
        bindText(query, 2, watchId)
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(db, false, signal, SettingQueryTask(this, query, 3)) as SettingEntity?
    }

    /**
     * findSetting and getSetting both call find(key), and getSettingForWatch calls find(key,
     * watchId), so they share those methods' null and LIMIT rules.
     */
    suspend fun findSetting(key: SettingKey?): SettingEntity? = find(key)

    suspend fun getSetting(key: SettingKey?): SettingEntity? = find(key)

    suspend fun getSettingForWatch(key: SettingKey?, watchId: String?): SettingEntity? = find(key, watchId)

    /** The row of the key, emitted again each time the Setting table changes. */
    fun observeSetting(key: SettingKey?): Flow<SettingEntity?> {
        // Unlike find, the query is acquired once and reused on every re-run of the flow, and no
        // cancellation signal is passed; re-querying stops when collection stops.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM Setting WHERE `key` == ? LIMIT 1", 1)
        bindKey(query, 1, key)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.createFlow(db, false, arrayOf("Setting"), SettingQueryTask(this, query, 0) as Callable<SettingEntity?>)
    }

    /** The row of the key for one watch, emitted again each time the Setting table changes. */
    fun observeWatchSetting(watchId: String?, key: SettingKey?): Flow<SettingEntity?> {
        // The parameters come as watchId then key, the reverse of find(key, watchId), but the
        // binding still puts key at index 1 and watchId at index 2.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM Setting WHERE `key` == ? AND `watchId` == ? LIMIT 1", 2)
        bindKey(query, 1, key)
        bindText(query, 2, watchId)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.createFlow(db, false, arrayOf("Setting"), SettingQueryTask(this, query, 5) as Callable<SettingEntity?>)
    }

    /** The rows of the given ids that belong to the user; ids with no such row are left out. */
    suspend fun loadSettingsByIds(ids: List<UUID>, userId: Int): List<SettingEntity> {
        // Example with three ids: the SQL becomes IN (?,?,?) AND `userId` == ?, acquired with 4
        // arguments, the ids bound at 1 to 3 and userId at 4. An empty list still binds userId, at
        // index 1.
        val builder = StringBuilder("SELECT * FROM Setting WHERE `id` IN (")
        appendPlaceholders(builder, ids.size)
        builder.append(") AND `userId` == ?")
        val query = RoomSQLiteQuery.acquire(builder.toString(), ids.size + 1)
        var index = 1
        for (id in ids) {
            // Ids are bound as the text UuidConverter.fromUuid makes, so a row matches only if its
            // id column holds that same form.
            bindText(query, index, UuidConverter.fromUuid(id))
            index++
        }
        // After the loop, index equals ids.size + 1, which is the last placeholder.
        query.bindLong(index, userId.toLong())
        val signal = CancellationSignal()
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.execute(db, false, signal, SettingQueryTask(this, query, 1)) as List<SettingEntity>
    }

    /** Stores the synced rows in one transaction; a row whose id is already stored is replaced. */
    suspend fun updateDatabase(settings: List<SettingEntity>) {
        // Runs with inTransaction true. The whole list goes to the adapter in one call, and db.r()
        // is reached only if that call returns without throwing.
        CoroutinesRoom.execute(db, true, Callable {
            db.c()
            try {
                insertAdapter.C(settings)
                db.r()
            } finally {
                // Placed in finally so that db.m() runs whether or not the insert threw; an
                // exception still reaches the caller.
                db.m()
            }
        })
    }

    /** Stores a new row for the key under a new id; its value is kept both as sent and as text. */
    suspend fun insertSetting(key: SettingKey, value: Any?, timestamp: Long, userId: Int, watchId: String?) {
        // A new random UUID is made on each call, so each call adds a row, and nothing here looks
        // for an existing row of the key. The key is stored both as its text and as the enum, and
        // the group is derived from the key.
        val entity = SettingEntity(
            UUID.randomUUID(), null, userId, fromSettingKey(key), value, key, value?.toString(),
            key.toSettingGroup(), timestamp, watchId,
        )
        // Same pattern as updateDatabase: db.r() only after the adapter returns, and db.m()
        // always.
        CoroutinesRoom.execute(db, true, Callable {
            db.c()
            try {
                insertAdapter.B(entity)
                db.r()
            } finally {
                db.m()
            }
        })
    }

    /** Writes the key, value, time, user and watch of the row with the given id. */
    suspend fun updateSetting(key: SettingKey, value: Any?, timestamp: Long, userId: Int, watchId: String, id: String) {
        // The statement is compiled inside the Callable on each call and closed in finally, after
        // the update ran or threw.
        CoroutinesRoom.execute(db, true, Callable {
            // Example: key STEP_GOAL with value 10000 binds "STEP_GOAL" to both keyCouchDb and
            // key, and "10000" to both valueCouchDb and value; a null value binds NULL to both
            // value columns.
            val keyText = fromSettingKey(key)
            val valueText = value?.toString()
            val statement = db.compileStatement(
                "UPDATE Setting SET `keyCouchDb` = ?, `valueCouchDb` = ?, `key` = ?, `value` = ?, `group` = ?, `timestamp` = ?, `userId` = ?, `watchId` = ? WHERE `id` == ?"
            )
            if (keyText == null) statement.bindNull(1) else statement.bindString(1, keyText)
            if (valueText == null) statement.bindNull(2) else statement.bindString(2, valueText)
            if (keyText == null) statement.bindNull(3) else statement.bindString(3, keyText)
            if (valueText == null) statement.bindNull(4) else statement.bindString(4, valueText)
            // The group column holds the name of the enum constant derived from the key.
            statement.bindString(5, key.toSettingGroup().name)
            statement.bindLong(6, timestamp)
            statement.bindLong(7, userId.toLong())
            // watchId and id are non-null parameters, so bindString takes them directly; id is
            // matched as the text given.
            statement.bindString(8, watchId)
            statement.bindString(9, id)
            // All values are bound before db.c(), so only the execution itself falls between
            // db.c() and db.m().
            db.c()
            try {
                statement.executeUpdateDelete()
                db.r()
            } finally {
                statement.close()
                db.m()
            }
        })
    }

    private fun bindKey(query: RoomSQLiteQuery, index: Int, key: SettingKey?) {
        // A null key binds NULL. In SQL, `key` == NULL is never true, so such a lookup finds no row.
        bindText(query, index, fromSettingKey(key))
    }

    /**
     * Null binds SQL NULL and any other value binds as text; every key and watchId lookup goes
     * through here, which gives nulls the no-match rule.
     */
    private fun bindText(query: RoomSQLiteQuery, index: Int, value: String?) {
        if (value == null) query.bindNull(index) else query.bindString(index, value)
    }

    companion object {
        @JvmStatic
        fun toSettingKey(dao: SettingDao?, value: String?): SettingKey? {
            // Null text gives null rather than an error.
            if (value == null) {
                return null
            }
            // Matching is exact and case-sensitive on the constant names: "STEP_GOAL" gives
            // STEP_GOAL, while "step_goal" or any text not listed throws IllegalArgumentException.
            return when (value) {
                "MAGNETIC_DECLINATION_SIGN" -> SettingKey.MAGNETIC_DECLINATION_SIGN
                "HEMISPHERE" -> SettingKey.HEMISPHERE
                "VIBRATION_PATTERN" -> SettingKey.VIBRATION_PATTERN
                "WEIGHT" -> SettingKey.WEIGHT
                "DISTANCE_UNIT" -> SettingKey.DISTANCE_UNIT
                "UI_SOUND_MODE" -> SettingKey.UI_SOUND_MODE
                "CLIMATE_ZONE" -> SettingKey.CLIMATE_ZONE
                "CLIMATE_ZONE_UPDATE_MODE" -> SettingKey.CLIMATE_ZONE_UPDATE_MODE
                "BLACK_LISTED_APPS_NOTIFICATIONS" -> SettingKey.BLACK_LISTED_APPS_NOTIFICATIONS
                "LANGUAGE" -> SettingKey.LANGUAGE
                "ALARM_LEVEL" -> SettingKey.ALARM_LEVEL
                "COMPASS_UPDATE_MODE" -> SettingKey.COMPASS_UPDATE_MODE
                "MAGNETIC_DECLINATION_MINUTES" -> SettingKey.MAGNETIC_DECLINATION_MINUTES
                "CONNECTION_ALERT_STATE" -> SettingKey.CONNECTION_ALERT_STATE
                "ELEVATION_UNIT" -> SettingKey.ELEVATION_UNIT
                "WATCH_PASSWORD_STATUS" -> SettingKey.WATCH_PASSWORD_STATUS
                "MAGNETIC_DECLINATION_DEGREES" -> SettingKey.MAGNETIC_DECLINATION_DEGREES
                "STEP_GOAL" -> SettingKey.STEP_GOAL
                "FIRST_DAY_OF_WEEK" -> SettingKey.FIRST_DAY_OF_WEEK
                "WEIGHT_UNIT" -> SettingKey.WEIGHT_UNIT
                "FONT" -> SettingKey.FONT
                "ALARM" -> SettingKey.ALARM
                "VERTICAL_SPEED_UNIT" -> SettingKey.VERTICAL_SPEED_UNIT
                "MOVE_ALERT" -> SettingKey.MOVE_ALERT
                "TEMPERATURE_UNIT" -> SettingKey.TEMPERATURE_UNIT
                "ALARM_MELODY" -> SettingKey.ALARM_MELODY
                "WATCH_NAME" -> SettingKey.WATCH_NAME
                "NOTIFICATION_SOUND_MODE" -> SettingKey.NOTIFICATION_SOUND_MODE
                "WEEK_DAYS" -> SettingKey.WEEK_DAYS
                "UI_VIBRATION_MODE" -> SettingKey.UI_VIBRATION_MODE
                "UNKNOWN_SETTING" -> SettingKey.UNKNOWN_SETTING
                "TIME_FORMAT" -> SettingKey.TIME_FORMAT
                "GOAL_ALERT" -> SettingKey.GOAL_ALERT
                "NOTIFICATION_VIBRATION_MODE" -> SettingKey.NOTIFICATION_VIBRATION_MODE
                "SPEED_UNIT" -> SettingKey.SPEED_UNIT
                "HEIGHT_UNIT" -> SettingKey.HEIGHT_UNIT
                "NOTIFICATION_STATE" -> SettingKey.NOTIFICATION_STATE
                "AUTO_SLEEP" -> SettingKey.AUTO_SLEEP
                "PRESSURE_UNIT" -> SettingKey.PRESSURE_UNIT
                "DATE_FORMAT" -> SettingKey.DATE_FORMAT
                "ECO_MODE" -> SettingKey.ECO_MODE
                "BIRTHDAY" -> SettingKey.BIRTHDAY
                "GENDER" -> SettingKey.GENDER
                "HEIGHT" -> SettingKey.HEIGHT
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
            }
        }

        /**
         * Inverse of toSettingKey. Each returned string is the text held in the key column, so
         * changing one stops it matching existing rows for that key. Null gives null.
         */
        @JvmStatic
        fun fromSettingKey(key: SettingKey?): String? {
            if (key == null) {
                return null
            }
            // Each listed constant maps to its own name. A constant not listed falls to else and
            // throws, so a new SettingKey must be added here and in toSettingKey before it can be
            // stored or read back.
            return when (key) {
                SettingKey.DATE_FORMAT -> "DATE_FORMAT"
                SettingKey.TIME_FORMAT -> "TIME_FORMAT"
                SettingKey.FIRST_DAY_OF_WEEK -> "FIRST_DAY_OF_WEEK"
                SettingKey.DISTANCE_UNIT -> "DISTANCE_UNIT"
                SettingKey.ELEVATION_UNIT -> "ELEVATION_UNIT"
                SettingKey.PRESSURE_UNIT -> "PRESSURE_UNIT"
                SettingKey.SPEED_UNIT -> "SPEED_UNIT"
                SettingKey.TEMPERATURE_UNIT -> "TEMPERATURE_UNIT"
                SettingKey.VERTICAL_SPEED_UNIT -> "VERTICAL_SPEED_UNIT"
                SettingKey.WEIGHT_UNIT -> "WEIGHT_UNIT"
                SettingKey.HEIGHT_UNIT -> "HEIGHT_UNIT"
                SettingKey.STEP_GOAL -> "STEP_GOAL"
                SettingKey.GOAL_ALERT -> "GOAL_ALERT"
                SettingKey.MOVE_ALERT -> "MOVE_ALERT"
                SettingKey.AUTO_SLEEP -> "AUTO_SLEEP"
                SettingKey.ECO_MODE -> "ECO_MODE"
                SettingKey.NOTIFICATION_STATE -> "NOTIFICATION_STATE"
                SettingKey.CONNECTION_ALERT_STATE -> "CONNECTION_ALERT_STATE"
                SettingKey.VIBRATION_PATTERN -> "VIBRATION_PATTERN"
                SettingKey.ALARM_MELODY -> "ALARM_MELODY"
                SettingKey.ALARM_LEVEL -> "ALARM_LEVEL"
                SettingKey.UI_SOUND_MODE -> "UI_SOUND_MODE"
                SettingKey.UI_VIBRATION_MODE -> "UI_VIBRATION_MODE"
                SettingKey.NOTIFICATION_SOUND_MODE -> "NOTIFICATION_SOUND_MODE"
                SettingKey.NOTIFICATION_VIBRATION_MODE -> "NOTIFICATION_VIBRATION_MODE"
                SettingKey.LANGUAGE -> "LANGUAGE"
                SettingKey.FONT -> "FONT"
                SettingKey.CLIMATE_ZONE -> "CLIMATE_ZONE"
                SettingKey.HEMISPHERE -> "HEMISPHERE"
                SettingKey.CLIMATE_ZONE_UPDATE_MODE -> "CLIMATE_ZONE_UPDATE_MODE"
                SettingKey.COMPASS_UPDATE_MODE -> "COMPASS_UPDATE_MODE"
                SettingKey.MAGNETIC_DECLINATION_SIGN -> "MAGNETIC_DECLINATION_SIGN"
                SettingKey.MAGNETIC_DECLINATION_DEGREES -> "MAGNETIC_DECLINATION_DEGREES"
                SettingKey.MAGNETIC_DECLINATION_MINUTES -> "MAGNETIC_DECLINATION_MINUTES"
                SettingKey.WATCH_PASSWORD_STATUS -> "WATCH_PASSWORD_STATUS"
                SettingKey.BLACK_LISTED_APPS_NOTIFICATIONS -> "BLACK_LISTED_APPS_NOTIFICATIONS"
                SettingKey.BIRTHDAY -> "BIRTHDAY"
                SettingKey.GENDER -> "GENDER"
                SettingKey.WEIGHT -> "WEIGHT"
                SettingKey.HEIGHT -> "HEIGHT"
                SettingKey.UNKNOWN_SETTING -> "UNKNOWN_SETTING"
                SettingKey.WEEK_DAYS -> "WEEK_DAYS"
                SettingKey.ALARM -> "ALARM"
                SettingKey.WATCH_NAME -> "WATCH_NAME"
                else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: $key")
            }
        }
    }
}
