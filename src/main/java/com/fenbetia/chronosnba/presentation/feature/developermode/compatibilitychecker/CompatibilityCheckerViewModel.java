/*
 * Keeps the firmware checker and the watch-list use case, and exposes one state flow that starts
 * with an empty check list. The constructor starts LoadChecksContinuation on the injected main
 * dispatcher.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.compatibilitychecker;

import androidx.lifecycle.ViewModel;

import app.compatibility.CompatibilityCheckerUiState;
import app.compatibility.LoadChecksContinuation;

import dl.b_2;

import app.auth3.FirmwareUpdateChecker;

import kotlin.collections.EmptyList;

import mo.a2_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.CoroutineDispatcher;

import sa.a_2;

import app.zip.e;

import app.sync7.WatchFontSyncer;

public final class CompatibilityCheckerViewModel extends ViewModel {
    public final FirmwareUpdateChecker checkerRepository;
    public final MutableStateFlow state;
    public final WatchFontSyncer watchListUseCase;
    public final MutableStateFlow uiState;

    public CompatibilityCheckerViewModel(WatchFontSyncer getWatchListUseCase, FirmwareUpdateChecker checkerRepository, CoroutineDispatcher mainDispatcher) {
        b_2.m(getWatchListUseCase, "getWatchListUseCase");
        this.watchListUseCase = getWatchListUseCase;
        this.checkerRepository = checkerRepository;
        MutableStateFlow mutableState = a2_2.a(new CompatibilityCheckerUiState(EmptyList.INSTANCE));
        this.uiState = mutableState;
        // state and uiState point to the same flow object, so a write through either is seen
        // through both.
        this.state = mutableState;
        e.D(a_2.Q(this), mainDispatcher, null, new LoadChecksContinuation(this, null), 2);
    }
}
