/*
 * Holds the Languages and Fonts screen for one watch, named by the required watchId and watchType
 * arguments. At construction it picks that watch from the BLE service's current watch list by
 * serial number. It then builds uiState from the watch id, the language setting observed through
 * the user-interface settings sync, the fontState flow and an idle transfer state, and starts
 * LoadFontsCoroutine on the injected dispatcher. Later, onFontTransferChanged swaps only the
 * transfer part of uiState as a font transfer moves on.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts;

import androidx.lifecycle.SavedStateHandle;

import app.ble2.FenbetiaBleService;

import com.fenbetia.chronosnba.base.BaseViewModel;

import app.device.DeviceSession;

import app.sync7.FontSyncManager;
import app.sync7.SetFontUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import feature.languagesfonts.LanguagesFontsFragmentArgs;
import feature.languagesfonts.LanguagesFontsUiState;
import feature.languagesfonts.LoadFontsCoroutine;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.mywatch.IdleFontTransferState;
import app.mywatch.ConnectedState;
import app.mywatch.ConnectingState;
import app.mywatch.DisconnectedState;
import app.mywatch.FontTransferState2;
import app.mywatch.TransferringState;
import com.fenbetia.chronosnba.domain.model.enumeration.FontTransferState;

import androidx.compose.runtime.MutableState;

import app.sync.UserInterfaceSettingsSync;

import java.util.Iterator;

public final class LanguagesFontsViewModel extends BaseViewModel {
    /**
     * Holds both navigation arguments; its watchId is used for the serial lookup and the language
     * setting.
     */
    public final LanguagesFontsFragmentArgs watchKey;
    /**
     * Null when no watch in the list had a matching serial at construction; the list is read once,
     * so later changes are not picked up.
     */
    public final DeviceSession watch;
    public final MutableState uiState;
    public final FontSyncManager watchRepository;
    /**
     * Starts as null and is shared into uiState, so values written to it reach the screen without
     * replacing uiState.
     */
    public final MutableStateFlow fontState;
    public final SetFontUseCase setFontUseCase;
    /**
     * Despite its name, this is a CoroutineDispatcher, and LoadFontsCoroutine is started with it.
     */
    public final CoroutineDispatcher scope;

    public LanguagesFontsViewModel(SavedStateHandle state, FenbetiaBleService watchManager, UserInterfaceSettingsSync userInterfaceRepository, FontSyncManager watchRepository, SetFontUseCase setFontUseCase, CoroutineDispatcher appContext) {
        super();
        dl.b_2.m(state, "state");
        dl.b_2.m(watchManager, "watchManager");
        dl.b_2.m(userInterfaceRepository, "userInterfaceRepository");
        dl.b_2.m(setFontUseCase, "setFontUseCase");
        this.watchRepository = watchRepository;
        this.setFontUseCase = setFontUseCase;
        this.scope = appContext;
        // Each argument is checked first for a missing key and then for null, before any state is
        // built; any failure throws IllegalArgumentException.
        if (!state.contains("watchId")) {
            throw new IllegalArgumentException("Required argument \"watchId\" is missing and does not have an android:defaultValue");
        }
        Object obj = state.get("watchId");
        if (obj == null) {
            throw new IllegalArgumentException("Argument \"watchId\" is marked as non-null but was passed a null value");
        }
        if (!state.contains("watchType")) {
            throw new IllegalArgumentException("Required argument \"watchType\" is missing and does not have an android:defaultValue");
        }
        Object obj2 = state.get("watchType");
        if (obj2 == null) {
            throw new IllegalArgumentException("Argument \"watchType\" is marked as non-null but was passed a null value");
        }
        this.watchKey = new LanguagesFontsFragmentArgs(((String)obj), ((String)obj2));
        // Created before uiState, which embeds this flow.
        this.fontState = mo.a2_2.a(null);
        // Uses the same first-match scan by serial as MyWatchViewModel; for example, a list with
        // serials A and B and watchId B yields B's session.
        Iterator iterator = ((Iterable)watchManager.allWatches.getValue()).iterator();
        Object obj3;
        do {
            if (!iterator.hasNext()) {
                obj3 = null;
                break;
            }
            obj3 = iterator.next();
        } while (!dl.b_2.e(((DeviceSession)obj3).getSerialNumber(), this.watchKey.watchId));
        this.watch = (DeviceSession)obj3;
        // The transfer part starts idle until onFontTransferChanged reports a change.
        this.uiState = do_.p_2.n1(new LanguagesFontsUiState(this.watchKey.watchId, userInterfaceRepository.observeLanguageSetting(this.watchKey.watchId), this.fontState, IdleFontTransferState.INSTANCE));
        uk.e.D(sa.a_2.Q(this), this.scope, null, new LoadFontsCoroutine(this, null), 2);
    }

    /**
     * Shows the watch's font transfer as the transfer worker reports it: starting shows connecting,
     * a running transfer its progress, a finished one connected, an error or a lost link
     * disconnected, and a ready worker nothing.
     */
    public final void onFontTransferChanged(FontTransferState transferState, int progress) {
        FontTransferState2 fontView;
        switch (transferState) {
            case INITIALIZING:
                fontView = ConnectingState.INSTANCE;
                break;
            case TRANSFERRING:
                // progress is used only in this case; all other states ignore it.
                fontView = new TransferringState(progress);
                break;
            case FINISHED:
                fontView = ConnectedState.INSTANCE;
                break;
            case ERROR:
            case DISCONNECTED:
                fontView = DisconnectedState.INSTANCE;
                break;
            // Any state not listed above lands here, so a new enum value also shows as idle.
            default:
                fontView = IdleFontTransferState.INSTANCE;
                break;
        }
        // Copies the watch id and both flows from the current state and replaces only the transfer
        // state.
        LanguagesFontsUiState current = (LanguagesFontsUiState) this.uiState.getValue();
        this.uiState.setValue(new LanguagesFontsUiState(current.watchId, current.languageFlow, current.fontFlow, fontView));
    }
}
