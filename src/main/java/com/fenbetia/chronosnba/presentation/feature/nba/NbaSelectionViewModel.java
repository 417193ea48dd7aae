package com.fenbetia.chronosnba.presentation.feature.nba;

import com.fenbetia.chronosnba.base.BaseViewModel;
import com.fenbetia.chronosnba.services.network.NetworkAvailabilityObserver;

import java.util.ArrayList;

import app.ble2.NbaWatchSync;

import mo.a2_2;
import mo.i1_2;
import mo.z1_2;

import app.nba.NbaSelectionCollector;
import app.nba.NbaSelectionUiState;
import app.nba.SelectionLoader;

import oo.g;

import po.d;

import app.sync.FavoriteTeamSyncer;

import app.zip.e;

import wn.c;

import app.pushtag.a_2;

/**
 * Loads and collects the NBA selection state for the screen, and exposes it through uiState.
 */
public final class NbaSelectionViewModel extends BaseViewModel {

    public final FavoriteTeamSyncer nbaSettings;

    public final NetworkAvailabilityObserver networkAvailability;

    public final NbaWatchSync nbaLiveGameManager;

    public final z1_2 uiState;

    public final g sharedState;

    public NbaSelectionViewModel(FavoriteTeamSyncer nbaSettings, NetworkAvailabilityObserver networkAvailability, NbaWatchSync nbaLiveGameManager, d appContext){
        this.nbaSettings = nbaSettings;
        this.networkAvailability = networkAvailability;
        this.nbaLiveGameManager = nbaLiveGameManager;


        // The state exists before the two coroutines below are launched, so either one can read or
        // replace it from the start.
        NbaSelectionUiState states = new NbaSelectionUiState(new ArrayList<>(), true, null);

        this.uiState = a2_2.a(states);
        this.sharedState = a_2.b(appContext);

        e.D(sa.a_2.Q(this), null, null, new SelectionLoader(this, null), 3);
        e.D(sa.a_2.Q(this), null, null, new NbaSelectionCollector(this, null), 3);
    }

    /**
     * Applies update to the current value and stores the result, replacing the whole state object.
     */
    public final void updateState(c update) {
        z1_2 state = this.uiState;
        state.i(update.invoke(new i1_2(state).getValue()));
    }

}
