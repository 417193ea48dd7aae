/*
 * Backs a screen whose view model receives account and preference repositories, two TermsAssets
 * instances, an analytics tracker, a network observer and an I/O dispatcher, and exposes one UI
 * state flow. Only construction is shown: it stores each collaborator and seeds the state that
 * observers collect through state.
 */
package com.fenbetia.chronosnba.presentation.feature.melteRex;

import com.fenbetia.chronosnba.base.BaseViewModel;
import com.fenbetia.chronosnba.services.network.NetworkAvailabilityObserver;

import app.repository.UserAccountRepository;

import app.core.TermsAssets;

import app.pushtag.ComposableLambdas;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;


import app.sync.UserPreferences;


import app.sync7.AnalyticsTracker2;

import app.melterex.MelteRexUiState;

public final class MelteRexViewModel extends BaseViewModel {
    public final UserPreferences userAccountCreationRepository;
    public final UserAccountRepository userAccountRepository;
    public final TermsAssets termsUseCase;
    public final TermsAssets privacyUseCase;
    public final CoroutineDispatcher ioDispatcher;
    public final AnalyticsTracker2 agreementUseCase;
    public final NetworkAvailabilityObserver networkAvailability;
    public final MutableStateFlow uiState;
    public final StateFlow state;

    public MelteRexViewModel(UserPreferences userAccountCreationRepository,
            UserAccountRepository userAccountRepository, TermsAssets termsUseCase, TermsAssets privacyUseCase,
            CoroutineDispatcher ioDispatcher, AnalyticsTracker2 agreementUseCase,
            NetworkAvailabilityObserver networkAvailability) {
        super();
        this.userAccountCreationRepository = userAccountCreationRepository;
        this.userAccountRepository = userAccountRepository;
        this.termsUseCase = termsUseCase;
        this.privacyUseCase = privacyUseCase;
        this.ioDispatcher = ioDispatcher;
        this.agreementUseCase = agreementUseCase;
        this.networkAvailability = networkAvailability;
        ComposableLambdas.coroutineScope(ioDispatcher);
        // Seeds the state before any observer can subscribe, so collectors of state always get a
        // value; the first flag starts true and the other two false.
        uiState = StateFlowKt.MutableStateFlow(new MelteRexUiState(true, false, false));
        // A read-only view of uiState: it always reflects uiState's current value, while writes go
        // through uiState.
        state = FlowKt.asStateFlow(uiState);
    }
}
