/*
 * Holds the alarm list screen's state: an AlarmListUIState in a MutableStateFlow, exposed
 * read-only as stateFlow, plus separate flows for the selected alarm and its index. The
 * constructor only checks three of its dependencies, stores all of them and sets the initial
 * values, and it loads no data. Changes to the screen state go through updateState.
 */
package com.fenbetia.chronosnba.presentation.feature.alarm.alarmList;

import com.fenbetia.chronosnba.base.BaseViewModel;
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;

import alarm.list.ui.AlarmListUIState;
import alarm.list.ui.Idle;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.collections.EmptyList;

import mo.a2_2;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;


import app.sync.AlarmRepository;
import app.sync.TimezoneRepository;

import app.sync7.AnalyticsTracker2;
import app.sync7.SettingsHolder;
import app.sync7.WatchFontSyncer;
import kotlinx.coroutines.flow.FlowKt;

public final class AlarmListViewModel extends BaseViewModel {
    public final WatchFontSyncer getWatchListUseCase;
    public final SettingsHolder settingsRepository;
    public final SettingsHolder timeFormatRepository;
    public final AlarmRepository alarmRepository;
    public final StateFlow stateFlow;
    public final MutableStateFlow state;
    /**
     * Starts as null while selectedIndex starts at 0, and this class does not keep the two in
     * step.
     */
    public final MutableStateFlow selectedAlarm;
    public final MutableStateFlow selectedIndex;
    public final AnalyticsTracker2 alarmUseCase;
    public final TimezoneRepository timezoneRepository;
    /**
     * Holds the CoroutineDispatcher given as the last constructor argument.
     */
    public final CoroutineDispatcher userAccountRepository;

    public AlarmListViewModel(WatchFontSyncer getWatchListUseCase, AlarmRepository alarmRepository, SettingsHolder settingsRepository, SettingsHolder timeFormatRepository, TimezoneRepository timezoneRepository, AnalyticsTracker2 alarmUseCase, CoroutineDispatcher userAccountRepository) {
        super();
        dl.b_2.m(getWatchListUseCase, "getWatchListUseCase");
        dl.b_2.m(alarmRepository, "alarmRepository");
        dl.b_2.m(timezoneRepository, "timezoneRepository");
        this.getWatchListUseCase = getWatchListUseCase;
        this.alarmRepository = alarmRepository;
        this.settingsRepository = settingsRepository;
        this.timeFormatRepository = timeFormatRepository;
        this.timezoneRepository = timezoneRepository;
        this.alarmUseCase = alarmUseCase;
        this.userAccountRepository = userAccountRepository;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Both lists start empty, with index 0, Idle, FirstDayOfWeekFormat.Monday, TimeFormat.H24
        // and an empty string, so the screen can render before any data arrives.
        this.state = a2_2.a(new AlarmListUIState(emptyList, emptyList, 0, null, Idle.INSTANCE, FirstDayOfWeekFormat.Monday, TimeFormat.H24, null, "", false));
        this.stateFlow = FlowKt.asStateFlow(this.state);
        this.selectedAlarm = a2_2.a(null);
        this.selectedIndex = a2_2.a(0);
    }

    /**
     * Retries until compareAndSet succeeds and applies transform to the latest value each time, so
     * under contention transform runs more than once.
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
