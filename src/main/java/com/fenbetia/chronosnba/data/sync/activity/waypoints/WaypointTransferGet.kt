/*
 * Stores waypoint pages received from the sync service for an activity. Plugged into
 * TransferWorkerGet, it names the WAYPOINTS collection and turns each received WayPointModel into
 * a WayPointEntity inside a Room transaction. Its finish step rewrites the stored activity row and
 * then passes the activity's stored waypoints to uploadWaypoints.
 */
package com.fenbetia.chronosnba.data.sync.activity.waypoints

import android.content.Context
import androidx.work.WorkerParameters
import com.fenbetia.chronosnba.data.sync.activity.TransferWorkerGet
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.data.sync.webservice.model.WayPointModel
import activitydb.ActivityDao
import activitydb.ActivityDaoImpl
import activitydb.ActivityIdsTask
import app.activity2.WayPointEntity
import app.sync5.SyncClient
import org.joda.time.DateTime
import app.ui.screens.ScreenComposables
import java.util.UUID
import androidx.room.CoroutinesRoom

internal class WaypointTransferGet(
    val context: Context,
    workerParams: WorkerParameters,
    webSyncRepository: SyncClient,
    val activityDao: ActivityDao,
) : TransferWorkerGet<WayPointModel>(context, workerParams, webSyncRepository) {
    override fun getCollectionName(): SyncCollectionName {
        return SyncCollectionName.WAYPOINTS
    }

    override suspend fun saveItems(
        data: List<WayPointModel>,
        activityId: UUID
    ) {
        // The cast requires the injected dao to be ActivityDaoImpl, because its database is needed
        // to open the transaction; any other implementation throws ClassCastException.
        val dao = activityDao as ActivityDaoImpl
        // Server timestamps are in seconds, stored ones in milliseconds.
        CoroutinesRoom.execute(dao.database, true, ActivityIdsTask(dao, data.map { it ->
            WayPointEntity(
                it.latitude,
                it.longitude,
                it.altitude,
                activityId,
                DateTime(it.timestamp.times(1000))
            )
        }, 1))
    }

    override suspend fun finish(activityId: UUID) {
        val activity = activityDao.findActivity(activityId)
        // An unknown activity ends the step quietly, so no waypoints are uploaded for it.
        if (activity == null) return
        // Saves a copy of the activity with several fields replaced, reusing insertActivity to
        // overwrite the row.
        activityDao.insertActivity(app.activity2.ActivityEntity.`copy$default`(activity, null, null, null, true, false, false, false, 536870911 and 4194304.inv()))
        uploadLocalWaypoints(activityId)
    }

    suspend fun uploadLocalWaypoints(activityId: UUID) {
        val waypoints = activityDao.getWayPoints(activityId)
        context.uploadWaypoints(activityId, waypoints)
    }
}
