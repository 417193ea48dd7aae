package com.fenbetia.chronosnba.presentation.feature.lordaLor.search;

import com.fenbetia.chronosnba.base.BaseViewModel;

import dl.b_2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.sync.UserPreferences;

import app.sync7.AnalyticsTracker2;
import app.sync7.EventLogger;

/**
 * Holds the injected collaborators plus its own coroutineScope, which is built from appContext and
 * handed back in onCleared.
 */
public final class PairingWatchViewModel extends BaseViewModel {

    public final AnalyticsTracker2 watchRepository;
    public final EventLogger pairingRepository;
    public final UserPreferences userAccountCreationRepository;
    public final CoroutineScope coroutineScope;
    public String searchQuery;
    /**
     * The id of the watch the search just connected, kept until the screen navigates to its
     * configuration; null while none is waiting.
     */
    public String connection;
    /** Whether the companion chooser of this search is open. */
    public final WatchScanner scanner = new WatchScanner();
    /** True while more than one watch answered the search, so the user must pick one. */
    public final MutableStateFlow<Boolean> showMultiDevicesAlert = StateFlowKt.MutableStateFlow(false);

    public PairingWatchViewModel(AnalyticsTracker2 analyticsTracker2, EventLogger eventLogger, UserPreferences userAccountCreationRepository, CoroutineDispatcher appContext) {
        super();
        b_2.m(userAccountCreationRepository, "userAccountCreationRepository");
        this.watchRepository = analyticsTracker2;
        this.pairingRepository = eventLogger;
        this.userAccountCreationRepository = userAccountCreationRepository;
        this.coroutineScope = ya.a_2.b(appContext);
    }

    /**
     * The framework calls this once, when the ViewModel is discarded, so nothing may use
     * coroutineScope afterwards.
     */
    @Override
    public final void onCleared() {
        ya.a_2.p(this.coroutineScope, null);
    }
}
