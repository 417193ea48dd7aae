/*
 * Backs the activity list screen: it keeps the full list of activities in a field and publishes a
 * filtered view of it as an ActivityListUiState in a MutableStateFlow, which the UI reads through
 * the read-only stateFlow. The constructor builds the initial state and then passes itself to
 * LoadUnitSettings and LoadActivities along with the injected dispatcher. setFilter rebuilds the
 * visible list from the stored activities, and state changes go through updateState. Rating-dialog
 * calls are forwarded to the injected RateAppHandler.
 */
package com.fenbetia.chronosnba.presentation.feature.activitylist;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;

import activitylist.ui.ActivityListUiState;
import activitylist.ui.LoadActivities;
import activitylist.ui.LoadUnitSettings;


import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.collections.EmptyList;

import mo.a2_2;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;


import app.sync.ActivityRepositoryImpl;
import app.sync.FormatSettingsManager;
import app.sync.UnitSettingsRepository;
import app.sync.UserAccountRepositoryImpl;

import app.review.RateAppHandler;

import app.track.points.ActivitySummary;

import app.metrics2.UnitPreferences;

import app.sync7.AnalyticsTracker2;
import kotlinx.coroutines.flow.FlowKt;

public final class ActivityListViewModel extends AndroidViewModel implements RateAppHandler {
    public final AnalyticsTracker2 settingsUseCase;
    public final ActivityRepositoryImpl activitySessionRepository;
    public final UnitSettingsRepository unitSettingsRepository;
    public final FormatSettingsManager watchRepository;
    public final Application application;
    public final CoroutineDispatcher coroutineScope;
    public final StateFlow stateFlow;
    public final MutableStateFlow state;
    public final UserAccountRepositoryImpl userAccountRepository;
    public final RateAppHandler inAppReviewManager;
    /**
     * Full, unfiltered list that setFilter filters from; it starts as EmptyList, so filtering
     * before any activities arrive gives an empty list.
     */
    public List activities;

    public ActivityListViewModel(ActivityRepositoryImpl activitySessionRepository, UnitSettingsRepository unitSettingsRepository, FormatSettingsManager watchRepository, UserAccountRepositoryImpl userAccountRepository, CoroutineDispatcher coroutineScope, Application application,  AnalyticsTracker2 settingsUseCase, RateAppHandler inAppReviewManager) {
        super(application);
        dl.b_2.m(activitySessionRepository, "activitySessionRepository");
        dl.b_2.m(unitSettingsRepository, "unitSettingsRepository");
        dl.b_2.m(userAccountRepository, "userAccountRepository");
        dl.b_2.m(inAppReviewManager, "inAppReviewManager");
        this.activitySessionRepository = activitySessionRepository;
        this.unitSettingsRepository = unitSettingsRepository;
        this.watchRepository = watchRepository;
        this.userAccountRepository = userAccountRepository;
        this.coroutineScope = coroutineScope;
        this.application = application;
        this.settingsUseCase = settingsUseCase;
        this.inAppReviewManager = inAppReviewManager;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.activities = emptyList;
        // The first state shows an empty list under ActivityFilter.ALL, which matches the empty
        // activities field, so the filter and the list agree before anything loads.
        this.state = a2_2.a(new ActivityListUiState(emptyList, ActivityFilter.ALL, new UnitPreferences(), false, "CH", new Object()));
        this.stateFlow = FlowKt.asStateFlow(this.state);
        // The loaders receive this only after state and stateFlow are assigned, so any access they
        // make through this finds both fields set.
        uk.e.D(sa.a_2.Q(this), coroutineScope, null, new LoadUnitSettings(this), 2);
        uk.e.D(sa.a_2.Q(this), coroutineScope, null, new LoadActivities(this), 2);
    }

    /**
     * Both RateAppHandler methods forward to inAppReviewManager, and the view model keeps no
     * review state of its own.
     */
    @Override
    public final StateFlow getRateDialogState() {
        return this.inAppReviewManager.getRateDialogState();
    }

    @Override
    public final void requestReview(FragmentActivity activity) {
        this.inAppReviewManager.requestReview(activity);
    }

    /**
     * Deletes every stored activity: the repository schedules the backend deletions, then empties
     * the table and the preview files. The list follows through the activities flow.
     */
    public final Object deleteAllActivities(kotlin.coroutines.Continuation continuation) {
        return this.activitySessionRepository.deleteInvalidActivities(continuation);
    }

    public final void setFilter(ActivityFilter activityFilter) {
        dl.b_2.m(activityFilter, "activityFilter");
        List filtered;
        // The list is derived from the activities field and not from the list in the current
        // state, so switching filters never narrows a list that is already filtered; with
        // activities of types X, Y, X, choosing X gives the first and third, and then ALL gives
        // all three again.
        if (activityFilter == ActivityFilter.ALL) {
            filtered = this.activities;
        } else {
            ArrayList list = new ArrayList<>();
            for (Object item : (Iterable) this.activities) {
                // Matching uses reference equality against the type that convert() returns for the
                // chosen filter.
                if (((ActivitySummary) item).activityType == activityFilter.convert()) {
                    list.add(item);
                }
            }
            filtered = list;
        }
        // The filtered list and the filter are applied in one state update so they stay
        // consistent.
        // Mask 60 keeps unitProvider, hasSportConnect, userCountry and updateFlag.
        updateState(state -> ActivityListUiState.copy((ActivityListUiState) state, filtered, activityFilter, null, null, null, 60));
    }

    /**
     * Applies transform atomically with a compare-and-set loop: it reads the current value,
     * computes the new one and retries if another writer changed state in between, so transform
     * can run more than once and any side effect in it can repeat.
     */
    public final void updateState(kotlin.jvm.functions.Function1 transform) {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.state;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, transform.invoke(value)));
    }
}
