/*
 * Holds the timer list screen's state in one flow and starts loading countdowns as soon as it is
 * built. The constructor seeds an empty state, then launches LoadCountdownsContinuation in the
 * view model scope. setUiState replaces the whole value through an update function.
 */
package com.fenbetia.chronosnba.presentation.feature.timer.model;

import com.fenbetia.chronosnba.base.BaseViewModel;

import app.repository.UserAccountRepository;

import app.alarm2.Timer2;

import app.zip.CoroutineLauncher;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.sync.CountdownSyncRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import app.timer.state.LoadCountdownsContinuation;
import app.timer.state.TimerBottomSheetState;
import app.timer.state.TimerListUiState;

import app.sync7.AnalyticsTracker;
import app.sync7.AnalyticsTracker2;
import app.sync7.WatchFontSyncer;

import androidx.lifecycle.ViewModelKt;

public final class TimerListViewModel extends BaseViewModel {
    public final CountdownSyncRepository watchListRepository;
    public final UserAccountRepository userAccountRepository;
    public final WatchFontSyncer getWatchListUseCase;
    public final AnalyticsTracker2 observeTimersUseCase;
    public final AnalyticsTracker timerUseCase;
    public final CoroutineDispatcher timerSource;
    public final MutableStateFlow uiState;

    public TimerListViewModel(CountdownSyncRepository watchListRepository, UserAccountRepository userAccountRepository,
            WatchFontSyncer getWatchListUseCase, AnalyticsTracker2 observeTimersUseCase, AnalyticsTracker timerUseCase,
            CoroutineDispatcher timerSource) {
        super();
        this.watchListRepository = watchListRepository;
        this.userAccountRepository = userAccountRepository;
        this.getWatchListUseCase = getWatchListUseCase;
        this.observeTimersUseCase = observeTimersUseCase;
        this.timerUseCase = timerUseCase;
        this.timerSource = timerSource;
        // One read-only empty list fills both list slots of the initial state.
        List emptyList = CollectionsKt.emptyList();
        // The initial state is set before the load is launched, so the loader and any observer
        // start from this empty value rather than null.
        uiState = StateFlowKt.MutableStateFlow(new TimerListUiState(emptyList, null, emptyList, false, false,
                new Timer2(null, 127), new TimerBottomSheetState(false, false)));
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new LoadCountdownsContinuation(this, null), 3);
    }

    /**
     * Passes the current state to update and stores whatever it returns. For example, a function
     * returning a copy with one flag flipped leaves every other field as it was.
     */
    public final void setUiState(Function1 update) {
        MutableStateFlow uiState = this.uiState;
        uiState.setValue(update.invoke(FlowKt.asStateFlow(uiState).getValue()));
    }
}
