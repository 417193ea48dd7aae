package app.alarm.ui

import android.bluetooth.BluetoothManager
import android.content.Context
import android.database.Cursor
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import app.alarm2.Timezone
import org.joda.time.DateTimeZone
import java.time.ZoneId
import java.util.Calendar

/**
 * The app's merged holder of widget helpers: Compose state, Room cursors, Bluetooth state and
 * calendar/time-zone helpers. Each member hands on to the library where it is one.
 */
object WidgetComposables {

    // ---- Compose state (androidx.compose.runtime.mutableStateOf with the structural policy) ----

    @JvmStatic
    fun <T> createState(value: T): MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, structuralEqualityPolicy())

    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = createState(value)

    @JvmStatic
    fun <T> stateOf(value: T): MutableState<T> = createState(value)

    // ---- Room ----

    /** Runs the query on the database (androidx.room.util.query, the DBUtil helper). */
    @JvmStatic
    fun toUnwindowedCursor(database: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        androidx.room.util.query(database, query, maybeCopy, null)

    // ---- Bluetooth ----

    /** True when the phone has a Bluetooth adapter and it is switched on. */
    @JvmStatic
    fun isBluetoothEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        val adapter = manager?.adapter ?: return false
        return try {
            adapter.isEnabled
        } catch (e: SecurityException) {
            false
        }
    }

    // ---- calendars ----

    /** Sets the calendar to the first millisecond of its day. */
    @JvmStatic
    fun resetTime(calendar: Calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
    }

    @JvmStatic
    fun truncateToDay(calendar: Calendar) = resetTime(calendar)

    /** Sets the calendar to the last millisecond of its day. */
    @JvmStatic
    fun setEndOfDay(calendar: Calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
    }

    // ---- time zones ----

    /** The Joda zone of the app's time zone (its IANA id); the default zone when there is none or it is unknown. */
    @JvmStatic
    fun resolveTimeZone(timezone: Timezone?): DateTimeZone {
        val id = timezone?.ianaIdentifier ?: return DateTimeZone.getDefault()
        return try {
            DateTimeZone.forID(id)
        } catch (e: IllegalArgumentException) {
            DateTimeZone.getDefault()
        }
    }

    @JvmStatic
    fun toTimeZone(timezone: Timezone?): DateTimeZone = resolveTimeZone(timezone)

    /** java.time's zone for an IANA id (ZoneId.of). */
    @JvmStatic
    fun parseZoneId(ianaIdentifier: String): ZoneId = ZoneId.of(ianaIdentifier)
}

/** The Joda zone of this time zone (its IANA id); the default zone when it is unknown. */
val Timezone.dateTimeZone: DateTimeZone
    get() = WidgetComposables.resolveTimeZone(this)
