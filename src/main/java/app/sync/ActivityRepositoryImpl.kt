/*
 * Keeps outdoor activities in a local DAO, whether they come from a connected watch or are
 * restored from the sync backend, and schedules their sync, upload and cleanup. Restoring pulls
 * the activities collection, inserts the entities it can convert, then queues a unique WorkManager
 * download of the newest activity's way points and waits briefly for them to show as loaded. While
 * a watch session is live, createActivityFlow buffers points from the watch stream, writes them
 * and re-reads the activity after each one; refreshActivityTrack and observeOutdoorActivities
 * drive that flow. Uploads push the activity document, then enqueue way point, heart rate and
 * speed workers under one unique name, and deleteOldActivityPoints checks that same name before it
 * drops any points. The delete methods schedule a DELETE sync operation before they remove rows
 * and preview files.
 */
package app.sync

import app.repository.UserAccountRepository
import app.device3.DeviceSettings

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.fenbetia.chronosnba.data.local.database.model.convert
import com.fenbetia.chronosnba.data.sync.activity.hrm.HrmTransferSend
import com.fenbetia.chronosnba.data.sync.activity.speed.SpeedTransferSend
import com.fenbetia.chronosnba.data.sync.activity.waypoints.WaypointTransferGet
import com.fenbetia.chronosnba.data.sync.activity.waypoints.WaypointTransferSend
import com.fenbetia.chronosnba.data.sync.manager.SyncOperation
import com.fenbetia.chronosnba.data.sync.webservice.model.ActivityModel
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.domain.model.WatchType
import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType
import com.fenbetia.tissotble.models.OutdoorActivitiesDataWatch.ActivityType as WatchActivityType
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.transformLatest
import org.joda.time.DateTime
import app.viewmodel.coroutines.OutdoorActivitiesData
import app.sync7.AnalyticsTracker2 as AnalyticsTracker
import app.sync7.LogFileSender
import app.migration2.SyncManager
import app.sync5.SyncClient
import app.user.dao.UserAccountDao
import app.activity2.WayPointEntity
import app.activity2.ActivityEntity
import app.activity2.HrmPointEntity
import app.activity2.SpeedPointEntity
import app.network.ErrorResult
import app.network.SuccessResult
import app.device.DeviceSession
import app.logging.TogLogger
import activitydb.ActivityDao
import app.migration2.ActivityTransferScheduler
import app.sync7.XmlExporter
import app.track.points.ActivitySummary

/**
 * The constructor passes syncRepository and documentRepository to BaseSettingRepository, which
 * supplies syncDocuments; gpxUseCase and logFileSender are plain parameters and are not kept as
 * fields.
 */
