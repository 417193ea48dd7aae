package app.device;

import app.repository.UserAccountRepository;
import app.ble2.JobContinuation;
import app.ble2.SyncIteratorContinuation;
import app.device3.DeviceConnectContinuation;
import splitter.CustomSplitterData;
import app.flow.DfuStateMapper;
import app.repository.DeviceExistHolder;
import app.sync.CollectionContinuation;
import app.sync7.IndexedFlowCollector;
import app.sync7.TransferContinuation;
import app.viewmodel.coroutines.FirmwareMetadata;

import com.fenbetia.tissotble.worker.blob.AlleTroFileTypes;
import com.fenbetia.tissotble.worker.dfu.DfuWorker.DfuType;
import com.fenbetia.tissotble.worker.fileTransfer.TransferType;

import dailysteps.repository.DailyStepsSource;
import dailysteps.repository.OnboardingSettingsSource;
import dailysteps.repository.StepsAnalyticsSource;
import dailysteps.repository.StepsCacheSource;
import dailysteps.repository.StepsConfigSource;
import dailysteps.repository.StepsCountSource;
import dailysteps.repository.StepsDeviceSource;
import dailysteps.repository.StepsExportSource;
import dailysteps.repository.StepsFactoryResetSource;
import dailysteps.repository.StepsFetchSource;
import dailysteps.repository.StepsFlowSource;
import dailysteps.repository.StepsFormatSource;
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
import dailysteps.repository.StepsSyncController;
import dailysteps.repository.StepsSyncSource;
import dailysteps.repository.StepsTimeSource;
import dailysteps.repository.StepsUnitPreference;
import dailysteps.repository.StepsUnitSource;
import dailysteps.repository.StepsWorkerSource;
import dailysteps.repository.SyncDataSource;

import firmware.FirmwareVersion;

import java.io.File;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Contract for one connected watch. Getters hand out per-feature sources, and every method whose
 * last parameter is a continuation is a suspending call.
 */
public interface DeviceSession {

    /**
     * isConnected and isReady are separate checks, so a link can be up before the device is ready
     * for commands.
     */
    boolean isConnected();

    boolean isReady();

    Flow observeSteps();

    Flow observeHeartRate();

    Flow observeDistance();

    Flow observeCalories();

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

    StepsConfigSource getStepConfig();

    StepsSyncController getWorkoutConfig();

    OnboardingSettingsSource getHeartRateConfig();

    DeviceExistHolder getFirmwareInfo();

    Flow observeTransferProgress();

    /**
     * Returns COROUTINE_SUSPENDED when the work will finish later through request; otherwise it
     * returns the finished value directly. Callers must handle both.
     */
    Object startFirmwareUpdate(String iconResId, File title, FirmwareMetadata baseUrl, CustomSplitterData loggable, DfuType firmwareUrl, Continuation request);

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

    StepsFactoryResetSource getFactoryResetInfo();

    StepsGoalUpdater getLogConfig();

    StepsSyncSource getBleAdapter();

    StepsDeviceSource getSensorConfig();

    StepsStopper getClockConfig();

    SyncDataSource getDeviceConfig();

    StepsSessionSource getUpdateStatus();

    StepsStateSource getTimeConfig();

    StepsFlowSource getMusicConfig();

    StepsExportSource getFileStorage();

    /**
     * Takes a CollectionContinuation rather than a plain Continuation, so only that continuation
     * type can resume pairing.
     */
    Object startPairing(CollectionContinuation request);

    Object requestFactoryReset(Continuation request);

    /**
     * DeviceStateContinuation re-enters this with both flags false, so a resumed call must not
     * depend on the flags it was first given.
     */
    Object checkFactoryReset(boolean viewLifecycle, boolean forceWipe, Continuation request);

    /**
     * Suspending like the others. TransferAltaVel resumes it with the first three
     * arguments null.
     */
    Object runAlleTro(UserAccountRepository deviceManager, CoroutineDispatcher entry, IndexedFlowCollector appContext, Continuation request);

    Object transferFile(TransferType scope, File loggable, AlleTroFileTypes coroutine, TransferContinuation request);

    Object fetchRecords(JobContinuation fragment);

    Object syncData(SyncIteratorContinuation request);

    Object applyConfig(DeviceConnectContinuation configRepositoryProvider);

    /**
     * Both disconnectDevice and resetDevice may suspend. Their result is only final when it is not
     * COROUTINE_SUSPENDED.
     */
    Object disconnectDevice(Continuation request);

    /** Channel that sends the phone's location to this watch. */
    LocationChannel getLocationChannel();

    Object resetDevice(Continuation request);
}
