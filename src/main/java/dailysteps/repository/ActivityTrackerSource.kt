package dailysteps.repository

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import kotlinx.coroutines.flow.Flow

/**
 * The watch's activity tracker: the daily step goal, the goal-reached alert and the move alert.
 * Written in Kotlin (unlike the Java contracts beside it) because its callers read the typed
 * Result of each suspending call.
 */
interface ActivityTrackerSource {

    /** Sends the daily step goal; the result holds the goal the watch replied with. */
    suspend fun updateActivityTrackerValue(settings: TimedValue<Int>): Result<Int>

    /** The tracker settings as the watch reports them. */
    fun observeActivityTracker(): Flow<*>

    /** Switches the move alert; the result holds the state the watch replied with. */
    suspend fun updateActivityTrackerEnabled(settings: TimedValue<OffOnBoolean>): Result<OffOnBoolean>

    /** Reads the tracker settings once. */
    suspend fun fetchActivityTracker(): Result<*>

    /** Switches the goal-reached alert; the result holds the state the watch replied with. */
    suspend fun saveActivityTrackerEnabled(settings: TimedValue<OffOnBoolean>): Result<OffOnBoolean>

    /** The settings sync's name for [updateActivityTrackerValue]; the value must be an Int. */
    @Suppress("UNCHECKED_CAST")
    suspend fun saveStepGoal(value: TimedValue<*>): Result<Int> =
        updateActivityTrackerValue(value as TimedValue<Int>)

    /** The settings sync's name for [saveActivityTrackerEnabled]; the value must be an OffOnBoolean. */
    @Suppress("UNCHECKED_CAST")
    suspend fun saveGoalAlert(value: TimedValue<*>): Result<OffOnBoolean> =
        saveActivityTrackerEnabled(value as TimedValue<OffOnBoolean>)

    /** The settings sync's name for [updateActivityTrackerEnabled]; the value must be an OffOnBoolean. */
    @Suppress("UNCHECKED_CAST")
    suspend fun saveMoveAlert(value: TimedValue<*>): Result<OffOnBoolean> =
        updateActivityTrackerEnabled(value as TimedValue<OffOnBoolean>)

    /** The app-sync's name for [fetchActivityTracker]. */
    suspend fun fetchActivityData(): Result<*> = fetchActivityTracker()
}
