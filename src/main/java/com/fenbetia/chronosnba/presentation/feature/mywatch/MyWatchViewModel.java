/*
 * Holds the My Watch screen's state for one watch, named by the required watchId navigation
 * argument. reload() starts the screen's load job whenever shouldReload is set, and the
 * constructor sets it for the first visit. ringWatch looks the watch up by serial number in
 * watches and hands a SaveWatchSettingForWatch job the on or off flag. uiState carries the screen
 * model and is replaced under lock by updateUiState, while ringingState records whether a ring was
 * requested.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch;

import androidx.lifecycle.SavedStateHandle;

import app.repository.UserAccountRepository;

import app.auth3.AuthAccountService;

import app.ble2.FenbetiaBleService;

import com.fenbetia.chronosnba.base.BaseViewModel;

import app.device3.DeviceSettings;

import app.device.DeviceSession;

import app.sync7.AgpsFileRepository;
import app.sync7.SetFontUseCase;
import app.sync.FirebaseAnalyticsRepository;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.collections.EmptyList;

import app.mywatch.MyWatchFragmentArgs;
import app.mywatch.MyWatchUiState;
import app.mywatch.SaveWatchSettingForWatch;

import androidx.compose.runtime.MutableState;

import app.sync.PowerSettingsSync;
import repository.PhoneSettingsRepository;
import app.sync.WatchPasswordSync;
import app.sync.WatchInformationRepository;

import java.util.Iterator;
import java.util.List;

public final class MyWatchViewModel extends BaseViewModel {
    public final AgpsFileRepository alarmRepository;
    public final PowerSettingsSync powerSettingRepository;
    public final WatchInformationRepository repository;
    public final AuthAccountService settingsRepository;
    public final FirebaseAnalyticsRepository watchSettingsRepository;
    public final WatchPasswordSync watchPasswordRepository;
    public final FenbetiaBleService watchManager;
    public final PhoneSettingsRepository velnoZaRepository;
    public final DeviceSettings developerModeRepository;
    public final UserAccountRepository userAccountRepository;
    public final CoroutineDispatcher dispatcher;
    /**
     * Guards the read-modify-write of uiState in updateUiState.
     */
    public final Object lock;
    public final MutableState uiState;
    /**
     * Starts as NOT_RINGING; within this class it is only ever set to RINGING, by ringWatch(true).
     */
    public final MutableState ringingState;
    public final MyWatchFragmentArgs watchId;
    public final SetFontUseCase setFontUseCase;
    /**
     * True from construction, cleared by reload() and set again by the sheet-hidden effect, so
     * each true value leads to one load.
     */
    public boolean shouldReload;
    /**
     * Empty until filled elsewhere; while it is empty, findWatchBySerial returns null and
     * ringWatch does nothing.
     */
    public List watches;
    /**
     * Holds the latest load started by reload(); it is null before the first one.
     */
    public Job lookupJob;

    public MyWatchViewModel(SavedStateHandle state, FenbetiaBleService watchManager, PowerSettingsSync powerSettingRepository, WatchInformationRepository repository, AuthAccountService settingsRepository, PhoneSettingsRepository velnoZaRepository, AgpsFileRepository alarmRepository, UserAccountRepository userAccountRepository, DeviceSettings developerModeRepository, WatchPasswordSync watchPasswordRepository, SetFontUseCase setFontUseCase, FirebaseAnalyticsRepository watchSettingsRepository, CoroutineDispatcher dispatcher) {
        super();
        dl.b_2.m(state, "state");
        dl.b_2.m(watchManager, "watchManager");
        dl.b_2.m(powerSettingRepository, "powerSettingRepository");
        dl.b_2.m(repository, "repository");
        dl.b_2.m(velnoZaRepository, "velnoZaRepository");
        dl.b_2.m(userAccountRepository, "userAccountRepository");
        dl.b_2.m(developerModeRepository, "developerModeRepository");
        dl.b_2.m(watchPasswordRepository, "watchPasswordRepository");
        dl.b_2.m(setFontUseCase, "setFontUseCase");
        this.watchManager = watchManager;
        this.powerSettingRepository = powerSettingRepository;
        this.repository = repository;
        this.settingsRepository = settingsRepository;
        this.velnoZaRepository = velnoZaRepository;
        this.alarmRepository = alarmRepository;
        this.userAccountRepository = userAccountRepository;
        this.developerModeRepository = developerModeRepository;
        this.watchPasswordRepository = watchPasswordRepository;
        this.setFontUseCase = setFontUseCase;
        this.watchSettingsRepository = watchSettingsRepository;
        this.dispatcher = dispatcher;
        // watches, lock and both states are set up before the argument checks, but a failed check
        // still aborts construction.
        this.watches = EmptyList.INSTANCE;
        this.lock = new Object();
        this.uiState = do_.p_2.n1(new MyWatchUiState());
        this.ringingState = do_.p_2.n1(RingingState.NOT_RINGING);
        // A missing key and a null value throw IllegalArgumentException with different messages.
        if (!state.contains("watchId")) {
            throw new IllegalArgumentException("Required argument \"watchId\" is missing and does not have an android:defaultValue");
        }
        Object obj = state.get("watchId");
        if (obj != null) {
            this.watchId = new MyWatchFragmentArgs(((String)obj));
            // Makes the first reload() call load the watch.
            this.shouldReload = true;
            return;
        }
        throw new IllegalArgumentException("Argument \"watchId\" is marked as non-null but was passed a null value");
    }

    public final void ringWatch(boolean ringWatch) {
        DeviceSession watchDetails;
        // Lookup is by serial number, so ringing works only once watches holds a device whose
        // serial equals watchId.
        watchDetails = this.findWatchBySerial();
        if(watchDetails != null) {
            // The job gets this view model, the found watch and the flag, and the call is also
            // given the view model's dispatcher.
            uk.e.D(sa.a_2.Q(this), dispatcher, null, new SaveWatchSettingForWatch(this, watchDetails, ringWatch, null), 2);
            // Only a start request updates ringingState here; a stop request leaves it unchanged.
            if (ringWatch) {
                ringingState.setValue(RingingState.RINGING);
            }
        }
    }

    public final DeviceSession findWatchBySerial() {
        // Scans linearly and returns the first DeviceSession whose serial equals watchId, or null
        // when none matches. For example, watches holding serials A and B with watchId B returns
        // the second entry.
        Iterator iterator = this.watches.iterator();
        Object obj;
        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
        }
        while (!dl.b_2.e(((DeviceSession)obj).getSerialNumber(), this.watchId.watchId));

        return ((DeviceSession)obj);
    }

    /**
     * Loads the screen's watch, its state and settings (MyWatchLoadCoroutine) when a reload is due: on
     * the first visit and after the find-my-watch sheet closed. The load is the view model's lookupJob, on its
     * dispatcher (the watch's details are read from the database).
     */
    public final void reload() {
        if (this.shouldReload) {
            // Clearing the flag before launching means a second reload() call starts no new load
            // until the flag is set again.
            this.shouldReload = false;
            this.lookupJob = app.zip.CoroutineLauncher.launch(sa.a_2.Q(this), this.dispatcher, null, new app.mywatch.MyWatchLoadCoroutine(this), 2);
        }
    }

    public final MyWatchUiState getUiState() {
        return (MyWatchUiState)this.uiState.getValue();
    }

    public final void updateUiState(kotlin.jvm.functions.Function1 function1) {
        synchronized(this.lock) {
            // The function receives the current state and must return its replacement; holding
            // lock keeps two concurrent updates from losing one.
            MyWatchUiState newState = (MyWatchUiState)function1.invoke(this.getUiState());
            this.uiState.setValue(newState);
        }
    }
}
