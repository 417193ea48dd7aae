/*
 * Reads its navigation arguments from a SavedStateHandle, holds the injected BLE, update and
 * network collaborators, and exposes a Compose MutableState that starts at InitializingState. The
 * constructor checks four arguments but stores only watchId and fromPairing. It then passes an
 * ObserveDfuStateJob bound to itself to uk.e.D. updateState replaces the current value with each
 * new ConnectionState.
 */
package com.fenbetia.chronosnba.presentation.feature.dfu;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.fenbetia.chronosnba.domain.usecase.FirmwareUpdateUseCase;
import com.fenbetia.chronosnba.services.network.NetworkAvailabilityObserver;

import app.sync7.EventLogger;
import app.sync7.FirmwareUpdateChecker;
import app.sync7.ReleaseNoteProvider;
import app.sync7.WatchInformationHolder;

import app.dfu.ConnectionState;
import app.dfu.InitializingState;
import app.dfu.ObserveDfuStateJob;

import dl.b_2;

import java.util.Map;

import app.ble2.FenbetiaBleService;

import androidx.compose.runtime.MutableState;

// Defines a view model class for a device firmware update (DFU) feature.
public final class DfuViewModel extends ViewModel {
    
    public final FenbetiaBleService watchManager;
    public final FirmwareUpdateUseCase dfuUseCase;
    public final FirmwareUpdateChecker dfuRepository;
    public final EventLogger watchStatusSource;
    public final ReleaseNoteProvider deviceDfuGateway;
    public final WatchInformationHolder dfuStatusSource;
    public final NetworkAvailabilityObserver networkAvailabilityObserver;
    public final String watchId;
    public final boolean fromPairing;
    public final MutableState state;

    public DfuViewModel(SavedStateHandle savedStateHandle, FenbetiaBleService watchManager, FirmwareUpdateUseCase dfuUseCase, FirmwareUpdateChecker dfuRepository, ReleaseNoteProvider deviceDfuGateway, EventLogger watchStatusSource, NetworkAvailabilityObserver networkAvailabilityObserver, WatchInformationHolder dfuStatusSource) {
        super();
        b_2.m(savedStateHandle, "state");
        b_2.m(watchManager, "watchManager");
        b_2.m(dfuUseCase, "dfuUseCase");
        b_2.m(networkAvailabilityObserver, "networkAvailabilityObserver");
        this.watchManager = watchManager;
        this.dfuUseCase = dfuUseCase;
        this.dfuRepository = dfuRepository;
        this.deviceDfuGateway = deviceDfuGateway;
        this.watchStatusSource = watchStatusSource;
        this.networkAvailabilityObserver = networkAvailabilityObserver;
        this.dfuStatusSource = dfuStatusSource;
        // Key presence is tested on this map while values are read from the handle itself, so a
        // key that is present but holds null passes the first test and then fails the null test.
        Map<String, Object> savedStateHandleMap = app.dfu.SavedStateMap.of(savedStateHandle);
        String str;
        Boolean bool;
        Boolean fromPairing;
        Integer num;
        // watchId and isMandatory are required: a missing key or a null value throws
        // IllegalArgumentException before any later argument is read.
        if (!savedStateHandleMap.containsKey("watchId")) {
            throw new IllegalArgumentException("Required argument \"watchId\" is missing and does not have an android:defaultValue");
        }
        str = (String) savedStateHandle.get("watchId");
        if (str == null) {
            throw new IllegalArgumentException("Argument \"watchId\" is marked as non-null but was passed a null value");
        }
        if (!savedStateHandleMap.containsKey("isMandatory")) {
            throw new IllegalArgumentException("Required argument \"isMandatory\" is missing and does not have an android:defaultValue");
        }
        bool = (Boolean) savedStateHandle.get("isMandatory");
        if (bool == null) {
            throw new IllegalArgumentException("Argument \"isMandatory\" of type boolean does not support null values");
        }
        // fromPairing is optional: an absent key means false, but a present key holding null still
        // throws. For example, arguments {watchId: "w1", isMandatory: true} give fromPairing false
        // and numberDfu 1.
        if (savedStateHandleMap.containsKey("fromPairing")) {
            fromPairing = (Boolean) savedStateHandle.get("fromPairing");
            if (fromPairing == null) {
                throw new IllegalArgumentException("Argument \"fromPairing\" of type boolean does not support null values");
            }
        } else {
            fromPairing = Boolean.FALSE;
        }
        // numberDfu follows the same rule, with a default of 1 when the key is absent.
        if (savedStateHandleMap.containsKey("numberDfu")) {
            num = (Integer) savedStateHandle.get("numberDfu");
            if (num == null) {
                throw new IllegalArgumentException("Argument \"numberDfu\" of type integer does not support null values");
            }
        } else {
            num = 1;
        }
        bool.booleanValue();
        num.intValue();
        // Only watchId and fromPairing are kept; isMandatory and numberDfu affect construction
        // only by throwing when they are invalid.
        this.watchId = str;
        this.fromPairing = fromPairing;
        // Every field is assigned before the next line passes this to ObserveDfuStateJob, so state
        // already holds InitializingState.INSTANCE whatever the job reads first.
        this.state = do_.p_2.n1(InitializingState.INSTANCE);
        uk.e.D(sa.a_2.Q(this), null, null, new ObserveDfuStateJob(this, null), 3);
    }

    /**
     * Replaces the whole state value; Compose readers of state recompose with the new
     * ConnectionState.
     */
    public final void updateState(ConnectionState connectionState) {
        this.state.setValue(connectionState);
    }
}