class ActivityRepositoryImpl(
    val context: Context,
    val coroutineContext: CoroutineDispatcher,
    val activityDao: ActivityDao,
    val watchRepository: UserAccountDao,
    val userAccountRepository: UserAccountRepository,
    val syncRepository: SyncClient,
    val workScheduler: ActivityTransferScheduler,
    val syncManager: SyncManager,
    @JvmField
    val developerModeRepository: DeviceSettings,
    gpxUseCase: XmlExporter,
    logFileSender: LogFileSender,
    val gpxUseCaseAnalytics: AnalyticsTracker,
    documentRepository: CollectionSyncRepository
) : BaseSettingRepository(syncRepository, documentRepository), SettingRepositoryContract, Fetchable {

    private companion object {
        /** The heart rate the watch reports when it measured none. */
        const val NO_HEART_RATE = 255
    }

    /** The sync of all collections fetches the activities (and the last one's way points) through [restoreWaypoints]. */
    override suspend fun fetch(): Result<Boolean> = restoreWaypoints()

    /**
     * Builds an entity from the watch's activity data, inserts it or overwrites the stored row
     * with the same watch id and start, and returns it. It returns null when startT1 equals endT1,
     * but the row is stored in either case.
     */
    suspend fun createActivity(
        activityId: String,
        activity: OutdoorActivitiesData,
        deviceType: WatchType
    ): ActivityEntity? {
        // Only start is converted in UTC; startT1 and endT1 below use the device's default time
        // zone.
        val start = activity.start.toDateTime(TimeZone.getTimeZone("UTC"))
        // Falls back to user id 0 when no account is stored.
        val userId = watchRepository.getUserAccountSync()?.id ?: 0
        // Watch types not listed here, like UNKNOWN, become ActivityType.UNKNOWN.
        val activityType = when (activity.type) {
            WatchActivityType.HIKING -> ActivityType.HIKING
            WatchActivityType.RUNNING -> ActivityType.RUNNING
            WatchActivityType.CYCLING -> ActivityType.CYCLING
            WatchActivityType.WORKOUT -> ActivityType.WORKOUT
            WatchActivityType.UNKNOWN -> ActivityType.UNKNOWN
            else -> ActivityType.UNKNOWN
        }


        // The arguments are positional, so their order must match ActivityEntity's constructor.
        // Speed is divided by 100.0, so a watch value of 1234 is stored as 12.34.
        var activityEntity = ActivityEntity(
            null,
            userId,
            activityType,
            deviceType.convert(),
            start,
            activity.startT1.toDateTime(TimeZone.getDefault()),
            activity.endT1?.toDateTime(TimeZone.getDefault()),
            activity.duration,
            activity.steps,
            activity.calories.toDouble(),
            activity.startAltitude,
            "",
            "",
            activity.distance.toDouble(),
            activity.totalAscentAltitude.toDouble(),
            activity.totalDescentAltitude.toDouble(),
            activity.lastAltitude,
            activity.averageAscentSpeed,
            activity.averageDescentSpeed,
            activity.speedAverage / 100f.toDouble(),
            // raw sentinel value from the watch, stored as -1.0
            if (activity.hrmAverage == NO_HEART_RATE) -1.0 else activity.hrmAverage.toDouble(),
            true,
            true,
            true,
            activity.endT1 != null,
            activity.numberOfWaypoints,
            activityId,
            start,
            1
        )

        // an activity already received from the watch keeps its id and is updated
        val sameActivity = activityDao.observeAllActivities().first()
            .find { it.activity.watchActivityId == activityId && it.activity.start == activityEntity.start }
        // A match needs both the same watchActivityId and the same start, so one watch id with a
        // new start time gets a new row.
        if (sameActivity != null) {
            // Reusing the stored id makes updateActivity overwrite that row instead of adding a
            // second one.
            activityEntity = activityEntity.copy(id = sameActivity.activity.id)
            activityDao.updateActivity(activityEntity)
            // Reads every stored activity again after the update and writes them all back
            // unchanged.
            val activities = activityDao.observeAllActivities().first().map { it.activity }
            activityDao.updateActivities(activities)
        } else {
            activityDao.insertActivity(activityEntity)
        }

        // Example: startT1 and endT1 both 10:00 gives null; an endT1 of 10:30 returns the entity.
        return activityEntity.takeIf { it.startT1 != it.endT1 }
    }

    /**
     * Returns success(true) when the activities are stored and the newest one has its way points,
     * success(false) when the server sends no data, and failure on an error result, an unexpected
     * result type or a way point wait that fails.
     */
    override suspend fun restoreWaypoints(): Result<Boolean> {
        val userId = userAccountRepository.getUserOid()
        val result = syncRepository.syncCollection<ActivityModel>(SyncCollectionName.ACTIVITIES, userId)
        val models = when (result) {
            is SuccessResult -> result.data
            is ErrorResult -> {
                // Logs the server message and code, then returns a failure that carries only the
                // message.
                TogLogger.e(TogPrivacy.P, "message = ${result.message}; code = ${result.code}", result.throwable)
                return Result.failure(Exception(result.message))
            }
            else -> return Result.failure(Exception("Unexpected response $result"))
        } ?: return Result.success(false)

        // A model that throws while converting is logged and skipped, so one bad document does not
        // stop the others from being inserted.
        val activities = models.mapNotNull { model: ActivityModel ->
            try {
                model.toActivityEntity()
            } catch (e: Throwable) {
                TogLogger.e(TogPrivacy.N, "Exception while converting $model", e)
                null
            }
        }
        activityDao.insertActivities(activities)

        // Only the newest activity gets a way point download, and only if its type supports way
        // points.
        val lastActivity = activityDao.observeLastActivity().first()?.also {
            if (it.activity.activityType.supportsWaypoint()) {
                enqueueWaypointDownload(it.activity.id, userId)
            }
        }

        // Example: with no stored activity, or with way points already loaded, this is true
        // without waiting; otherwise a timeout or an exception inside the wait gives false.
        val restored = if (lastActivity != null && !lastActivity.activity.waypointsLoaded) {
            // Waits up to 5000 ms for the last activity to report its waypoints loaded. It counts
            // as restored only when that wait finds the waypoints loaded.
            runCatching {
                activityDao.observeLastActivity()
                    .firstOrNullWithin(5000L) { it?.activity?.waypointsLoaded == true } != null
            }.getOrDefault(false)
        } else {
            true
        }
        return if (restored) Result.success(true) else Result.failure(Exception("Waypoints haven't been restored."))
    }

    /**
     * Resumes tracking of the newest activity unless it is missing or finished. In bulk mode that
     * unfinished activity is deleted instead.
     */
    suspend fun DeviceSession.refreshActivityTrack(bulkMode: Boolean) {
        val a = activityDao.observeLastActivity()
            .map { it?.activity?.toWatchDomainModel() }
            .firstOrNull() ?: return
        if (a.isFinished) return

        // Collects the track flow only until its first emission, schedules an UPDATE for that
        // activity, and swallows any error the flow throws.
        if (!bulkMode) {
            createActivityFlow(a.toEntity())
                .onEach { syncManager.scheduleOperation(SyncCollectionName.ACTIVITIES, it.id, SyncOperation.UPDATE) }
                .catch { }
                .firstOrNull()
            return
        }

        activityDao.deleteActivity(a.id)
    }

    /**
     * The DELETE is scheduled first, from the id alone, so it does not depend on the row that the
     * next line removes.
     */
    suspend fun deleteActivity(activityId: UUID) {
        syncManager.scheduleOperation(SyncCollectionName.ACTIVITIES, activityId, SyncOperation.DELETE)
        activityDao.deleteActivity(activityId)
        context.deletePreviewFile(activityId)
    }

    /** Deletes every stored activity (the same as [deleteInvalidActivities]). */
    suspend fun resetAll() = deleteInvalidActivities()

    /**
     * Removes every activity row, but schedules a remote DELETE only for the ids that
     * getValidActivityIds returns.
     */
    suspend fun deleteInvalidActivities() {
        // ids of the activities whose startT1 differs from endT1
        val activityIds = activityDao.getValidActivityIds()
        // Converting to a set drops duplicate ids before scheduling.
        val map: Set<UUID> = activityIds.toSet()
        syncManager.scheduleOperations(SyncCollectionName.ACTIVITIES, map, SyncOperation.DELETE)
        activityDao.deleteAllActivities()
        context.deletePreviewFiles()
    }

    /**
     * Clears stored way, heart rate and speed points for activities the DAO picks as old, keeping
     * those whose upload work still exists.
     */
    suspend fun deleteOldActivityPoints(nbLastCreatedToKeep: Int, nbLastAccessedToKeep: Int) {
        TogLogger.d(TogPrivacy.N, "deleteOldestActivityPointsFromDb nbLastCreatedToKeep=$nbLastCreatedToKeep nbLastAccessedToKeep=$nbLastAccessedToKeep")

        // get list of activity ids for which data points can be deleted:
        // - not among the nbLastCreatedToKeep last started activities
        //   nor among the nbLastAccessedToKeep last accessed ones
        // - not currently enqueued for data upload
        val activityIds = activityDao.getActivityIdsWithPointsToDelete(nbLastCreatedToKeep, nbLastAccessedToKeep).mapNotNull { id ->
            val workQuery = WorkManager.getInstance(context)
                .getWorkInfosForUniqueWork("DataPointWorkerUpload_$id")
            // mark workquery result as null if there are no workers in the list
            val workItems = workQuery.get()?.takeIf { it.isNotEmpty() }
            // if result is not null it means data points not uploaded to BE yet, so don't delete them
            if (workItems != null) {
                // getWorkInfosForUniqueWork returns work in any state, and get() blocks this
                // coroutine's thread until WorkManager answers.
                TogLogger.d(TogPrivacy.N, "Cannot delete data points for activity id=$id (data not synced with BE yet)")
            }
            id.takeIf { workItems == null }
        }

        TogLogger.d(TogPrivacy.N, "deleting data points for activity ids=$activityIds")
        // With no ids left, no point tables are touched.
        if (activityIds.isEmpty()) return

        // All four DAO calls take the same filtered id list.
        activityDao.deleteWayPoints(activityIds)
        activityDao.deleteHrmPoints(activityIds)
        activityDao.deleteSpeedPoints(activityIds)
        activityDao.resetPointsLoaded(activityIds)
    }


    /**
     * Deletes the preview file of each id that loadActivities returns for nbLastCreatedToKeep and
     * logs the counts.
     */
    suspend fun deleteOldTrackPreviewFiles(nbLastCreatedToKeep: Int) {
        TogLogger.d(TogPrivacy.N, "deleteOldTrackPreviewFiles nbLastCreatedToKeep=$nbLastCreatedToKeep")

        var nbActivityConcerned = 0
        var nbDeleted = 0

        // Example: five ids, three with existing files that delete cleanly, logs
        // nbActivityConcerned=5 and nbDeleted=3.
        activityDao.loadActivities(nbLastCreatedToKeep).forEach { activityId: UUID ->
            nbActivityConcerned++
            val file = context.previewFile(activityId)
            // A missing file, or one that fails to delete, is counted as concerned but not as
            // deleted.
            if (file.exists() && file.delete()) {
                nbDeleted++
            }
        }

        TogLogger.d(TogPrivacy.N, "deleted $nbDeleted activity preview file(s), nbActivityConcerned=$nbActivityConcerned")
    }

    /**
     * Maps each emission of the activity and its points to a summary, or to null when the activity
     * is gone.
     */
    fun observeActivity(activityId: UUID): Flow<ActivitySummary?> {
        // emits again whenever the activity or one of its points changes
        val activityFlow = activityDao.observeActivityWithPoints(activityId).distinctUntilChanged()
        // distinctUntilChanged drops DAO emissions equal to the one before, so collectors see no
        // repeated values.
        return activityFlow.map { it?.toWatchDomainModel() }
    }

    suspend fun DeviceSession.waitForSync() {
        tsl().sync()
    }

    /**
     * Returns null when the DAO has no activity with this id.
     */
    suspend fun getActivity(activityId: UUID): ActivitySummary? {
        var a = activityDao.findActivity(activityId)?.toWatchDomainModel()
        return a
    }

    /**
     * The outdoor activities [this] watch sends on its activity log: each is stored and its track
     * followed as it comes (PageRefreshJob kind 1), a newer activity taking over from the one before.
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun DeviceSession.observeOutdoorActivities(): Flow<Any?> {
        // Returns an empty flow when the session's config is not an ActivitySyncRepository or
        // gives no activities flow.
        val activities = (getMusicConfig() as? app.repository.ActivitySyncRepository)?.activitiesFlow() ?: return kotlinx.coroutines.flow.emptyFlow()
        val job = app.compose.PageRefreshJob(this, this@ActivityRepositoryImpl)
        // transformLatest cancels the running job for the previous data as soon as new data
        // arrives.
        return activities.transformLatest<Any?, Any?> { data -> job.invoke(this, data) }
    }

    /**
     * Stores each point the watch sends for this activity and emits the activity as read back from
     * the DAO after each stored point.
     */
    fun DeviceSession.createActivityFlow(activity: ActivityEntity): Flow<ActivityEntity> {
        val session = flow { emit(this@createActivityFlow) }
        val activityId = activity.id
        var lastPointDate = DateTime()
        // These buffers are created once, so they outlive a retry below and are shared by the
        // re-collected stream.
        val wayPoints = ArrayList<WayPointEntity>()
        val hrmPoints = ArrayList<HrmPointEntity>()
        val speedPoints = ArrayList<SpeedPointEntity>()

        // points received from the watch are buffered until they are stored
        val receivedPoints = tsl().observeActivityData().onEach { point ->
            lastPointDate = DateTime()
            // Points of any other type are dropped without being buffered.
            when (point) {
                is WayPointEntity -> wayPoints.add(point.copy(activityId = activityId))
                is HrmPointEntity -> hrmPoints.add(point.copy(activityId = activityId))
                is SpeedPointEntity -> speedPoints.add(point.copy(activityId = activityId))
            }
        }
        // This runs right after the point is buffered, so each insert normally carries just that
        // one point.
        val storedPoints = receivedPoints.onEach {
            // toList passes copies, so clearing the buffers next cannot empty the lists handed to
            // insertPoints.
            activityDao.insertPoints(wayPoints.toList(), hrmPoints.toList(), speedPoints.toList())
            wayPoints.clear()
            hrmPoints.clear()
            speedPoints.clear()
        }

        // session emits once, so combine emits on each stored point and falls back to the given
        // activity if the row is gone.
        return combine(session, storedPoints) { _, _ -> activityDao.findActivity(activity.id) ?: activity }
            .onEach { updated -> if (updated != activity) activityDao.updateActivity(updated) }
            .retry(3) { activityDao.findActivity(activity.id) != null }
    }

    /**
     * Enqueues one way point download for the activity and returns its unique work name, so
     * callers can look up the work.
     */
    fun enqueueWaypointDownload(activityId: UUID, userAccountId: Int): String {
        val uniqueTag = "WaypointWorkerDownload_$activityId"

        val data = Data.Builder()
            .putString("ACTIVITY_ID", activityId.toString())
            .putInt("USER_ID", userAccountId)

        val oneTimeWorkRequest = OneTimeWorkRequest.Builder(WaypointTransferGet::class.java)
            .setInputData(data.build())
            .setConstraints(workScheduler.workConstraints())
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, WorkRequest.MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS)
            .build()

        // KEEP leaves any existing work under this name in place, so a second call while a
        // download is pending adds nothing.
        WorkManager.getInstance(workScheduler.context)
            .enqueueUniqueWork(
                uniqueTag,
                ExistingWorkPolicy.KEEP,
                oneTimeWorkRequest
            )

        return uniqueTag
    }

    /**
     * Pushes the activity document to the backend, then enqueues its way point, heart rate and
     * speed uploads. An exception from the push stops the method before any upload is enqueued.
     */
    suspend fun enqueueActivityUpload(activity: ActivityEntity) {
        syncRepository.pushDocuments(
            SyncCollectionName.ACTIVITIES,
            listOf(activity.toActivityModel()),
            activity.userId,
        )

        val activityId = activity.id
        val userAccountId = activity.userId
        // This name must match the one deleteOldActivityPoints looks up, or points could be
        // deleted before they are uploaded.
        val uniqueTag = "DataPointWorkerUpload_$activityId"

        val wayPointUpload = OneTimeWorkRequest.Builder(WaypointTransferSend::class.java)
            .setInputData(
                Data.Builder()
                    .putString("ACTIVITY_ID", activityId.toString())
                    .putInt("USER_ID", userAccountId)
                    .build()
            )
            .setConstraints(workScheduler.workConstraints())
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, WorkRequest.MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS)
            .build()

        val hrmUpload = OneTimeWorkRequest.Builder(HrmTransferSend::class.java)
            .setInputData(
                Data.Builder()
                    .putString("ACTIVITY_ID", activityId.toString())
                    .putInt("USER_ID", userAccountId)
                    .build()
            )
            .setConstraints(workScheduler.workConstraints())
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, WorkRequest.MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS)
            .build()

        val speedUpload = OneTimeWorkRequest.Builder(SpeedTransferSend::class.java)
            .setInputData(
                Data.Builder()
                    .putString("ACTIVITY_ID", activityId.toString())
                    .putInt("USER_ID", userAccountId)
                    .build()
            )
            .setConstraints(workScheduler.workConstraints())
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, WorkRequest.MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS)
            .build()

        // All three requests share one unique name, and KEEP drops them when work under that name
        // already exists.
        WorkManager.getInstance(workScheduler.context)
            .enqueueUniqueWork(
                uniqueTag,
                ExistingWorkPolicy.KEEP,
                listOf(wayPointUpload, hrmUpload, speedUpload)
            )
    }

    /**
     * Loads the activities named in the request, converts them to models and hands them to
     * syncDocuments with the user's oid.
     */
    @JvmName("syncActivities")
    suspend fun syncActivities(request: SyncRequest) = syncDocuments(
        request,
        activityDao.getActivities(request.ids).map { it.toActivityModel() },
        userAccountRepository.getUserOid()
    )

    /**
     * Changes title and description, where a null argument keeps the stored value, and schedules
     * an UPDATE only after a write.
     */
    suspend fun updateActivityDetails(
        activityId: UUID,
        title: String?,
        description: String?,
    ) {
        val activity = activityDao.findActivity(activityId)
            ?: return

        // Returns early when both values already match. Example: a stored title "Run" with
        // description "x", given title "Walk" and a null description, is saved as ("Walk", "x").
        if (activity.title == title && activity.description == description) return

        val updatedActivity = activity.copy(
            title = title ?: activity.title,
            description = description ?: activity.description
        )
        activityDao.updateActivity(updatedActivity)

        // The sync operation is scheduled only after the local row has been written.
        syncManager.scheduleOperation(SyncCollectionName.ACTIVITIES, activityId, SyncOperation.UPDATE)
    }
}
