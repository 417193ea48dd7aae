package app.device;

import app.flow.DfuStateMapper;
import app.repository.DeviceExistHolder;


import dailysteps.repository.DailyStepsSource;
import dailysteps.repository.OnboardingSettingsSource;
import dailysteps.repository.StepsAnalyticsSource;
import dailysteps.repository.StepsCacheSource;
import dailysteps.repository.StepsCountSource;
import dailysteps.repository.StepsDeviceSource;
import dailysteps.repository.ActivityTrackerSource;
import dailysteps.repository.StepsFetchSource;
import dailysteps.repository.StepsFlowSource;
import dailysteps.repository.StepsFormatSource;
import dailysteps.repository.StepsGoalSource;
import dailysteps.repository.StepsGoalUpdater;
import dailysteps.repository.DorviRixSource;
import dailysteps.repository.StepsLanguageSource;
import dailysteps.repository.DalbeTroSource;
import dailysteps.repository.StepsNotifier;
import dailysteps.repository.StepsPermissionSource;
import dailysteps.repository.StepsRecordSource;
import dailysteps.repository.StepsSessionSource;
import dailysteps.repository.StepsStateSource;
import dailysteps.repository.StepsStopper;
import dailysteps.repository.Stoppable;
import dailysteps.repository.StepsSyncController;
import dailysteps.repository.StepsSyncSource;
import dailysteps.repository.StepsTimeSource;
import dailysteps.repository.StepsUnitPreference;
import dailysteps.repository.StepsUnitSource;
import dailysteps.repository.StepsWorkerSource;
import dailysteps.repository.SyncDataSource;

import firmware.FirmwareVersion;


import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Contract for one connected watch. Getters hand out per-feature sources, and every method whose
 * last parameter is a continuation is a suspending call.
 */
public interface DeviceSession extends DeviceSessionActions {

    /**
     * isConnected and isReady are separate checks, so a link can be up before the device is ready
     * for commands.
     */
    boolean isConnected();

    boolean isReady();

    Flow observeSteps();

    Flow observeHeartRate();

    Flow<String> observeDistance();

    Flow<Boolean> observeCalories();

    Flow observeBatteryLevel();

    Flow observeSensors();

    Flow observeHealth();

    Flow observeActivity();

    MutableStateFlow getUserProfile();

    StepsCacheSource getDeviceState();

    DfuStateMapper getBondState();

    Flow observeDeviceInfo();

    FirmwareVersion getSettings();

    String getSerialNumber();

    /** The watch's Bluetooth MAC address. */
    String getMacAddress();

    /** The MAC address, under the name the watch lists match watches by. */
    default String getSerialNumber2() {
        return getMacAddress();
    }

    /** The id the watch's rows are stored under: its MAC address. */
    default String getDeviceId() {
        return getMacAddress();
    }

    DailyStepsSource getNotificationConfig();

    StepsUnitSource getWatchFaceConfig();

    StepsTimeSource getSyncConfig();

    /** Stops the RSSI logging of this watch (developer mode). */
    Stoppable getStepConfig();

    StepsSyncController getWorkoutConfig();

    OnboardingSettingsSource getHeartRateConfig();

    DeviceExistHolder getFirmwareInfo();

    Flow observeTransferProgress();

    StepsWorkerSource getConnectionInfo();

    StepsNotifier getPairingInfo();

    StepsAnalyticsSource getGoalConfig();

    StepsCountSource getDeviceInfo();

    StepsPermissionSource getAppSettings();

    DorviRixSource getRemoteControl();

    StepsRecordSource getAlarmConfig();

    StepsFetchSource getVibrationConfig();

    DalbeTroSource getDisplayConfig();

    StepsLanguageSource getLanguageConfig();

    StepsFormatSource getSecurityConfig();

    StepsUnitPreference getPowerConfig();

    ActivityTrackerSource getFactoryResetInfo();

    StepsGoalUpdater getLogConfig();

    StepsSyncSource getBleAdapter();

    StepsDeviceSource getSensorConfig();

    StepsStopper getClockConfig();

    SyncDataSource getDeviceConfig();

    StepsSessionSource getUpdateStatus();

    StepsStateSource getTimeConfig();

    StepsFlowSource getMusicConfig();

    /** The watch's password: its status flow, enable, disable and refresh. */
    StepsGoalSource getFileStorage();

    /** Channel that sends the phone's location to this watch. */
    LocationChannel getLocationChannel();

    /** The firmware version, under the name the font use cases read it by. */
    default FirmwareVersion firmwareVersion() {
        return getSettings();
    }

    default FirmwareVersion getDmsSettings() {
        return getSettings();
    }

    /** Whether the watch is connected, under the names the transfer and font use cases use. */
    default Flow observeConnection() {
        return observeCalories();
    }

    default Flow isConnectedFlow() {
        return observeCalories();
    }

    /** The key position and location lists match watches by: the MAC address. */
    default String getDeviceKey() {
        return getMacAddress();
    }

    /** The name the AGPS use case logs the watch by. */
    default String identifier() {
        return getSerialNumber();
    }

    default String displayName() {
        return getSerialNumber();
    }

    default StepsNotifier velnoZa() {
        return getPairingInfo();
    }

    default StepsTimeSource notificationSender() {
        return getSyncConfig();
    }

    /** Connection and notification alerts live with the watch's notification settings. */
    default StepsUnitSource getAlertConfig() {
        return getWatchFaceConfig();
    }

    default ActivityTrackerSource getActivityTrackingHandler() {
        return getFactoryResetInfo();
    }

    /** The DFU holder, under the name the DFU state collector reads it by. */
    default DeviceExistHolder checkFirmwareInfo() {
        return getFirmwareInfo();
    }

    /** Emits on each connection change, when the watch takes its initial uploads again. */
    default Flow observeInitialUpload() {
        return observeCalories();
    }
}
