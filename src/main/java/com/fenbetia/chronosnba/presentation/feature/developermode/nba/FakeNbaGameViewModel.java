/*
 * Keeps the fake NBA game screen state in uiState. While constructing, it passes a
 * CollectGameStateJob bound to this model, with the injected dispatcher, to uk.e.D.
 * ResetGameLambda later reads gameJob, dispatcher and uiState from this model.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.nba;

import com.fenbetia.chronosnba.base.BaseViewModel;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;

import app.auth3.LiveGameNotifier;

import app.ble2.NbaWatchSync;

import mo.a2_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.nba.parcel.NbaGameLiveStats;

// Defines a view model class for a fake NBA game.
public final class FakeNbaGameViewModel extends BaseViewModel {
    public final CoroutineDispatcher dispatcher;
    public final LiveGameNotifier gameSource;
    /**
     * This class never sets it; ResetGameLambda cancels it only when it is non-null.
     */
    public Job gameJob;
    public final NbaWatchSync nbaLiveGameManager;
    public final MutableStateFlow<FakeNbaGameUiState> uiState;

    // Constructor for the FakeNbaGameViewModel class.
    public FakeNbaGameViewModel(NbaWatchSync nbaLiveGameManager, LiveGameNotifier gameSource, CoroutineDispatcher dispatcher) {
        super();
        dl.b_2.m(nbaLiveGameManager, "nbaLiveGameManager");
        this.nbaLiveGameManager = nbaLiveGameManager;
        this.gameSource = gameSource;
        this.dispatcher = dispatcher;
        // The initial state has the first flag false, starts IMMEDIATELY, ends MANUALLY, has no
        // forced game over, and holds live stats built from two nulls.
        this.uiState = a2_2.a(new FakeNbaGameUiState(false, StartAfter.IMMEDIATELY, EndAfter.MANUALLY, ForceGameOver.NO, new NbaGameLiveStats(null, null, 127)));
        uk.e.D(sa.a_2.Q(this), dispatcher, null, new CollectGameStateJob(this, null), 2);
    }
}
