/*
 * Reads the heart-rate points stored for one activity and turns them into HeartRateModel items for
 * upload in the HEART_RATE collection. loadPendingItems runs a Room query filtered by activity id
 * through an ActivityQueryCallable and converts the timestamps back to seconds. sendPage wraps a
 * slice of items, with its index and page number, in a PagingModelHeartRateSend.
 */
package com.fenbetia.chronosnba.data.sync.activity.hrm

import android.content.Context
import android.os.CancellationSignal
import androidx.work.WorkerParameters
import activitydb.ActivityDao
import activitydb.ActivityDaoImpl
import activitydb.ActivityQueryCallable
import app.activity2.HrmPointEntity
import app.sync5.SyncClient
import com.fenbetia.chronosnba.data.sync.activity.TransferWorkerSend
import com.fenbetia.chronosnba.data.sync.webservice.model.HeartRateModel
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import gb.a_2
import java.util.UUID
import androidx.room.RoomSQLiteQuery
import url.parts.UuidConverter

class HrmTransferSend(
    context: Context, workerParams: WorkerParameters, webSyncRepository: SyncClient,
    private val activityDao: ActivityDao
) : TransferWorkerSend<HeartRateModel>(context, workerParams, webSyncRepository) {
    override suspend fun loadPendingItems(activityId: UUID): List<HeartRateModel> {
        val dao = activityDao as ActivityDaoImpl
        // The query declares one argument, bound at position 1 to the activity id in
        // UuidConverter's string form, so rows match only if the stored column uses that same
        // form.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM HrmPoints WHERE activityId = ?", 1)
        query.bindString(1, UuidConverter.fromUuid(activityId))
        val signal = CancellationSignal()
        // Task 10 of the DAO reads the query rows as HRM points
        val points: List<HrmPointEntity> =
            a_2.N(dao.database, false, signal, ActivityQueryCallable(dao, query, 10)) as List<HrmPointEntity>
        return points.map {
            HeartRateModel(
                timestamp = it.timestamp.millis / 1000,
                rate = it.hrmValue
            )
        }
    }

    override fun sendPage(
        index: Int,
        items: List<HeartRateModel>,
        page: Int,
        activityId: UUID
    ) =
        PagingModelHeartRateSend(
            index = index,
            data = items,
            activityId = activityId,
            page = page
        )

    override fun getCollectionName(): SyncCollectionName =
        SyncCollectionName.HEART_RATE
}
