/*
 * Notification default settings, each a ConnectedSetting bound to the given flow wrapper: melody,
 * alarm level, vibration pattern, and two further settings that start at OFF and at ON.
 */
package app.viewmodel.coroutines;

import com.fenbetia.tissotble.models.NotificationDataWatch;
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWatch;

import app.data.ConnectedSetting;
import app.device.IndexedFlowWrapper;

public final class NotificationDefaultSettings {
    public final ConnectedSetting alarmLevel;
    public final ConnectedSetting melody;
    public final ConnectedSetting offSetting;
    public final ConnectedSetting onSetting;
    public final ConnectedSetting vibration;

    public NotificationDefaultSettings(IndexedFlowWrapper indexedFlowWrapper) {
        this.melody = new ConnectedSetting(NotificationDataWatch.MelodyWatch.Melody_2, indexedFlowWrapper);
        this.alarmLevel = new ConnectedSetting(NotificationDataWatch.AlarmLevelWatch.High, indexedFlowWrapper);
        this.vibration = new ConnectedSetting(NotificationDataWatch.VibrationWatch.Pattern_1, indexedFlowWrapper);
        // offSetting and onSetting differ only in the constant they start with; both share the
        // wrapper with the other three settings.
        this.offSetting = new ConnectedSetting(OffOnDataModelWatch.OFF, indexedFlowWrapper);
        this.onSetting = new ConnectedSetting(OffOnDataModelWatch.ON, indexedFlowWrapper);
    }
}
