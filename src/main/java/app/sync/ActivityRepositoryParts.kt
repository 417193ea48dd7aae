package app.sync

import android.content.Context
import app.activity.ActivityWithWayPointsRelation
import app.activity2.ActivityEntity
import app.activity2.HrmPointEntity
import app.activity2.SpeedPointEntity
import app.activity2.WayPointEntity
import app.migration2.ActivityTransferScheduler
import app.migration2.SyncManager
import app.network.ErrorResult
import app.network.SuccessResult
import app.sync.entity.CollectionUpdateEntity
import app.sync5.SyncClient
import app.track.points.ActivitySummary
import app.viewmodel.coroutines.OutdoorActivitiesData
import com.fenbetia.chronosnba.data.local.database.model.WatchTypeModel
import com.fenbetia.chronosnba.data.local.database.model.WatchTypeModelKt
import com.fenbetia.chronosnba.data.sync.manager.SyncOperation
import com.fenbetia.chronosnba.data.sync.webservice.model.ActivityModel
import com.fenbetia.chronosnba.data.sync.webservice.model.ISyncModel
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import java.io.File
import java.time.LocalDateTime
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

// The pieces the activity repository reads its watch records, rows and sync calls through.

/** The activity's start in UTC. */
internal val OutdoorActivitiesData.start: LocalDateTime
    get() = startDateInUtc

internal val OutdoorActivitiesData.type
    get() = activityType

/** The activity's start in the watch's time zone. */
internal val OutdoorActivitiesData.startT1: LocalDateTime
    get() = startDate

/** The activity's end in the watch's time zone; null while it runs. */
internal val OutdoorActivitiesData.endT1: LocalDateTime?
    get() = endDate

/** The wall-clock time [this] shows, read in [zone]. */
internal fun LocalDateTime.toDateTime(zone: TimeZone): DateTime =
    DateTime(atZone(zone.toZoneId()).toInstant().toEpochMilli(), DateTimeZone.forTimeZone(zone))

internal val ActivityWithWayPointsRelation.activity: ActivityEntity
    get() = activityEntity

/** The activity with the points stored for it (way, heart-rate and speed points, as the domain's points), as its detail shows it. */
internal fun ActivityWithWayPointsRelation.toWatchDomainModel(): app.track.points.ActivitySummary = with(activity) {
    app.track.points.ActivitySummary(
        id, rev, userId, activityType, com.fenbetia.chronosnba.data.local.database.model.WatchTypeModelKt.convert(watchType), start,
        startT1, endT1, duration, steps, energyBurned, startAltitude, name, description, activeDistance, altitudeGain, altitudeLoss,
        endAltitude, meanVerticalSpeedAscent, meanVerticalSpeedDescent, hrmAverage, speedAverage, isWayPointsRestored,
        isSpeedRestored, isHrmRestored, isWatchComplete, numberWatchDatapoint,
        wayPoints.map { (it as WayPointEntity).run { app.track.points.WayPoint(latitude, longitude, altitude, activityId, timestamp) } },
        hrmPoints.map { (it as HrmPointEntity).run { app.track.points.HrmPoint(hrmValue, activityId, timestamp) } },
        speedPoints.map { (it as SpeedPointEntity).run { app.track.points.SpeedPoint(speedValue, activityId, timestamp) } },
        watchSerialNumber, lastAccessDate,
    )
}

/** The watch the activity was received from (its serial number). */
internal val ActivityEntity.watchActivityId: String?
    get() = watchSerialNumber

internal val ActivityEntity.title: String?
    get() = name

internal val ActivityEntity.waypointsLoaded: Boolean
    get() = isWayPointsRestored

/** The row with another id, title or description; every other value is kept. */
internal fun ActivityEntity.copy(id: UUID = this.id, title: String? = name, description: String? = this.description): ActivityEntity =
    ActivityEntity(
        id, rev, userId, activityType, watchType, start, startT1, endT1, duration, steps, energyBurned,
        startAltitude, title, description, activeDistance, altitudeGain, altitudeLoss, endAltitude,
        meanVerticalSpeedAscent, meanVerticalSpeedDescent, speedAverage, hrmAverage, isWayPointsRestored,
        isSpeedRestored, isHrmRestored, isWatchComplete, numberWatchDatapoint, watchSerialNumber, lastAccessDate,
    )

/** The activity as the backend's activities collection stores it. */
internal fun ActivityEntity.toActivityModel(): ActivityModel = app.internal.toActivityModel(this)

