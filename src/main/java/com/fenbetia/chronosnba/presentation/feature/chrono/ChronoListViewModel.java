/*
 * Reads the chronoId argument, sets default time and date formatters and publishes a
 * ChronoListUiState through uiState and the read-only uiStateFlow. It then hooks collectors onto
 * the time format, date format and watch list flows and hands itself to ChronoLoader.
 * formatTimestamp turns one log's time into text using the current formatters and the 24-hour
 * flag. State changes go through updateUiState, and deleteLog and updateLogName pass their work to
 * their own coroutine lambdas.
 */
package com.fenbetia.chronosnba.presentation.feature.chrono;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.repository.UserAccountRepository;

import app.ble2.FenbetiaBleService;

import app.chrono.ChronoListFragmentArgs;
import app.chrono.ChronoListUiState;
import app.chrono.ChronoLoader;
import app.chrono.ChronoLogDeleter;
import app.chrono.ChronoPageLoader;
import app.chrono.ChronoSelectionSuspendLambda;
import app.chrono.DateFormatCollector;
import app.chrono.TimeFormatCollector;

import chrono.ChronoLog;

import com.fenbetia.chronosnba.base.BaseViewModel;
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import app.compose.text.f1_2;

import java.util.ArrayList;

import mo.a2_2;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.Flow;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import app.sync.DalletroRepository;
import app.sync.FormatSettingsManager;
import app.sync.PreferenceFlowLambda;
import app.sync.TimezoneRepository;

import app.review.DateTimeSearchLambda;

import app.alarm2.Timezone;

import app.zip.e;

import app.sync7.RepositoryHolder;

import app.user.dao.AppUtils;

import app.alarm.ui.WidgetComposables;

import kotlinx.coroutines.flow.FlowKt;

/**
 * View model for the chrono log list of one dalletro, identified by the chronoId argument.
 */
public final class ChronoListViewModel extends BaseViewModel {
    public final Context context;
    public final DalletroRepository chronoLogRepository;
    public final TimezoneRepository timezoneRepository;
    public final UserAccountRepository userAccountRepository;
    public final RepositoryHolder repositoryHolder;
    public final MutableStateFlow uiState;
    public final StateFlow uiStateFlow;
    /**
     * Starts empty, and the constructor adds nothing to it.
     */
    public final ArrayList chronoItems;
    /**
     * Starts false and is read by formatTimestamp on every call, so a change takes effect at the
     * next call.
     */
    public boolean is24HourFormat;
    /**
     * These fields are not final so they can be replaced after construction; formatTimestamp reads
     * their current values on every call.
     */
    public DateTimeFormatter timeFormatter;
    public DateTimeFormatter dateFormatter;
    public final ChronoListFragmentArgs chronoId;

