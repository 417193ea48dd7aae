/*
 * Saves speed samples downloaded for one activity in the SPEEDS collection, then updates that
 * activity's record. saveItems turns each SpeedModel into a SpeedPointEntity for the given
 * activity id and inserts the batch through an ActivityIdsTask on the DAO's database. finish then
 * reloads the activity and writes back a changed copy.
 */
package com.fenbetia.chronosnba.data.sync.activity.speed

import android.content.Context
import androidx.work.WorkerParameters
import activitydb.ActivityDao
import activitydb.ActivityDaoImpl
import activitydb.ActivityIdsTask
import app.activity2.SpeedPointEntity
import app.sync5.SyncClient
import com.fenbetia.chronosnba.data.sync.activity.TransferWorkerGet
import com.fenbetia.chronosnba.data.sync.webservice.model.SpeedModel
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import org.joda.time.DateTime
import gb.a_2
import java.util.UUID

class SpeedTransferGet(
    context: Context, workerParams: WorkerParameters, webSyncRepository: SyncClient,
    private val activityDao: ActivityDao
) : TransferWorkerGet<SpeedModel>(context, workerParams, webSyncRepository) {

    override fun getCollectionName(): SyncCollectionName =
        SyncCollectionName.SPEEDS

    override suspend fun saveItems(items: List<SpeedModel>, activityId: UUID) {
        val speedItems = items.map {
            SpeedPointEntity(
                it.speed.toFloat(),
                activityId,
                // Timestamps arrive in seconds and are stored in milliseconds
                DateTime(it.timestamp * 1000)
            )
        }
        // The DAO must be an ActivityDaoImpl for its database to be reached; any other
        // implementation makes this cast throw ClassCastException.
        val dao = activityDao as ActivityDaoImpl
        // Task 3 of the DAO inserts the given speed points
        a_2.M(dao.database, ActivityIdsTask(dao, speedItems, 3))
    }

    override suspend fun finish(activityId: UUID) {
        // A missing activity makes findActivity yield null, and nothing is written; otherwise a
        // copy built from fixed argument values is passed to insertActivity.
        activityDao.findActivity(activityId)?.let {
            activityDao.insertActivity(app.activity2.ActivityEntity.`copy$default`(it, null, null, null, false, true, false, false, 536870911 and 8388608.inv()))
        }
    }
}
