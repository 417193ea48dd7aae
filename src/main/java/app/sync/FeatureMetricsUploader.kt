/*
 * Reads every FeatureMetrics row, ordered by category and then tag, and maps each row to a
 * web-service entity holding only its category and tag. It then sends the list through the owner's
 * metrics repository. On success it runs the settings DAO's shared settingsSync statement inside a
 * transaction. On error it only logs a warning. The cursor and query are released before the send
 * starts.
 */
package app.sync

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import com.fenbetia.chronosnba.data.remote.network.entity.FeatureMetricWSEntity
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CoroutineScope
import app.logging.TogLogger
import app.metrics.FeatureMetricEntity
import app.network.ErrorResult
import app.network.SuccessResult

/**
 * Reads the stored feature metrics, sends them and, once the upload succeeded,
 * runs the DAO's shared statement in a transaction.
 */
public class FeatureMetricsUploader(
    public val owner: FeatureMetricsSender
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val metricDao = owner.settings
        val query = RoomSQLiteQuery.acquire(
            "SELECT `FeatureMetrics`.`id` AS `id`, `FeatureMetrics`.`category` AS `category`, `FeatureMetrics`.`tag` AS `tag` FROM FeatureMetrics ORDER BY category, tag ASC",
            0
        )
        val database = metricDao.dependencies
        // Room throws here if a suspending transaction is active, because the query below runs as
        // a blocking call.
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = query(database, query, false)

        val sortedMetrics = try {
            // The list is presized to the row count, so adding rows does not grow it.
            val metrics = ArrayList<FeatureMetricEntity>(cursor.count)
            while (cursor.moveToNext()) {
                val id = cursor.getInt(0)
                // NULL columns map to null rather than to an empty string.
                val category = if (cursor.isNull(1)) null else cursor.getString(1)
                val tag = if (cursor.isNull(2)) null else cursor.getString(2)
                metrics.add(FeatureMetricEntity(id, category, tag))
            }
            metrics
        } finally {
            cursor.close()
            query.release()
        }

        // When the table is empty, no request is sent and the statement is not run.
        if (sortedMetrics.isEmpty()) {
            return
        }

        val mappedItems = sortedMetrics.map { item: FeatureMetricEntity ->
            FeatureMetricWSEntity(
                category = item.category,
                tag = item.tag
            )
        }

        val response = owner.metricsRepository.sendFeatureMetrics(mappedItems)

        when (response) {
            is SuccessResult -> {
                val db = owner.settings.dependencies
                db.assertNotSuspendingTransaction()
                val stmt = owner.settings.settingsSync.acquire()
                db.beginTransaction()
                try {
                    stmt.executeUpdateDelete()
                    // If this line is not reached, endTransaction rolls back the update.
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                    // The shared statement goes back to its pool only after the transaction has
                    // ended.
                    owner.settings.settingsSync.release(stmt)
                }
            }

            is ErrorResult -> {
                TogLogger.logWarn(TogPrivacy.N, "Could not send feature metrics: ${response.message}")
            }
        }
    }
}
