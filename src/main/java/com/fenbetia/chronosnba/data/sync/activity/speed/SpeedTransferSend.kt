/*
 * Reads the speed points stored for one activity and turns them into SpeedModel items for upload
 * in the SPEEDS collection. loadPendingItems runs a Room query filtered by activity id and sorted
 * by time through an ActivityQueryCallable, then converts timestamps to seconds. sendPage wraps a
 * slice of items, with its index and page number, in a PagingModelSpeedSend.
 */
package com.fenbetia.chronosnba.data.sync.activity.speed

import android.content.Context
import android.os.CancellationSignal
import androidx.work.WorkerParameters
import activitydb.ActivityDao
import activitydb.ActivityDaoImpl
import activitydb.ActivityQueryCallable
import app.activity2.SpeedPointEntity
import app.sync5.SyncClient
import com.fenbetia.chronosnba.data.sync.activity.TransferWorkerSend
import com.fenbetia.chronosnba.data.sync.webservice.model.SpeedModel
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import gb.a_2
import java.util.UUID
import androidx.room.RoomSQLiteQuery
import url.parts.UuidConverter

class SpeedTransferSend(
    context: Context, workerParams: WorkerParameters, webSyncRepository: SyncClient,
    private val activityDao: ActivityDao
) : TransferWorkerSend<SpeedModel>(context, workerParams, webSyncRepository) {

    override suspend fun loadPendingItems(activityId: UUID): List<SpeedModel> {
        val dao = activityDao as ActivityDaoImpl
        // ORDER BY timestamp returns the points in time order. The single argument is bound at
        // position 1 to the activity id in UuidConverter's string form.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM SpeedPoints WHERE activityId == ? ORDER BY timestamp", 1)
        query.bindString(1, UuidConverter.fromUuid(activityId))
        val signal = CancellationSignal()
        // Task 11 of the DAO reads the query rows as speed points
        val points: List<SpeedPointEntity> =
            a_2.N(dao.database, false, signal, ActivityQueryCallable(dao, query, 11)) as List<SpeedPointEntity>
        return points.map {
            SpeedModel(
                timestamp = it.timestamp.millis / 1000,
                speed = it.speedValue.toDouble()
            )
        }
    }

    override fun sendPage(
        index: Int,
        items: List<SpeedModel>,
        page: Int,
        activityId: UUID
    ) = PagingModelSpeedSend(
        index = index,
        data = items,
        activityId = activityId,
        page = page
    )

    override fun getCollectionName(): SyncCollectionName =
        SyncCollectionName.SPEEDS
}