/**
 * A backend activity as a stored row. Its points are not stored yet (they are downloaded on their
 * own), and the watch sent all of its data.
 */
internal fun ActivityModel.toActivityEntity(): ActivityEntity =
    ActivityEntity(
        id, null, userId, activityType, WatchTypeModel.getByValue(watchType), start, startT1, endT1, duration,
        steps, energyBurned, startAltitude, name, description, activeDistance, altitudeGain, altitudeLoss,
        endAltitude, meanVerticalSpeedAscent, meanVerticalSpeedDescent, meanSpeed ?: 0.0,
        meanHeartRate?.toDouble() ?: -1.0, false, false, false, true, 0, watchId, start,
    )

/** The watch has sent the activity's end. */
internal val ActivitySummary.isFinished: Boolean
    get() = isWatchComplete

/** The summary as a stored row (its points are stored apart). */
internal fun ActivitySummary.toEntity(): ActivityEntity =
    ActivityEntity(
        id, rev, userId, activityType, WatchTypeModelKt.convert(watchType), start, startT1, endT1, duration, steps,
        energyBurned, startAltitude, name, description, activeDistance, altitudeGain, altitudeLoss, endAltitude,
        meanVerticalSpeedAscent, meanVerticalSpeedDescent, watchSpeedAverage, hrmAverage, isWayPointsRestored,
        isSpeedRestored, isHrmRestored, isWatchComplete, numberWatchDatapoint, watchId, lastAccessDate,
    )

internal fun WayPointEntity.copy(activityId: UUID): WayPointEntity = WayPointEntity(latitude, longitude, altitude, activityId, timestamp)

internal fun HrmPointEntity.copy(activityId: UUID): HrmPointEntity = HrmPointEntity(hrmValue, activityId, timestamp)

internal fun SpeedPointEntity.copy(activityId: UUID): SpeedPointEntity = SpeedPointEntity(speedValue, activityId, timestamp)

/**
 * The first value matching [predicate] within [timeoutMillis]; null when none came in time.
 */
internal suspend fun <T> Flow<T>.firstOrNullWithin(timeoutMillis: Long, predicate: suspend (T) -> Boolean): T? =
    withTimeoutOrNull(timeoutMillis) { first(predicate) }

/** The map preview image of activity [activityId] the detail screens show. */
internal fun Context.previewFile(activityId: UUID): File = File(File(filesDir, PREVIEW_DIRECTORY), "$activityId.png")

internal fun Context.deletePreviewFile(activityId: UUID): Boolean = previewFile(activityId).delete()

/** Deletes every activity's preview image. */
internal fun Context.deletePreviewFiles(): Boolean = File(filesDir, PREVIEW_DIRECTORY).deleteRecursively()

private const val PREVIEW_DIRECTORY = "activity_previews"

/** The network constraints the activity transfers run under. */
internal fun ActivityTransferScheduler.workConstraints() = constraints

/** Asks the sync of one document of [collection]: sent ([SyncOperation.UPDATE]) or deleted remotely. */
internal suspend fun SyncManager.scheduleOperation(collection: SyncCollectionName, docId: UUID, operation: SyncOperation) =
    syncDocument(collection, docId, operation)

internal suspend fun SyncManager.scheduleOperations(collection: SyncCollectionName, docIds: Set<UUID>, operation: SyncOperation) =
    syncCollection(collection, docIds, operation)

/** Sends [documents] of [collection] to the server as changed documents. */
internal suspend fun SyncClient.pushDocuments(collection: SyncCollectionName, documents: List<ISyncModel>, userOid: Int) =
    updateCollection(collection, documents, userOid)

/** A stored update notice of the server: the ids of the documents to send. */
typealias SyncRequest = CollectionUpdateEntity

@Suppress("UNCHECKED_CAST")
internal val CollectionUpdateEntity.ids: List<UUID>
    get() = updatedIds as List<UUID>

/** Sends [documents] (the local state of [request]'s ids); see handleUpdateResponse. */
internal suspend fun DocumentCollectionSync.syncDocuments(request: SyncRequest, documents: List<ISyncModel>, userOid: Int) =
    handleUpdateResponse(request, documents, userOid)

internal val <T> SuccessResult<T>.data: T
    get() = value

internal val ErrorResult<*>.throwable: Throwable?
    get() = cause

/** The account's user id; null before the backend has given one. */
internal val app.userdata.UserProfile.id: Int?
    get() = userOid
