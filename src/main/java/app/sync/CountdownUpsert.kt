package app.sync

import android.os.CancellationSignal
import app.alarm2.Timer2
import app.chrono.entity.CountDownEntity
import app.data.QueryCallable
import app.data.dao.CountDownWriteTask
import app.data.dao.TimerRecordLoader
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import androidx.room.RoomSQLiteQuery

/**
 * Stores [countdown] for [userId]:
 * - No countdown with its id exists yet: a new entity is inserted and "timer_created" is logged.
 * - A countdown exists: "timer_updated" is logged, then its name and time are copied from
 *   [countdown] and the entity is updated.
 *
 * The countdowns collection is synced afterwards.
 */
internal class CountdownUpsert(
    private val context: CountdownSyncRepository,
    private val userId: Int,
    private val countdown: Timer2
) {

    suspend fun run() {
        val dao = context.countDownDao
        // The two placeholders are bound below in order: 1 is userId, 2 is the countdown id.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM Countdown WHERE userId = ? AND id = ?", 2)
        query.bindLong(1, userId.toLong())
        query.bindString(2, url.parts.UuidConverter.uuidToString(countdown.id))
        val signal = CancellationSignal()
        // A null result means no row matched userId and id, so the countdown is inserted.
        when (val existing = gb.a_2.N(dao.database, false, signal, TimerRecordLoader(dao, query, 3)) as CountDownEntity?) {
            null -> {
                context.settingsRepository.trackTimedEvent("timer_created", countdown, false, null)
                gb.a_2.M(dao.database, QueryCallable(4, dao, arrayOf(countdown.toTimerEntity(userId))))
            }
            else -> {
                // Logged before the fields are copied, so existing.toModel() still holds the old
                // values next to countdown.
                context.settingsRepository.trackTimedEvent(
                    "timer_updated",
                    existing.toModel(),
                    true,
                    countdown
                )
                // Only the name and time fields are overwritten; every other field of existing is
                // kept.
                existing.name = countdown.title
                existing.second = countdown.seconds
                existing.minute = countdown.minutes
                existing.hour = countdown.hours
                gb.a_2.M(dao.database, CountDownWriteTask(dao, existing, 1))
            }
        }

        // Runs after both the insert and the update.
        context.syncManager.syncDocument(SyncCollectionName.COUNTDOWNS, countdown.id)
    }
}
