/*
 * Drives the watch connection screen through three flows: the screen state (a ConnectionUiState),
 * the search state (a SearchingState) and a one-shot event stream that carries a watch serial
 * number. The constructor stores its collaborators and builds the initial state with an empty
 * watch list. It derives watchList by combining the manager's watch list with the stored favourite
 * serial, then launches the profile-picture action on the I/O dispatcher and starts Bluetooth
 * observation. The coroutine actions receive this model, and every change to the whole screen
 * state goes through updateState's compare-and-set loop. returnToInitialState and endAssociation
 * both end a search; endAssociation always cancels the pending scan task.
 */
package com.fenbetia.chronosnba.presentation.feature.connection;

import android.content.Context;

import app.zip.CoroutineLauncher;

import checks.Checks;

import com.fenbetia.chronosnba.base.BaseViewModel;
import com.fenbetia.chronosnba.data.local.database.enumeration.UserPreferenceKey;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;


import app.connection.ConnectionUiState;
import app.connection.LoadProfilePictureAction;
import app.connection.ObserveBluetoothStateAction;
import app.connection.ObserveDevicesAction;
import app.connection.RefreshDeviceListAction;

import core.CombineFunction;
import core.MappedFlow;
import app.sync.WatchInformationRepository;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;


import app.sync7.AgpsFileRepository;
import app.sync7.DelayedTaskRunner;
import app.sync7.DeviceConnector;
import app.sync7.WatchFontSyncer;
import app.sync7.WatchRepositoryHolder;
import app.sync.FirebaseAnalyticsRepository;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.jvm.functions.Function1;

import app.compose.text.FlowUtils;

import java.util.List;
import java.util.TimerTask;

import kotlin.collections.EmptyList;

import app.logging.TogLogger;

import app.prefs.PreferenceStore;

import app.ble2.FenbetiaBleService;
import app.ble.device.WatchDevice;
import com.fenbetia.tissotble.FenbetiaDevice;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModelKt;

public final class ConnectionViewModel extends BaseViewModel {
    public Job connectionJob;
    /**
     * Pending scan timer; it is a TimerTask, and both search-ending methods cancel it only when it
     * is non-null.
     */
    public DelayedTaskRunner scanTask;
    public final Context context;
    public final FenbetiaBleService watchManager;
    public final WatchFontSyncer getWatchListUseCase;
    public final WatchInformationRepository watchInformationRepository;
    public final AgpsFileRepository watchSettingsRepository;
    public final DeviceConnector watchSettingsUseCase;
    public final PreferenceStore secureStorage;
    public final FirebaseAnalyticsRepository analyticsTracker;
    public final CoroutineDispatcher connectionDispatcher;
    public final CoroutineDispatcher ioDispatcher;
    /**
     * Written only through updateState or through the failure flow it holds; the screen reads the
     * read-only uiState view.
     */
    public final MutableStateFlow uiStateFlow;
    public final StateFlow uiState;
    public final MutableStateFlow searchingStateFlow;
    public final StateFlow searchingState;
    /**
     * No replay and one extra buffer slot with SUSPEND: a serial sent while nothing collects is
     * dropped, and tryEmit returns false and loses the value while a slow collector still holds
     * the slot.
     */
    public final MutableSharedFlow eventFlow;
    public final SharedFlow events;
    /**
     * Taken straight from the manager, so the screen sees the manager's own selection without a
     * copy in this model.
     */
    public final StateFlow watchSelectionState;
    public final Flow watchList;
    public final WatchRepositoryHolder userPreferenceRepository;

    public ConnectionViewModel(Context context2, FenbetiaBleService watchManager2, WatchFontSyncer getWatchListUseCase2, WatchInformationRepository watchInformationRepository2, AgpsFileRepository watchSettingsRepository2, DeviceConnector watchSettingsUseCase2, PreferenceStore secureStorage2, FirebaseAnalyticsRepository analyticsTracker2, CoroutineDispatcher connectionDispatcher2, CoroutineDispatcher ioDispatcher2, WatchRepositoryHolder userPreferenceRepository) {
        // Only these four parameters are null-checked; the others are stored as given.
        Checks.checkNotNullParameter(watchManager2, "watchManager");
        Checks.checkNotNullParameter(getWatchListUseCase2, "getWatchListUseCase");
        Checks.checkNotNullParameter(watchInformationRepository2, "watchInformationRepository");
        Checks.checkNotNullParameter(secureStorage2, "secureStorage");
        this.context = context2;
        this.watchManager = watchManager2;
        this.getWatchListUseCase = getWatchListUseCase2;
        this.watchInformationRepository = watchInformationRepository2;
        this.watchSettingsRepository = watchSettingsRepository2;
        this.watchSettingsUseCase = watchSettingsUseCase2;
        this.secureStorage = secureStorage2;
        this.analyticsTracker = analyticsTracker2;
        this.connectionDispatcher = connectionDispatcher2;
        this.ioDispatcher = ioDispatcher2;
        this.userPreferenceRepository = userPreferenceRepository;
        // Initial state: an empty list flow, both list flags false, no picture path, the fifth
        // flag false and a failure flow at false. setConnectionFailed later writes into that same
        // failure flow rather than replacing it.
        MutableStateFlow uiStateFlow2 = StateFlowKt.MutableStateFlow(new ConnectionUiState((StateFlow) StateFlowKt.MutableStateFlow(EmptyList.INSTANCE), false, false, null, false, StateFlowKt.MutableStateFlow(false)));
        this.uiStateFlow = uiStateFlow2;
        this.uiState = FlowKt.asStateFlow(uiStateFlow2);
        MutableStateFlow searchingStateFlow2 = StateFlowKt.MutableStateFlow(SearchingState.WAITING);
        this.searchingStateFlow = searchingStateFlow2;
        this.searchingState = FlowKt.asStateFlow(searchingStateFlow2);
        MutableSharedFlow sharedFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.eventFlow = sharedFlow;
        this.events = FlowKt.asSharedFlow(sharedFlow);
        this.watchSelectionState = watchManager2.selectedWatch;
        Flow favouriteWatchSn = userPreferenceRepository.repository.observePreference(UserPreferenceKey.FAVOURITE_WATCH_SN);
        // watchList re-emits whenever either the manager's list or the favourite-serial preference
        // changes.
        this.watchList = FlowUtils.combine(watchManager2.watchList, new MappedFlow(favouriteWatchSn, 19), new CombineFunction(10, null));
        // Runs on ioDispatcher. It starts before loadWatches, but the launch returns at once, so
        // the two jobs are not ordered.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), ioDispatcher2, null, new LoadProfilePictureAction(this), 2);
        // Called last so that every field is set before Bluetooth observation begins.
        loadWatches();
    }

