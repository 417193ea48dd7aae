package app.caldalor

import app.main.FlagCombinerContinuation
import app.sync.PreferenceFlowLambda
import app.sync.StepsFlow
import app.device.IndexedFlowWrapper
import app.compose.text.FlowUtils
import app.releasenote2.ModeFlowCombiner
import activitylist.ui.SettingsSaveContinuation
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor.CaldaLorViewModel
import kotlinx.coroutines.flow.collect

internal suspend fun CaldaLorLoadJob(vm: CaldaLorViewModel) {
    // Every observed setting below is scoped to this one watchId.
    val watchId = vm.watchId
    val connectionAlert = IndexedFlowWrapper(vm.connectionRepository.settingsDao.observe(watchId, SettingKey.CONNECTION_ALERT_STATE), 29)
    val activityDao = vm.activityTrackingRepository.settingsDao
    // Connection, move and goal alert states form one group; connection comes from a different
    // repository than the other two.
    val alertStates = FlowUtils.combine3(
        connectionAlert,
        IndexedFlowWrapper(activityDao.observe(watchId, SettingKey.MOVE_ALERT), 16),
        IndexedFlowWrapper(activityDao.observe(watchId, SettingKey.GOAL_ALERT), 15),
        FlagCombinerContinuation(1, null)
    )
    // Sound and vibration modes are paired per category, notification first, then UI.
    val soundDao = vm.notificationRepository.settingsDao
    val notificationModes = FlowUtils.combine2(
        StepsFlow(soundDao.observe(watchId, SettingKey.NOTIFICATION_SOUND_MODE), 10),
        StepsFlow(soundDao.observe(watchId, SettingKey.NOTIFICATION_VIBRATION_MODE), 11),
        ModeFlowCombiner(2, null)
    )
    val uiModes = FlowUtils.combine2(
        StepsFlow(soundDao.observe(watchId, SettingKey.UI_SOUND_MODE), 12),
        StepsFlow(soundDao.observe(watchId, SettingKey.UI_VIBRATION_MODE), 13),
        PreferenceFlowLambda(11, null)
    )
    // Eco mode joins the three groups, and SettingsSaveContinuation receives vm as the final
    // combining step.
    val combine = FlowUtils.combine4(
        alertStates,
        notificationModes,
        uiModes,
        StepsFlow(vm.powerSettingRepository.settingsDao.observe(watchId, SettingKey.ECO_MODE), 1),
        SettingsSaveContinuation(vm, null, 1)
    )
    combine.collect()
}
