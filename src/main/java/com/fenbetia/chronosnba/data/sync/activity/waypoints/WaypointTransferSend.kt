/*
 * Sends an activity's locally stored waypoints to the sync service in pages. Plugged into
 * TransferWorkerSend, it loads the stored entities as WayPointModel values and wraps each page's
 * list in a PagingModelWaypointSend, labelled with the WAYPOINTS collection.
 */
package com.fenbetia.chronosnba.data.sync.activity.waypoints

import android.content.Context
import androidx.work.WorkerParameters
import com.fenbetia.chronosnba.data.sync.activity.TransferWorkerSend
import com.fenbetia.chronosnba.data.sync.webservice.model.PagingCollectionModel
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.data.sync.webservice.model.WayPointModel
import activitydb.ActivityDao
import app.sync5.SyncClient
import java.util.UUID

internal class WaypointTransferSend(
    context: Context,
    workerParams: WorkerParameters,
    webSyncRepository: SyncClient,
    private val activityDao: ActivityDao,
) : TransferWorkerSend<WayPointModel>(context, workerParams, webSyncRepository) {

    /**
     * The page number and index are copied into the request unchanged, and the id falls back to a
     * fresh UUID.
     */
    override fun sendPage(
        index: Int,
        data: List<WayPointModel>,
        page: Int,
        activityId: UUID
    ): PagingCollectionModel<WayPointModel> =
        PagingModelWaypointSend(
            page = page,
            activityId = activityId,
            index = index,
            data = data,
        )

    override suspend fun loadPendingItems(activityId: UUID): List<WayPointModel> {
        return activityDao.getWayPoints(activityId).map {
            WayPointModel(
                altitude = it.altitude,
                longitude = it.longitude,
                latitude = it.latitude,
                timestamp = (it.timestamp.millis / 1000)
            )
        }
    }

    override fun getCollectionName(): SyncCollectionName {
        return SyncCollectionName.WAYPOINTS
    }
}