    /**
     * The companion search ran its 20 s (the CompanionManagerRefresh timer of ConnectionFragment)
     * without a result: the search goes back to WAITING so the user can start it again. With
     * cancelScan the pending scan task is cancelled as well.
     */
    public final void returnToInitialState(boolean cancelScan) {
        // A state flow's tryEmit always succeeds, so WAITING is set at once.
        this.searchingStateFlow.tryEmit(SearchingState.WAITING);
        TimerTask task = this.scanTask;
        // With cancelScan false, the scan timer keeps running even though the search state has
        // already returned to WAITING.
        if (cancelScan && task != null) {
            task.cancel();
        }
    }

    public final void endAssociation(boolean error) {
        TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.N, "endAssociation (error=" + error + ")", null, 28);
        // Unlike returnToInitialState, this can report ERROR, and it cancels the task whatever the
        // outcome.
        SearchingState searchingState2 = error ? SearchingState.ERROR : SearchingState.WAITING;
        this.searchingStateFlow.tryEmit(searchingState2);
        TimerTask task = this.scanTask;
        if (task != null) {
            task.cancel();
        }
    }

    public final void refreshWatches() {
        // Each call launches a further coroutine on ioDispatcher; coroutines from earlier calls
        // are not cancelled here.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), this.ioDispatcher, null, new ObserveDevicesAction(this), 2);
    }

    public final void loadWatches() {
        // No dispatcher is passed here, unlike refreshWatches and associateWatch.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ObserveBluetoothStateAction(this), 3);
    }

    /**
     * Follows the phone's Bluetooth switch: when it comes on the watch list is loaded again, when
     * it goes off any running search stops and returns to WAITING.
     */
    public final void onBluetoothStateChanged(boolean enabled) {
        if (enabled) {
            refreshWatches();
        } else {
            returnToInitialState(true);
        }
    }

    public final void associateWatch(String watchMacAddress) {
        // The address is checked before launching, so a null address fails on the caller's thread
        // instead of inside the coroutine.
        Checks.checkNotNullParameter(watchMacAddress, "watchMacAddress");
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), this.ioDispatcher, null, new RefreshDeviceListAction(this, watchMacAddress), 2);
    }

    /** Shows the user's picture when its file exists; otherwise the screen shows none. */
    public final void loadPicture(String picturePath) {
        // The path is kept only when it is non-null and the file exists on disk; a path to a
        // deleted file becomes null and clears the shown picture.
        final String path = picturePath != null && new java.io.File(picturePath).exists() ? picturePath : null;
        // Mask 55 keeps every field but the picture path (bit 8).
        Function1<Object, Object> block = state -> ConnectionUiState.copy((ConnectionUiState) state, null, false, false, path, false, 55);
        updateState(block);
    }

    /**
     * A new watch list from the sync replaces the shown one, with the bonded and empty flags
     * derived from it. Mask 56 keeps the picture path, the permissions flag and the failure flow.
     */
    public final void onDevicesChanged(List watches) {
        // A null list is treated as empty.
        final List list = watches != null ? watches : EmptyList.INSTANCE;
        // For a list of three watches the first flag is true and the empty flag false; for one
        // watch both are false; for none the empty flag alone is true. Each list gets a new flow,
        // so collectors must read the list flow from the latest state.
        Function1<Object, Object> block = state -> ConnectionUiState.copy((ConnectionUiState) state, (StateFlow) StateFlowKt.MutableStateFlow(list), list.size() > 1, list.isEmpty(), null, false, 56);
        updateState(block);
    }

    /**
     * The link state of the watch the search connected (ConnectionStateCollector): once it is ready for
     * the app, its serial number goes to the screen (events), which opens the watch's configuration.
     */
    public final void onWatchStateChanged(WatchDevice watch, FenbetiaDevice.DeviceState state) {
        // Every other link state is ignored, and if the event cannot be buffered the serial is
        // lost.
        if (state == FenbetiaDevice.DeviceState.READY_FOR_APP) {
            this.eventFlow.tryEmit(watch.watchSn());
        }
    }

    /** Marks whether the last attempt to connect the chosen watch failed. */
    public final void setConnectionFailed(boolean failed) {
        ((ConnectionUiState) this.uiStateFlow.getValue()).connectionFail.setValue(failed);
    }

    // Retries until the UI state is atomically replaced by the block's result.
    public final void updateState(Function1 block) {
        MutableStateFlow $this$update$iv;
        Object value$iv;
        // The block may run more than once when another thread changes the state between the read
        // and the set, so it must have no side effects.
        do {
            $this$update$iv = this.uiStateFlow;
            value$iv = $this$update$iv.getValue();
        } while (!$this$update$iv.compareAndSet(value$iv, block.invoke(value$iv)));
    }
}
