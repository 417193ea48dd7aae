/*
 * Keeps the activity-tracking settings (step goal, goal alert and move alert) in step between the
 * local settings store, the sync backend and a connected watch. The save methods write a setting
 * row for the current account and then ask the sync manager to push that row. The getters read the
 * stored row and turn it into a timed value, filling in defaults when the row is missing.
 * checkActivityTracking hands the stored values to the change manager, while synchroniseWithApp
 * feeds values read from a watch back through the change manager with a handler for each key. The
 * alert and step-goal updates run on the dispatcher of the scope built from the injected context.
 */
package app.sync

import extensions.asTimed

import kotlinx.coroutines.CoroutineDispatcher as AppContext
import app.device.DeviceSession
import app.logging.TogLogger
import app.migration2.SyncManager
import app.settings.ActivityTrackingData
import app.sync4.AllScope
import app.sync4.ChangeScope as ChangeTarget
import app.sync4.SingleScope
import app.sync4.WatchEntry
import app.user.dao.AppUtils
import app.user.dao.UserAccountDao
import app.zip.TimedValue
import kotlin.to
import changes.ChangeManager
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ActivityTrackingRepository @Inject constructor(
    private val profileProvider: UserAccountDao,
    val changeManager: ChangeManager,
    @JvmField val settingsRepository: SettingRepository,
    private val syncManager: SyncManager,
    val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    appContext: AppContext
) {

    /**
     * Built once per repository, and its dispatcher is the one updateGoalAlert, updateMoveAlert
     * and synchroniseAlerts switch onto.
     */
    @JvmField val scope = appContext.createAppScope()

    suspend fun saveStepGoal(config: TimedValue<Int>) {
        // The current goal is read before the new setting is stored, so the analytics event can
        // report the earlier value next to the new one.
        val oldStepGoalTimedValue = getStepGoal()
        firebaseAnalyticsRepository.logAppEvent(
            "steps_goal_updated", mapOf(
                "previous_goal" to oldStepGoalTimedValue.value,
                "new_goal" to config.value,
            ))
        // With no loaded account the id falls back to 0, and the setting is still stored and
        // synced under that id.
        val profileId = profileProvider.getUserAccountSync()?.userOid ?: 0
        // The step goal is written through insertSetting with no serial, unlike both alerts, which
        // go through updateSetting with a serial; the value is passed as an Int and again as text.
        val setting = settingsRepository.insertSetting(
            profileId,
            config.timeMillis,
            SettingKey.STEP_GOAL,
            config.value,
            config.value.toString(),
        )
        syncManager.syncDocument(SyncCollectionName.SETTINGS, setting.id)
    }

    suspend fun saveGoalAlert(goalAlert: TimedValue<OffOnBoolean>, serial: String) {
        val profileId = profileProvider.getUserAccountSync()?.userOid ?: 0
        val settingEntity = settingsRepository.updateSetting(
            profileId,
            goalAlert.timeMillis,
            SettingKey.GOAL_ALERT,
            goalAlert.value.remoteValue,
            "${goalAlert.value.name}",
            serial,
        )
        // The goal alert is pushed through syncCollection with a one-element id set, while the
        // move alert and step goal use syncDocument.
        syncManager.syncCollection(SyncCollectionName.SETTINGS, setOf(settingEntity.id))
    }

    suspend fun saveMoveAlert(moveAlert: TimedValue<OffOnBoolean>, serial: String) {
        val profileId = profileProvider.getUserAccountSync()?.userOid ?: 0
        val settingEntity = settingsRepository.updateSetting(
            profileId,
            moveAlert.timeMillis,
            SettingKey.MOVE_ALERT,
            moveAlert.value.remoteValue,
            "${moveAlert.value.name}",
            serial,
        )
        syncManager.syncDocument(SyncCollectionName.SETTINGS, settingEntity.id)
    }

    /**
     * Step goal is notified with AllScope, while both alerts are scoped to this serial; each
     * GoalSettingWatchSave gets this repository and a different index (0, 2, 1).
     */
    suspend fun checkActivityTracking(serial: String) {
        TogLogger.logDebug(TogPrivacy.N, "ActivityTrackingRepository check $serial")
        val stepGoal = getStepGoal()
        changeManager.notifyWatches(
            serial,
            "ACTIVITY_TRACKING",
            "STEP_GOAL",
            stepGoal,
            AllScope,
            GoalSettingWatchSave(true, this, 0)
        )
        val moveAlert = getMoveAlert(serial)
        changeManager.notifyWatches(
            serial,
            "ACTIVITY_TRACKING",
            "MOVE_ALERT",
            moveAlert,
            SingleScope(serial),
            GoalSettingWatchSave(true, this, 2)
        )
        val goalAlert = getGoalAlert(serial)
        changeManager.notifyWatches(
            serial,
            "ACTIVITY_TRACKING",
            "GOAL_ALERT",
            goalAlert,
            SingleScope(serial),
            GoalSettingWatchSave(true, this, 1)
        )
    }

    suspend fun getStepGoal(): TimedValue<Int> {
        val entity = settingsRepository.getSettingValue(SettingKey.STEP_GOAL)
        val v = entity?.let { AppUtils.wrapSettingEntity(it) }
        // A stored "8000" gives 8000 with the row's timestamp, a non-integer such as "8k" gives 0,
        // and a missing row gives 0 with a null timestamp.
        return (v?.getValueCouchDb()?.toString()?.toIntOrNull() ?: 0).asTimed(v?.getTimestamp())
    }

    suspend fun getGoalAlert(serial: String): TimedValue<OffOnBoolean> {
        val alert = settingsRepository.saveSettingValue(SettingKey.GOAL_ALERT, serial)
            ?.let { AppUtils.wrapSettingEntity(it) }
        // toBooleanStrictOrNull accepts only the exact text "true" or "false", so "TRUE", any
        // other text or a missing row all fall back to true.
        val fromRemote: Boolean = alert?.getValueCouchDb()?.toString()?.toBooleanStrictOrNull()
            ?: true // alarm on by default
        return OffOnBoolean.fromRemoteValueOrOff(fromRemote).asTimed(alert?.getTimestamp())
    }

    suspend fun getMoveAlert(serial: String): TimedValue<OffOnBoolean> {
        val alert = settingsRepository.saveSettingValue(
            SettingKey.MOVE_ALERT, serial
        )?.let { AppUtils.wrapSettingEntity(it) }
        // Same parsing and default as the goal alert, read from this serial's move-alert row.
        val fromRemote: Boolean = alert?.getValueCouchDb()?.toString()?.toBooleanStrictOrNull()
            ?: true // alarm on by default
        return OffOnBoolean.fromRemoteValueOrOff(fromRemote).asTimed(alert?.getTimestamp())
    }

    suspend fun requestSync(session: DeviceSession): Unit {
        TogLogger.logDebug(TogPrivacy.N, "UserInterfaceRepository requestSync $session ")
        // A failed fetch is dropped by getOrNull, so nothing is synchronised; a successful result
        // of any other type fails the cast with ClassCastException.
        session.getActivityTrackingHandler().fetchActivityData()
            .getOrNull()
            ?.let { synchroniseWithApp(session, it as ActivityTrackingData) }
    }

    suspend fun updateGoalAlert(
        goalAlert: TimedValue<OffOnBoolean>,
        serialNumber: String,
        isActive: Boolean
    ) {
        withContext(scope.dispatcher) {
            // A new GoalAlertAction is built for each call and invoked with the three values while
            // on the scope's dispatcher.
            GoalAlertAction(this@ActivityTrackingRepository)(goalAlert, serialNumber, isActive)
        }
    }

    suspend fun updateMoveAlert(
        moveAlert: TimedValue<OffOnBoolean>,
        serialNumber: String,
        isActive: Boolean
    ) {
        // MoveAlertSync is passed as the block that withContext runs on the scope's dispatcher.
        withContext(
            scope.dispatcher, MoveAlertSync(
                this, moveAlert, serialNumber, isActive
            )
        )
    }

    suspend fun synchroniseAlerts(serial: String) {
        // Each stored value is read just before it is re-sent with isActive set to true, in the
        // order goal alert, move alert, then step goal.
        val goal = getGoalAlert(serial)
        updateGoalAlert(goal, serial, true)
        val move = getMoveAlert(serial)
        updateMoveAlert(move, serial, true)
        val steps = getStepGoal()
        withContext(scope.dispatcher) {
            syncStepGoal(steps, true)
        }
    }

    // Update locally based on watch
    suspend fun synchroniseWithApp(
        session: DeviceSession,
        data: ActivityTrackingData,
    ) {
        TogLogger.logDebug(TogPrivacy.N, "ActivityTrackingRepository synchroniseWithApp $session ")
        // Each call pairs the watch value with its session, a loader, the change target and a
        // handler; the last lambda always reports success. The step goal targets AllScope, while
        // both alerts target the session's serial.
        changeManager.receiveValue(
            WatchEntry(session, data.goalSteps),
            ConfigSync(this)::invoke,
            ChangeTarget("ACTIVITY_TRACKING", "STEP_GOAL", AllScope),
            WatchGoalStepsJob(this, session)::invoke
        ) { _, _ -> Result.success(Unit) }
        changeManager.receiveValue(
            WatchEntry(session, data.goalAlerts),
            RegisterSerialJob(this, session)::invoke,
            ChangeTarget("ACTIVITY_TRACKING", "GOAL_ALERT", SingleScope(session.getSerialNumber())),
            GoalAlertSyncAction(this, session)
        ) { _, _ -> Result.success(Unit) }
        changeManager.receiveValue(
            WatchEntry(session, data.moveAlerts),
            SerialNumberLoader(this, session)::invoke,
            ChangeTarget("ACTIVITY_TRACKING", "MOVE_ALERT", SingleScope(session.getSerialNumber())),
            MoveAlertSettingSync(this, session)
        ) { _, _ -> Result.success(Unit) }
    }

}
