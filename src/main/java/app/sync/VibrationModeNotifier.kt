package app.sync

import app.zip.TimedValue
import app.sync4.ChangeScope
import app.sync4.SingleScope

/**
 * Hands the notification vibration mode value to the change manager for the given device.
 */
internal class VibrationModeNotifier(
    private val manager: UserInterfaceSettingsSync,
    private val settingWithTime: TimedValue<*>,
    private val deviceId: String,
    private val isEndNotification: Boolean,
) {
    suspend operator fun invoke() {
        // The change is scoped to this device only. isEndNotification picks EnableVibrationAction
        // when true, otherwise a UnitChangeCollector for this device. The flag also goes to
        // UiSettingWatchSync.
        manager.getChangeManager().applyValue(
            settingWithTime,
            ChangeScope(
                "USER_INTERFACE",
                "NOTIFICATION_VIBRATION_MODE",
                SingleScope(deviceId)
            ),
            if (isEndNotification) EnableVibrationAction()
            else UnitChangeCollector(manager, deviceId),
            UiSettingWatchSync(
                isEndNotification,
                manager,
                2
            )
        )
    }
}
