/*
 * Loads the settings screen by observing watch settings and merging them into one stream. Three
 * alert states form one group, the notification sound and vibration pair forms another, and the UI
 * sound and vibration pair a third. These three groups and eco mode feed a four-way combine, with
 * the view model passed to the combine's final argument. The class form lets the view model launch
 * the same load as a coroutine block.
 */
package app.caldalor

import app.main.FlagCombinerContinuation
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import app.sync.StepsFlow
import app.device.IndexedFlowWrapper
import app.compose.text.FlowCombines as FlowUtils
import com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation
import activitylist.ui.SettingsSaveContinuation
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor.CaldaLorViewModel
import kotlinx.coroutines.flow.collect

internal suspend fun CaldaLorLoadJob(vm: CaldaLorViewModel) {
    // The watch id is read once, so later changes to it do not restart these observers.
    val watchId = vm.watchId
    val connectionAlert = IndexedFlowWrapper(vm.notificationRepository.settingsRepository.observeWatchSetting(watchId, SettingKey.CONNECTION_ALERT_STATE), 29)
    val activityDao = vm.activityTrackingRepository.settingsRepository
    val alertStates = FlowUtils.combine3(
        connectionAlert,
        IndexedFlowWrapper(activityDao.observeWatchSetting(watchId, SettingKey.MOVE_ALERT), 16),
        IndexedFlowWrapper(activityDao.observeWatchSetting(watchId, SettingKey.GOAL_ALERT), 15),
        FlagCombinerContinuation(1, null)
    )
    val soundDao = vm.notificationRepository.settingsRepository
    // Both casts throw ClassCastException if a setting emits anything other than OffOnBoolean; the
    // pair becomes a NotificationMode of their remote values.
    val notificationModes = FlowUtils.combine2(
        StepsFlow(soundDao.observeWatchSetting(watchId, SettingKey.NOTIFICATION_SOUND_MODE), 10),
        StepsFlow(soundDao.observeWatchSetting(watchId, SettingKey.NOTIFICATION_VIBRATION_MODE), 11),
        { sound: Any?, vibration: Any? -> NotificationMode((sound as OffOnBoolean).remoteValue, (vibration as OffOnBoolean).remoteValue) }
    )
    // Each UI mode is cast to an enum and converted through OffOnWithValidation, and the pair
    // becomes a NavigationMode.
    val uiModes = FlowUtils.combine2(
        StepsFlow(soundDao.observeWatchSetting(watchId, SettingKey.UI_SOUND_MODE), 12),
        StepsFlow(soundDao.observeWatchSetting(watchId, SettingKey.UI_VIBRATION_MODE), 13),
        { sound: Any?, vibration: Any? -> NavigationMode(OffOnWithValidation.toOffOnWithValidation(sound as Enum<*>), OffOnWithValidation.toOffOnWithValidation(vibration as Enum<*>)) }
    )
    val combine = FlowUtils.combine4(
        alertStates,
        notificationModes,
        uiModes,
        StepsFlow(vm.powerSettingRepository.settingsRepository.observeWatchSetting(watchId, SettingKey.ECO_MODE), 1),
        SettingsSaveContinuation(vm, null, 1)
    )
    // collect with no action only drives the flow: all work happens inside the combine chain. The
    // call suspends until the flows end or the coroutine is cancelled.
    combine.collect()
}

/** The launched form of the load: the view model starts it on creation; the continuation is unused. */
internal class CaldaLorLoadJob(
    private val vm: CaldaLorViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is not used; invoking runs the same load in the caller's coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = CaldaLorLoadJob(vm)
}
