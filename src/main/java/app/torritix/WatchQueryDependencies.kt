package app.torritix

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.watch2.WatchInformation
import com.fenbetia.chronosnba.data.local.database.model.FwSemanticVersionModel
import com.fenbetia.chronosnba.data.local.database.model.WatchTypeModel
import converters.DateTimeConverter
import converters.WatchTypeConverter

/**
 * The WatchInformation table's DAO: its database, the column converters its queries read rows with
 * ([RoomQueryCallable]), the insert adapter and the delete-by-address statement.
 */
class WatchQueryDependencies(
    @JvmField val database: RoomDatabase
) {
    /** The same database, under the name the write callables use. */
    @JvmField val db: RoomDatabase = database

    /** The same database, under the name the watch-row writers of the BLE service run their queries on (capacityWriter, serialWriter). */
    @JvmField val dispatcher: RoomDatabase = database

    /** The semantic firmware version column, stored as "major.minor.patch". */
    @JvmField val uuidConverter: FwSemanticVersionConverter = FwSemanticVersionConverter()

    /** The watch model column, stored as the model's code. */
    @JvmField val watchTypeConverter: WatchModelConverter = WatchModelConverter()

    /** The sync date columns, stored as ISO text. */
    @JvmField val dateTimeConverter: DateTimeConverter = DateTimeConverter()

    /** Inserts a row, replacing the one with the same key. */
    @JvmField val insertAdapter: EntityInsertionAdapter<WatchInformation> =
        object : EntityInsertionAdapter<WatchInformation>(database) {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `WatchInformation` (`userId`,`watchSerialNumber`,`watchName`,`fwVersion`," +
                    "`fwSemanticVersion`,`fwEdition`,`isPrefered`,`type`,`batteryLevel`,`macAddress`,`lastStepSyncDate`," +
                    "`lastStepSyncDisplayDate`,`lastChronoSyncDate`,`phoneFinePositionUpdateInterval`) " +
                    "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: WatchInformation) {
                statement.bindLong(1, entity.userId.toLong())
                bindText(statement, 2, entity.watchSerialNumber)
                bindText(statement, 3, entity.watchName)
                bindText(statement, 4, entity.fwVersion)
                bindText(statement, 5, uuidConverter.fromFwSemanticVersionModel(entity.fwSemanticVersion))
                bindText(statement, 6, entity.fwEdition)
                statement.bindLong(7, if (entity.isPreferred) 1L else 0L)
                bindText(statement, 8, WatchTypeConverter.fromWatchTypeModel(entity.type))
                statement.bindLong(9, entity.batteryLevel.toLong())
                bindText(statement, 10, entity.macAddress)
                bindText(statement, 11, dateTimeConverter.format(entity.lastStepSyncDate))
                bindText(statement, 12, dateTimeConverter.format(entity.lastStepSyncDisplayDate))
                bindText(statement, 13, dateTimeConverter.format(entity.lastChronoSyncDate))
                statement.bindLong(14, entity.phoneFinePositionUpdateInterval.toLong())
            }
        }

    /** Deletes the row of one watch address (the single parameter: removeWatch names a watch by its MAC address). */
    @JvmField val valueStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM WatchInformation WHERE macAddress = ?"
    }

    private fun bindText(statement: SupportSQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindString(index, value)
    }

    /** Reads and writes the semantic version as "major.minor.patch"; null or malformed text reads as null. */
    class FwSemanticVersionConverter {
        fun toFwSemanticVersionModel(value: String?): FwSemanticVersionModel? {
            val parts = value?.split('.')?.map { it.trim().toIntOrNull() } ?: return null
            if (parts.size != 3 || parts.any { it == null }) return null
            return FwSemanticVersionModel(parts[0]!!, parts[1]!!, parts[2]!!)
        }

        fun fromFwSemanticVersionModel(model: FwSemanticVersionModel?): String? = model?.toString()
    }

    /** Reads the watch model column by its code. */
    class WatchModelConverter {
        fun toWatchType(value: String?): WatchTypeModel? = WatchTypeConverter.toWatchTypeModel(value)
    }
}
