package app.repository

import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import app.zip.TimedValue
import app.watch.flow.ActivityTrackerSettingsWriter
import watchconfig.WatchConfigCommand
import app.ble.TransformingFlow
import app.fenbetia.decode.DecodeFlow
import app.flow.DfuStateMapper
import dailysteps.repository.ActivityTrackerSource
import kotlinx.coroutines.flow.Flow
import app.mapping.toWatchOffOn as toOffOnDataModelWatch
import app.settings.ActivityTrackingData as ActivityTrackerData
import app.viewmodel.coroutines.ActivityTrackingDataWatch

class ActivityTrackerRepository(
    private val activityTrackerWorker: ActivityTrackerSettingsWriter
) : ActivityTrackerSource {

    /** [updateActivityTrackerValue] under its own name for the Java frames (an override returning Result has its name mangled). */
    @JvmName("updateActivityTrackerValue")
    suspend fun updateActivityTrackerValueFromJava(settings: TimedValue<Int>) = updateActivityTrackerValue(settings)

    override suspend fun updateActivityTrackerValue(
        settings: TimedValue<Int>
    ): Result<Int> {
        // Only the reply value is kept, cast to Number. A non-numeric value throws
        // ClassCastException rather than giving a failed Result, since Result.map does not catch.
        return activityTrackerWorker.sendDailyGoal(settings.value, settings.toSeconds())
            .map { (it.value as Number).toInt() }
    }

    override fun observeActivityTracker(): Flow<ActivityTrackerData> {
        // The worker acts as both the settings stream source and the command for TransformingFlow.
        val controller: WatchConfigCommand = activityTrackerWorker
        // Worker settings stream passed through its mapping stages
        return DfuStateMapper(
            DecodeFlow(TransformingFlow(controller.buildSettingsFlow(), controller, 22), 1),
            6
        )
    }

    /** [updateActivityTrackerEnabled] under its own name for the Java frames (an override returning Result has its name mangled). */
    @JvmName("updateActivityTrackerEnabled")
    suspend fun updateActivityTrackerEnabledFromJava(settings: TimedValue<OffOnBoolean>) = updateActivityTrackerEnabled(settings)

    override suspend fun updateActivityTrackerEnabled(
        settings: TimedValue<OffOnBoolean>
    ): Result<OffOnBoolean> {
        // The result comes from the watch's reply value, not from the requested setting.
        return activityTrackerWorker.sendMoveAlerts(
            settings.value.toOffOnDataModelWatch(),
            settings.toSeconds()
        ).map { OffOnBoolean.Companion.toOffOnBoolean(it.value) }
    }

    /** [fetchActivityTracker] under its own name for the Java frames (an override returning Result has its name mangled). */
    @JvmName("fetchActivityTracker")
    suspend fun fetchActivityTrackerFromJava() = fetchActivityTracker()

    override suspend fun fetchActivityTracker(): Result<ActivityTrackerData> {
        return activityTrackerWorker.fetchActivityTracking().map { (it as ActivityTrackingDataWatch).toActivityTrackerData() }
    }

    /** [saveActivityTrackerEnabled] under its own name for the Java frames (an override returning Result has its name mangled). */
    @JvmName("saveActivityTrackerEnabled")
    suspend fun saveActivityTrackerEnabledFromJava(settings: TimedValue<OffOnBoolean>) = saveActivityTrackerEnabled(settings)

    override suspend fun saveActivityTrackerEnabled(
        settings: TimedValue<OffOnBoolean>
    ): Result<OffOnBoolean> {
        // Same conversion as move alerts; the returned switch state is taken from the reply.
        return activityTrackerWorker.sendAlertsGoal(
            settings.value.toOffOnDataModelWatch(),
            settings.toSeconds()
        ).map { OffOnBoolean.Companion.toOffOnBoolean(it.value) }
    }
}