    public ChronoListViewModel(SavedStateHandle state, Context context, DalletroRepository chronoLogRepository, FormatSettingsManager formatSettingsManager, TimezoneRepository timezoneRepository, UserAccountRepository userAccountRepository, FenbetiaBleService watchManager, RepositoryHolder repositoryHolder) {
        super();
        dl.b_2.m(state, "state");
        dl.b_2.m(chronoLogRepository, "chronoLogRepository");
        dl.b_2.m(timezoneRepository, "timezoneRepository");
        dl.b_2.m(userAccountRepository, "userAccountRepository");
        dl.b_2.m(watchManager, "watchManager");
        this.context = context;
        this.chronoLogRepository = chronoLogRepository;
        this.timezoneRepository = timezoneRepository;
        this.userAccountRepository = userAccountRepository;
        this.repositoryHolder = repositoryHolder;
        // The argument is mandatory: without the chronoId key, construction fails with
        // IllegalArgumentException, while a key that holds a null value passes this check.
        if (!state.contains("chronoId")) {
            throw new IllegalArgumentException("Required argument \"chronoId\" is missing and does not have an android:defaultValue");
        }
        this.chronoId = new ChronoListFragmentArgs((String) state.get("chronoId"));
        FirstDayOfWeekFormat.Companion.getClass();
        FirstDayOfWeekFormat.Monday.getRemoteValue();
        // The defaults are set before the format collectors are hooked up, so formatTimestamp has
        // non-null formatters even before any setting arrives; H:mm prints 9:05 for five past
        // nine, and dd.MM.yy gives a two-digit day, month and year separated by dots.
        this.timeFormatter = DateTimeFormat.forPattern("H:mm");
        this.dateFormatter = DateTimeFormat.forPattern("dd.MM.yy");
        this.chronoItems = new ArrayList();
        this.uiState = a2_2.a(new ChronoListUiState(false, 511));
        this.uiStateFlow = FlowKt.asStateFlow(this.uiState);
        Flow timeFormatFlow = f1_2.O(formatSettingsManager.getTimeFormat());
        // TimeFormatCollector and DateFormatCollector each receive this view model together with
        // their flow from formatSettingsManager.
        f1_2.p0(f1_2.s0(new TimeFormatCollector(this), timeFormatFlow), sa.a_2.Q(this));
        Flow dateFormatFlow = f1_2.O(formatSettingsManager.getDateFormat());
        f1_2.p0(f1_2.s0(new DateFormatCollector(this), dateFormatFlow), sa.a_2.Q(this));
        e.D(sa.a_2.Q(this), null, null, new ChronoLoader(this), 3);
        PreferenceFlowLambda transform = new PreferenceFlowLambda(9, null);
        // The watch list passes through PreferenceFlowLambda before ChronoSelectionSuspendLambda
        // receives it.
        Flow watchFlow = f1_2.H0(watchManager.allWatches, transform);
        f1_2.p0(f1_2.s0(new ChronoSelectionSuspendLambda(this, null), watchFlow), sa.a_2.Q(this));
    }

    /** Deletes the log the screen shows ({@link ChronoLogDeleter}). */
    public final void deleteLog() {
        e.D(sa.a_2.Q(this), null, null, new ChronoLogDeleter(this), 3);
    }

    /** Renames the log the screen shows to name ({@link ChronoPageLoader}). */
    public final void updateLogName(String name) {
        e.D(sa.a_2.Q(this), null, null, new ChronoPageLoader(this, name), 3);
    }

    /**
     * Builds the text as time, then " - ", then date: the time part comes from
     * DateTimeSearchLambda using the resolved zone, the 24-hour flag and the model's formatter,
     * and the date part comes from AppUtils.formatRelativeDate using the model's date formatter.
     */
    public static final String formatTimestamp(ChronoListViewModel model, Timezone timezone, ChronoLog chronoLog) {
        boolean is24HourFormat = model.is24HourFormat;
        DateTimeFormatter timeFormatter = model.timeFormatter;
        dl.b_2.l(timeFormatter, "timeFormat");
        DateTimeZone timeZone = WidgetComposables.resolveTimeZone(timezone);
        DateTime dateTime = chronoLog.dateTime;

        DateTimeSearchLambda dateTimeSearchLambda = new DateTimeSearchLambda(timeZone, is24HourFormat, 0);
        // A missing dateTime or a null result leaves the time part empty, so the text then starts
        // with " - "; for example, time 9:05 and date part D give "9:05 - D".
        String formattedTime = (String) (dateTime != null ? dateTimeSearchLambda.invoke(dateTime, timeFormatter) : null);
        if (formattedTime == null) {
            formattedTime = "";
        }
        DateTimeZone timeZone2 = WidgetComposables.resolveTimeZone(timezone);
        DateTimeFormatter dateFormatter = model.dateFormatter;
        dl.b_2.l(dateFormatter, "dateFormatter");
        String formattedDate = AppUtils.formatRelativeDate(chronoLog.dateTime, timeZone2, dateFormatter);
        return formattedTime + " - " + formattedDate;
    }

    /**
     * Compare-and-set loop on the model's uiState: transform is applied again to the latest value
     * on every retry, so any side effect in it can repeat.
     */
    public static final void updateUiState(ChronoListViewModel model, kotlin.jvm.functions.Function1 transform) {
        MutableStateFlow mutableStateFlow = model.uiState;
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, transform.invoke(value)));
    }
}
