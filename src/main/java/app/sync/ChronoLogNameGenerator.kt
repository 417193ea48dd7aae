/*
 * Assigns a new chrono log its owner, watch fields and a numbered default name, then saves it and
 * updates the watch record. The base name is a string resource chosen by whether the chrono is
 * SPLITS. The user's stored names of the same type that start with that base name are read, and
 * the number after them decides the next one. The save runs on the repository dispatcher. After
 * that, the watch row for this device gets the current time as lastSyncDate.
 */
package app.sync

import chrono.ChronoLog
import app.data.converter.DateConverter
import app.data.dao.ChronoLogDao
import app.data.watch.WatchDaoCallable
import app.device.DeviceSession
import androidx.room.RoomSQLiteQuery
import com.fenbetia.chronosnba.data.local.database.model.convert
import com.fenbetia.chronosnba.domain.model.ChronoType
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.withContext
import androidx.room.CoroutinesRoom
import androidx.room.util.query

class ChronoLogNameGenerator(
    private val repository: DalletroRepository,
    private val source: DeviceSession,
) {

    suspend operator fun invoke(chrono: ChronoLog) {
        chrono.userId = repository.userAccountRepository.getUserOid()
        chrono.watchSerialNumber = source.getSerialNumber()
        chrono.watchType = source.resetDevice()

        val chronoName = repository.context.getString(
            if (chrono.type == ChronoType.SPLITS) {
                R.string.DalletroListScreen_Label_DefaultNameSplit
            } else {
                R.string.DalletroListScreen_Label_DefaultNameLap
            }
        )

        val chronoLogDao = repository.chronoLogDao
        val userId = repository.userAccountRepository.getUserOid()
        val chronoType = chrono.type.convert()
        val namePrefix = "$chronoName%"
        val query = RoomSQLiteQuery.acquire("SELECT name FROM ChronoLog WHERE userId =? AND type = ? AND name LIKE ?", 3)
        query.bindLong(1, userId.toLong())
        if (chronoType == null) {
            query.bindNull(2)
        } else {
            query.bindString(2, ChronoLogDao.chronoTypeModelToString(chronoType))
        }
        if (namePrefix == null) {
            query.bindNull(3)
        } else {
            query.bindString(3, namePrefix)
        }
        val database = chronoLogDao.database
        database.assertNotSuspendingTransaction()
        // The cursor must be closed and the query released back to Room's pool, even if reading a
        // row throws, so both happen in finally.
        val cursor = query(database, query, false)
        val names = try {
            val list = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            list
        } finally {
            cursor.close()
            query.release()
        }

        // Highest number already used after the default name, 0 when none
        val chronoId = names.map {
            // substringAfter returns "0" when the base name is missing, and text after it that is
            // not a number counts as 0. For example, "Lap 1", "Lap 3" and "Lap x" give 1, 3 and 0,
            // so the maximum is 3 and the new name is "Lap 4".
            it!!.substringAfter(chronoName, "0").trim().toIntOrNull() ?: 0
        }.maxOrNull() ?: 0

        chrono.name = "$chronoName ${chronoId + 1}"

        // The name is set before this save, so the stored record carries it.
        withContext(repository.dispatcher, ChronoLogSaveContinuation(repository, chrono, null, true))

        val watchRepository = repository.watchRepository
        val deviceId = source.getDeviceId()
        val date = now()
        val lastSyncDate = DateConverter().convert(date)
        // The watch row is only written when the converter gives a non-null date.
        if (lastSyncDate != null) {
            val watchDao = watchRepository.watchDao
            CoroutinesRoom.execute(watchDao.database, true, WatchDaoCallable(watchDao, lastSyncDate, deviceId, 1))
        }
    }
}
