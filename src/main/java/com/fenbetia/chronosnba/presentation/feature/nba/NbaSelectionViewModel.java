/*
 * Keeps the NBA selection screen's state in a MutableStateFlow that starts with an empty list, a
 * true flag and a null value, and launches a SelectionLoader and an NbaSelectionCollector through
 * e.D from the constructor; updateState replaces that state with a function of its current value.
 */
package com.fenbetia.chronosnba.presentation.feature.nba;

import com.fenbetia.chronosnba.base.BaseViewModel;
import com.fenbetia.chronosnba.services.network.NetworkAvailabilityObserver;

import java.util.ArrayList;

import app.ble2.NbaWatchSync;

import mo.a2_2;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.nba.NbaSelectionCollector;
import app.nba.NbaSelectionUiState;
import app.nba.SelectionLoader;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineDispatcher;

import app.sync.FavoriteTeamSyncer;

import app.zip.e;

import kotlin.jvm.functions.Function1;

import ya.a_2;
import kotlinx.coroutines.flow.FlowKt;

public final class NbaSelectionViewModel extends BaseViewModel {

    public final FavoriteTeamSyncer nbaSettings;

    public final NetworkAvailabilityObserver networkAvailability;

    public final NbaWatchSync nbaLiveGameManager;

    public final MutableStateFlow<NbaSelectionUiState> uiState;

    public final CoroutineScope sharedState;

    public NbaSelectionViewModel(FavoriteTeamSyncer nbaSettings, NetworkAvailabilityObserver networkAvailability, NbaWatchSync nbaLiveGameManager, CoroutineDispatcher appContext){
        this.nbaSettings = nbaSettings;
        this.networkAvailability = networkAvailability;
        this.nbaLiveGameManager = nbaLiveGameManager;


        NbaSelectionUiState states = new NbaSelectionUiState(new ArrayList<>(), true, null);

        this.uiState = a2_2.a(states);
        this.sharedState = a_2.b(appContext);

        // Both coroutines start only after uiState and sharedState have been assigned, so either
        // field is set when they run.
        e.D(sa.a_2.Q(this), null, null, new SelectionLoader(this, null), 3);
        e.D(sa.a_2.Q(this), null, null, new NbaSelectionCollector(this, null), 3);
    }

    /**
     * The function receives the current state and its return value becomes the new state; for
     * example, a function returning a copy whose flag is false leaves the list and the null field
     * as they were.
     */
    public final void updateState(Function1 update) {
        MutableStateFlow state = this.uiState;
        state.setValue(update.invoke(FlowKt.asStateFlow(state).getValue()));
    }

}
