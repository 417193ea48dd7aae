package app.compose

import app.activity2.ActivityEntity
import app.device.DeviceSession
import app.sync.ActivityRepositoryImpl
import app.viewmodel.coroutines.OutdoorActivitiesData
import com.fenbetia.tissotble.FenbetiaDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The waypoints the watch recorded for the activity (PageRefreshJob kind 1: none makes a placeholder). */
internal val OutdoorActivitiesData.count: Int
    get() = numberOfWaypoints

/**
 * The row as a placeholder, or not: an activity the watch holds no points for is complete as it
 * comes (isWatchComplete), as no track follows it.
 */
internal fun ActivityEntity.copy(isPlaceholder: Boolean): ActivityEntity =
    ActivityEntity(
        id, rev, userId, activityType, watchType, start, startT1, endT1, duration, steps, energyBurned,
        startAltitude, name, description, activeDistance, altitudeGain, altitudeLoss, endAltitude,
        meanVerticalSpeedAscent, meanVerticalSpeedDescent, speedAverage, hrmAverage, isWayPointsRestored,
        isSpeedRestored, isHrmRestored, isPlaceholder, numberWatchDatapoint, watchSerialNumber, lastAccessDate,
    )

/** [ActivityRepositoryImpl]'s track flow of [activity] on [device] (its points stored as they come). */
internal fun ActivityRepositoryImpl.createActivityFlow(device: DeviceSession, activity: ActivityEntity): Flow<ActivityEntity> =
    with(this) { device.createActivityFlow(activity) }

/** Whether the watch's link is up (PageRefreshJob kind 2 picks a watch with it). */
internal fun DeviceSession.device(): Flow<Boolean> =
    observeState().map { it != FenbetiaDevice.DeviceState.DISCONNECTED && it != FenbetiaDevice.DeviceState.UNKNOWN }
