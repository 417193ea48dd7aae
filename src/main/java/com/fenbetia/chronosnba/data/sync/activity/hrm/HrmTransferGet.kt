/*
 * Saves heart-rate samples downloaded for one activity in the HEART_RATE collection, then updates
 * that activity's record. saveItems turns each HeartRateModel into an HrmPointEntity for the given
 * activity id and inserts the batch through an ActivityIdsTask on the DAO's database. finish then
 * reloads the activity and writes back a changed copy.
 */
package com.fenbetia.chronosnba.data.sync.activity.hrm

import android.content.Context
import androidx.work.WorkerParameters
import app.activity2.HrmPointEntity
import app.sync5.SyncClient
import activitydb.ActivityDao
import activitydb.ActivityDaoImpl
import activitydb.ActivityIdsTask
import com.fenbetia.chronosnba.data.sync.activity.TransferWorkerGet
import com.fenbetia.chronosnba.data.sync.webservice.model.HeartRateModel
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import org.joda.time.DateTime
import gb.a_2
import java.util.UUID

class HrmTransferGet(
    context: Context, workerParams: WorkerParameters, webSyncRepository: SyncClient,
    private val activityDao: ActivityDao
) : TransferWorkerGet<HeartRateModel>(context, workerParams, webSyncRepository) {
    override fun getCollectionName(): SyncCollectionName =
        SyncCollectionName.HEART_RATE

    override suspend fun saveItems(items: List<HeartRateModel>, activityId: UUID) {
        val hrItems = items.map {
            HrmPointEntity(
                it.rate,
                activityId,
                // Timestamps arrive in seconds and are stored in milliseconds
                DateTime(it.timestamp * 1000)
            )
        }
        // The cast needs the injected DAO to be an ActivityDaoImpl, because its database is used;
        // any other ActivityDao implementation throws ClassCastException here.
        val dao = activityDao as ActivityDaoImpl
        // Task 2 of the DAO inserts the given HRM points
        a_2.M(dao.database, ActivityIdsTask(dao, hrItems, 2))
    }

    override suspend fun finish(activityId: UUID) {
        // When no activity has this id, findActivity yields null and nothing is written; otherwise
        // a copy built from fixed argument values goes to insertActivity.
        activityDao.findActivity(activityId)?.let {
            activityDao.insertActivity(app.activity2.ActivityEntity.`copy$default`(it, null, null, null, false, false, true, false, 536870911 and 16777216.inv()))
        }
    }
}
