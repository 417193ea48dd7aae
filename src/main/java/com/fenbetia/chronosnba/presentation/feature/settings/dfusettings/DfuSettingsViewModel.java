/*
 * Backs the watch firmware-update settings screen. The constructor reads watchId and the optional
 * shouldStartDfu flag from the SavedStateHandle and rejects missing or null values. It then seeds
 * uiState with an empty WatchState and no dialog, and launches FirmwareFlowCollectCoroutine with
 * this view model. reportWatchUpdate logs the user's update choice to analytics and closes the
 * dialog, reading the screen state through getUiState.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.dfusettings;

import androidx.lifecycle.SavedStateHandle;

import com.fenbetia.chronosnba.base.BaseViewModel;
import com.fenbetia.chronosnba.services.network.NetworkAvailabilityObserver;

import app.device3.DeviceSettings;

import app.ble2.FenbetiaBleService;

import app.dfu2.DefaultState;
import app.dfu2.DfuSettingUiState;
import app.dfu2.DfuSettingsFragmentArgs;
import app.dfu2.DialogState;
import app.dfu2.FirmwareFlowCollectCoroutine;

import kotlin.jvm.internal.Intrinsics;

import app.alarm.ui.p_2;

import app.auth3.FirmwareUpdateChecker;

import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import mo.a2_2;

import crypto.chacha.r_2;


import androidx.compose.runtime.MutableState;

import app.releasenote2.ReleaseNoteState;

import sa.a_2;

import app.zip.e;

import app.sync7.SetFontUseCase;
import app.sync.FirebaseAnalyticsRepository;

import app.alarm2.WatchState;

public final class DfuSettingsViewModel extends BaseViewModel {
    public final FenbetiaBleService watchManager;
    public final DeviceSettings developerModeRepository;
    public final FirmwareUpdateChecker connectivityRepository;
    public final NetworkAvailabilityObserver networkAvailability;
    public final ReleaseNoteState remoteState;
    public final SetFontUseCase setFontUseCase;
    public final FirebaseAnalyticsRepository analytics;
    public final CoroutineDispatcher scope;
    public final DfuSettingsFragmentArgs arguments;
    public final MutableState uiState;

    public DfuSettingsViewModel(SavedStateHandle state, FenbetiaBleService watchManager, DeviceSettings developerModeRepository, FirmwareUpdateChecker connectivityRepository, NetworkAvailabilityObserver networkAvailability, ReleaseNoteState remoteState, SetFontUseCase setFontUseCase, FirebaseAnalyticsRepository analytics, CoroutineDispatcher scope) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(watchManager, "watchManager");
        Intrinsics.checkNotNullParameter(developerModeRepository, "developerModeRepository");
        Intrinsics.checkNotNullParameter(networkAvailability, "networkAvailability");
        Intrinsics.checkNotNullParameter(remoteState, "remoteState");
        Intrinsics.checkNotNullParameter(setFontUseCase, "setFontUseCase");
        this.watchManager = watchManager;
        this.developerModeRepository = developerModeRepository;
        this.connectivityRepository = connectivityRepository;
        this.networkAvailability = networkAvailability;
        this.remoteState = remoteState;
        this.setFontUseCase = setFontUseCase;
        this.analytics = analytics;
        this.scope = scope;
        // The map is used only to test which keys exist; values are read from the handle itself,
        // so a key present with a null value is told apart from a missing one.
        Map savedState = app.dfu.SavedStateMap.of(state);
        if (savedState.containsKey("watchId")) {
            String watchId = (String) state.get("watchId");
            if (watchId == null) {
                throw new IllegalArgumentException("Argument \"watchId\" is marked as non-null but was passed a null value");
            }
            // shouldStartDfu is optional and stays false when its key is absent; watchId has no
            // default and throws below when absent.
            Boolean shouldStartDfu = Boolean.FALSE;
            if (savedState.containsKey("shouldStartDfu")) {
                shouldStartDfu = (Boolean) state.get("shouldStartDfu");
                if (shouldStartDfu == null) {
                    throw new IllegalArgumentException("Argument \"shouldStartDfu\" of type boolean does not support null values");
                }
            }
            this.arguments = new DfuSettingsFragmentArgs(watchId, shouldStartDfu);
            // The watch state sits in its own MutableState inside the screen state, so the watch
            // can change without replacing the outer DfuSettingUiState.
            this.uiState = p_2.n1(new DfuSettingUiState(p_2.n1(new WatchState(null, null, null, null, null, null, null, null, null, 0L, 8191)), false, a2_2.a(DefaultState.INSTANCE), true, DialogState.NoDialog));
            // Launched last, after arguments and uiState are assigned, because the coroutine
            // receives this view model.
            e.D(a_2.Q(this), scope, null, new FirmwareFlowCollectCoroutine(this, null), 2);
            return;
        }
        throw new IllegalArgumentException("Required argument \"watchId\" is missing and does not have an android:defaultValue");
    }

    /**
     * Example: mask 1 with both flags true logs only watch_update_skipped; mask 3 logs nothing; in
     * every case the dialog state is reset afterwards.
     */
    public static void reportWatchUpdate(DfuSettingsViewModel dfuSettingsViewModel, boolean wasInitiated, boolean wasSkipped, int mask) {
        // Bits of the mask reset the matching flag to false
        if ((mask & 1) != 0) {
            wasInitiated = false;
        }
        if ((mask & 2) != 0) {
            wasSkipped = false;
        }
        // Both events carry the id of the watch currently held in the screen state.
        String watchId = ((WatchState) dfuSettingsViewModel.getUiState().watch.getValue()).watchId;
        FirebaseAnalyticsRepository watchAnalyticsTracker = dfuSettingsViewModel.analytics;
        if (wasInitiated) {
            watchAnalyticsTracker.trackWatchEvent("watch_update_initiated", watchId, r_2.j(new Pair("coming_from_screen", "watch_settings")));
        }
        if (wasSkipped) {
            watchAnalyticsTracker.trackWatchEvent("watch_update_skipped", watchId, MapsKt.emptyMap());
        }
        // Whether or not an event was logged, the state is replaced by a copy built with false and
        // DialogState.NoDialog.
        DfuSettingUiState uiState = DfuSettingUiState.copy(dfuSettingsViewModel.getUiState(), false, DialogState.NoDialog, 15);
        dfuSettingsViewModel.uiState.setValue(uiState);
    }

    /**
     * Reads the MutableState on each call, so callers get the current value, not one captured at
     * construction.
     */
    public final DfuSettingUiState getUiState() {
        return (DfuSettingUiState) uiState.getValue();
    }
}
