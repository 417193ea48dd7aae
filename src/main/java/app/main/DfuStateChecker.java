/*
 * Checks the DFU state of every connected watch and tells the navigation flow whether an update
 * screen should be shown. For each device session it reads the current state from the firmware
 * update use case, logs an upload_error event when that state is ERROR, then finds the same serial
 * number in the use case's own device list. There it combines the state, the uploader's blocked
 * flag and two stored firmware flags to emit either a DfuInProgress or null. A session whose
 * serial is missing from that second list ends the run with NoSuchElementException.
 */
package app.main;

import com.fenbetia.chronosnba.data.remote.network.enumeration.Firmware;
import com.fenbetia.chronosnba.domain.usecase.FirmwareUpdateUseCase;
import com.fenbetia.chronosnba.presentation.model.DfuStateApp;

import java.util.Map;
import java.util.NoSuchElementException;

import app.device.DeviceSession;
import app.dfu3.DfuUploader;
import app.prefs.PreferenceStore;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class DfuStateChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The view model that supplies the watch manager, the use case, the network handler and the
     * navigation flow.
     */
    public final MainViewModel $this_apply;

    public DfuStateChecker(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.$this_apply = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DfuStateChecker(this.$this_apply, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DfuStateChecker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any device is checked.
        ResultKt.throwOnFailure(obj);
        MainViewModel viewModel = this.$this_apply;
        deviceLoop:
        for (DeviceSession session : (Iterable<DeviceSession>) viewModel.getWatchManager().devices.getValue()) {
            String serialNumber = session.getSerialNumber();
            FirmwareUpdateUseCase dfuUseCase = viewModel.getDfuUseCase();
            // The state is read once, and this single value is used for both the error logging and
            // the in-progress decision.
            DfuStateApp state = (DfuStateApp) dfuUseCase.getDfuState(serialNumber).getValue();
            // An ERROR state is logged and then still goes through the check below, where it
            // counts as not in progress.
            if (state == DfuStateApp.ERROR) {
                String watchSerialNumber = session.getSerialNumber();
                Map errorParams = MapsKt.mapOf(new Pair("error_type", "upload_error"));
                viewModel.getNetworkStateHandler().logEvent("watch_update_error", watchSerialNumber, errorParams);
            }
            String watchId = session.getSerialNumber();
            Intrinsics.checkNotNullParameter(watchId, "watchId");
            // Matches by serial in the use case's own device list, which may differ from the view
            // model's list iterated outside.
            for (DeviceSession device : (Iterable<DeviceSession>) dfuUseCase.getWatchManager().devices.getValue()) {
                if (Intrinsics.areEqual(device.getSerialNumber(), watchId)) {
                    DfuUploader uploader = device.getFirmwareInfo().dfuUploader;
                    // A device without a DFU uploader counts as not blocked.
                    boolean uploadBlocked = uploader != null ? uploader.isUploadBlocked() : false;
                    DfuStateApp ready = DfuStateApp.READY;
                    MutableSharedFlow navigationEvents = viewModel.getNavigationEvents();
                    PreferenceStore secureStorage = dfuUseCase.getSecureStorage();
                    // An update is in progress unless the DFU state is idle, finished or failed
                    if (state != ready && state != DfuStateApp.INITIALIZING && state != DfuStateApp.FINISHED
                            && state != DfuStateApp.ERROR && state != DfuStateApp.LOW_POWER
                            && state != DfuStateApp.DISCONNECTED && !uploadBlocked
                            || secureStorage.getBoolean(Firmware.SHOULD_SHOW_SUCCESS_INSTALL_FW, false)) {
                        // Since && binds tighter than ||, the stored success-install flag alone
                        // routes here even in the READY state; tryEmit does not suspend and its
                        // result is ignored.
                        navigationEvents.tryEmit(new DfuInProgress(session.getSerialNumber(), secureStorage.getBoolean(Firmware.IS_CURRENT_FW_MANDATORY, false)));
                        continue deviceLoop;
                    }
                    // Null is emitted when no update applies, clearing any earlier DfuInProgress
                    // for listeners.
                    navigationEvents.tryEmit(null);
                    continue deviceLoop;
                }
            }
            // Reached only when the inner loop ends with no matching serial; both matching
            // branches jump to the next device instead.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        return Unit.INSTANCE;
    }
}
