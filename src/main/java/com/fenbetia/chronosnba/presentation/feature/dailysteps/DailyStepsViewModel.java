/*
 * Holds the daily-steps screen state as a single Compose state value and rebuilds parts of it from
 * the step records, the stored distances and the last sync date. The constructor sets the defaults
 * and resolves the unit labels, then launches several coroutines on viewModelScope that run side
 * by side. The static helpers updateWeeklyChart, updateDistance and updateDateTime each read the
 * current state, copy it with only their own fields changed and write it back through setState. As
 * a lifecycle observer it launches a timeout job on each start and clears the visibility tracker's
 * started flag on stop. Review-dialog calls are passed straight to inAppReviewManager.
 */
package com.fenbetia.chronosnba.presentation.feature.dailysteps;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.zip.CoroutineLauncher;
import app.zip.TickerFlowStarter;

import checks.Checks;

import com.fenbetia.chronosnba.base.BaseViewModel;
import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;
import com.tissotwatches.smartwatch.solar.R;


import dailysteps.BottomSheetVisibilityUpdate;
import dailysteps.CollectStepsSuspend;
import dailysteps.DailyStepsCollectJob;
import dailysteps.DailyStepsLoadAction;
import dailysteps.DailyStepsTimeoutJob;
import dailysteps.DailyStepsUiState;
import dailysteps.DeleteAllStepsDialogUpdate;
import dailysteps.LoadDailyStepsSuspend;
import dailysteps.ObserveStepsAction;

import kotlinx.coroutines.CoroutineDispatcher;

import app.sync7.DistanceUnitUseCase;
import app.sync7.SettingsHolder;
import app.sync7.StepGoalFlowProvider;
import app.sync7.AnalyticsTracker2;
import app.sync7.WeekStepsCalculator;

import kotlin.time.DurationKt;

import kotlinx.coroutines.flow.StateFlow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.time.DurationUnit;


import app.review.RateAppHandler;


import kotlinx.coroutines.CoroutineScope;

import app.alarm.ui.WidgetComposables;

import androidx.compose.runtime.MutableState;

import app.watch.DalbeTro;

import steps.StepsSyncManager;

import org.joda.time.LocalDate;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import app.ui.helpers.ComposeHelpers;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.lifecycle.ViewModelKt;

public final class DailyStepsViewModel extends BaseViewModel implements LifecycleEventObserver, RateAppHandler {
    public static final int DEFAULT_COUNT;
    /**
     * Holds the packed long form of a Kotlin Duration of ten seconds, not a count of milliseconds,
     * so it must be read back as a Duration.
     */
    public static final long DEFAULT_TIMEOUT;
    /**
     * In metres; updateDistance divides this by 1000 before formatting.
     */
    public double stepDistanceMeters;
    public double targetDistanceMeters;
    public final WeekStepsCalculator dailyStepsSource;
    public final DistanceUnitUseCase dailyStepsUseCase;
    public final SettingsHolder stepsUseCase;
    public final SettingsHolder distanceUseCase;
    public final SettingsHolder caloriesUseCase;
    public final StepGoalFlowProvider preferencesRepository;
    public final AnalyticsTracker2 unitPreferences;
    public final RateAppHandler inAppReviewManager;
    /**
     * Replaced as a whole by setState; the helpers read it with getCurrentState, copy it and write
     * it back.
     */
    public final MutableState uiState;
    public final CoroutineScope ioScope;
    /**
     * Its started flag is cleared on ON_STOP.
     */
    public final TickerFlowStarter visibilityTracker;
    /**
     * One item for each tap on the week chart; the screen opens the steps history for it. A tap
     * made while nothing collects is kept until the screen collects again.
     */
    public final kotlinx.coroutines.flow.MutableSharedFlow stepsHistoryRequests = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    /**
     * Read by updateWeeklyChart, which uses each record's start time and totalSteps.
     */
    public List stepRecords;
    public DistanceUnit distanceUnit;
    public final String kilometerLabel;
    public final String mileLabel;

    static {
        DEFAULT_COUNT = 0;
        DEFAULT_TIMEOUT = DurationKt.toDuration(10, DurationUnit.SECONDS);
    }

    public DailyStepsViewModel(Context context, WeekStepsCalculator dailyStepsSource2, DistanceUnitUseCase dailyStepsUseCase2, SettingsHolder stepsUseCase2, SettingsHolder distanceUseCase2, SettingsHolder caloriesUseCase2, StepGoalFlowProvider preferencesRepository2, AnalyticsTracker2 unitPreferences2, CoroutineDispatcher ioDispatcher, RateAppHandler inAppReviewManager2) {
        Checks.checkNotNullParameter(inAppReviewManager2, "inAppReviewManager");
        this.dailyStepsSource = dailyStepsSource2;
        this.dailyStepsUseCase = dailyStepsUseCase2;
        this.stepsUseCase = stepsUseCase2;
        this.distanceUseCase = distanceUseCase2;
        this.caloriesUseCase = caloriesUseCase2;
        this.preferencesRepository = preferencesRepository2;
        this.unitPreferences = unitPreferences2;
        this.inAppReviewManager = inAppReviewManager2;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Defaults: Monday as the first day, 24-hour time, DD_MM_YY dates, an empty chart, 5000 in
        // the ninth field and the current week's range with Monday first.
        MutableState mutableStateOf = WidgetComposables.createState(new DailyStepsUiState(false, 0, null, null, "", "", "", "", 5000, "", emptyList, "", "", FirstDayOfWeekFormat.Monday, TimeFormat.H24, DateFormat.DD_MM_YY, ComposeHelpers.formatWeekRange(LocalDate.fromDateFields(new Date()), FirstDayOfWeekFormat.Monday), false, false, false));
        this.uiState = mutableStateOf;
        this.ioScope = CoroutineScopeKt.CoroutineScope(ioDispatcher);
        this.visibilityTracker = new TickerFlowStarter();
        this.stepRecords = emptyList;
        this.distanceUnit = DistanceUnit.KILOMETERS;
        // The labels are resolved once here, and updateDistance picks between them.
        String string = context.getResources().getString(R.string.Common_Label_KilometerShort);
        Checks.checkNotNullExpressionValue(string, "getString(...)");
        this.kilometerLabel = string;
        String string2 = context.getResources().getString(R.string.Common_Label_MileShort);
        Checks.checkNotNullExpressionValue(string2, "getString(...)");
        this.mileLabel = string2;
        // Each launch returns at once, so these jobs and the one from loadStepData run
        // concurrently, not one after another.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadDailyStepsSuspend(this), 3);
        loadStepData();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new CollectStepsSuspend(this), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new DailyStepsCollectJob(this), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ObserveStepsAction(this), 3);
    }

    public final DailyStepsUiState getCurrentState() {
        return (DailyStepsUiState) this.uiState.getValue();
    }

    public static final void updateWeeklyChart(DailyStepsViewModel model, FirstDayOfWeekFormat format) {
        // Seven zeroed buckets, one per weekday, so a week with no records still gives a chart of
        // seven points.
        ArrayList dailyStepCounts = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            dailyStepCounts.add(Float.valueOf(0.0F));
        }
        for (DalbeTro stepLog : (List<DalbeTro>) model.stepRecords) {
            Calendar cal = Calendar.getInstance();
            // Calendar numbers DAY_OF_WEEK from Sunday = 1 to Saturday = 7 whatever the first day
            // is set to, which is why the shift below is needed.
            cal.setFirstDayOfWeek(format.getRemoteValue());
            cal.setTime(stepLog.start.toDate());
            // Shift by one day so that the first day of the week lands on index 0
            if (format == FirstDayOfWeekFormat.Monday) {
                // For a Monday-first week, Monday moves back to Sunday (1) and gives index 0,
                // while Sunday moves back to Saturday (7) and gives index 6. Any other format is
                // not shifted and keeps Sunday at index 0.
                cal.add(Calendar.DAY_OF_WEEK, -1);
            }
            int dayIndex = cal.get(Calendar.DAY_OF_WEEK) - 1;
            // Records on the same weekday add up, and records are not filtered by week here, so
            // every record in stepRecords counts toward its weekday.
            dailyStepCounts.set(dayIndex, ((Number) dailyStepCounts.get(dayIndex)).floatValue() + stepLog.totalSteps);
        }
        DailyStepsUiState state = model.getCurrentState();
        String weekRange = ComposeHelpers.formatWeekRange(LocalDate.fromDateFields(new Date()), format);
        ArrayList chartValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dailyStepCounts, 10));
        for (Number number : (ArrayList<Number>) dailyStepCounts) {
            chartValues.add(Float.valueOf(number.floatValue()));
        }
        // Mask 973823 leaves clear only the bits for the 11th, 14th and 17th arguments, so only
        // the chart values, the first-day format and the week range change.
        model.setState(DailyStepsUiState.copy$default(state, false, 0, null, null, null, null, null, null, 0, null, chartValues, null, null, format, null, null, weekRange, false, false, false, 973823));
    }

    public final void onWeeklyChartClicked() {
        // The event is logged first. tryEmit with DROP_OLDEST always succeeds, and a tap made
        // while the screen is not collecting replaces an older waiting tap.
        this.unitPreferences.logEvent("step_history_opened", kotlin.collections.MapsKt.emptyMap());
        this.stepsHistoryRequests.tryEmit(kotlin.Unit.INSTANCE);
    }

    public final void setReminderEnabled(boolean enabled) {
        // Runs in viewModelScope, so the update is cancelled if the model is cleared before it
        // completes.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new BottomSheetVisibilityUpdate(this, enabled, null), 3);
    }

    public final void setAutoSyncEnabled(boolean enabled) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new DeleteAllStepsDialogUpdate(this, enabled, null), 3);
    }

    public final void setState(DailyStepsUiState state) {
        // Replaces the whole state; helpers must start from getCurrentState to keep the other
        // fields.
        this.uiState.setValue(state);
    }

    public final void loadStepData() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new DailyStepsLoadAction(this), 3);
    }

    public static final void updateDistance(DailyStepsViewModel model, DistanceUnit distanceUnit2) {
        double distanceKm = model.stepDistanceMeters / 1000.0;
        double goalKm = model.targetDistanceMeters / 1000.0;
        DailyStepsUiState state = model.getCurrentState();
        DistanceUnit miles = DistanceUnit.MILES;
        // Example: 5000 m gives 5.0 km, shown as 5.0 in kilometres and as 5.0 / 1.609 ≈ 3.1 in
        // miles; the mile case converts through float.
        String distanceText = distanceUnit2 == miles ? model.formatDistance((float) distanceKm / 1.609F) : model.formatDistance(distanceKm);
        String goalText = distanceUnit2 == miles ? model.formatDistance((float) goalKm / 1.609F) : model.formatDistance(goalKm);
        String unitLabel;
        switch (distanceUnit2) {
            case KILOMETERS:
                unitLabel = model.kilometerLabel;
                break;
            case MILES:
                unitLabel = model.mileLabel;
                break;
            // Reached only by an enum value that neither case covers.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Mask 1046383 leaves clear only the bits for the 5th, 8th and 12th arguments, so only the
        // distance text, the unit label and the goal text change.
        model.setState(DailyStepsUiState.copy$default(state, false, 0, null, null, distanceText, null, null, unitLabel, 0, null, null, goalText, null, null, null, null, null, false, false, false, 1046383));
    }

    public static final void updateDateTime(DailyStepsViewModel model) {
        String formattedWithDate;
        // If the last sync date equals the default placeholder date or is null, the sync text
        // becomes null.
        if (!Checks.areEqual(model.getCurrentState().lastSyncDate, StepsSyncManager.DEFAULT_DATE)) {
            DateTime targetTime = model.getCurrentState().lastSyncDate;
            if (targetTime != null) {
                // Converted to the device's default time zone before formatting.
                DateTime targetLoc = targetTime.toDateTime(DateTimeZone.getDefault());
                TimeFormat format = model.getCurrentState().timeFormat;
                DateFormat dateFormat = model.getCurrentState().dateFormat;
                Checks.checkNotNullParameter(format, "format");
                Checks.checkNotNullParameter(dateFormat, "dateFormat");
                switch (format) {
                    case H12:
                        {
                            String timeText = targetLoc.toString(dateFormat.getDateStringPattern() + ", h:mm a");
                            Checks.checkNotNullExpressionValue(timeText, "toString(...)");
                            // Example: a time of 3:05 PM becomes "…, 3:05 pm". Locale.ROOT keeps
                            // the lowercasing independent of the device language, and it also
                            // lowercases any month names in the date part.
                            formattedWithDate = timeText.toLowerCase(Locale.ROOT);
                            Checks.checkNotNullExpressionValue(formattedWithDate, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            break;
                        }
                    case H24:
                        // Example: the same moment becomes "…, 15:05".
                        formattedWithDate = targetLoc.toString(dateFormat.getDateStringPattern() + ", HH:mm");
                        Checks.checkNotNullExpressionValue(formattedWithDate, "toString(...)");
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                formattedWithDate = null;
            }
        } else {
            formattedWithDate = null;
        }
        // Mask 1048567 leaves clear only the bit for the 4th argument, so only the sync text
        // changes.
        model.setState(DailyStepsUiState.copy$default(model.getCurrentState(), false, 0, null, formattedWithDate, null, null, null, null, 0, null, null, null, null, null, null, null, null, false, false, false, 1048567));
    }

    public final String formatDistance(double distanceKm) {
        // Uses the default locale and rounds half up to one decimal: 3.14 gives "3.1", or "3,1"
        // under a locale with a decimal comma.
        String format = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(distanceKm)}, 1));
        Checks.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    @Override
    public final StateFlow getRateDialogState() {
        // Passed straight to the review manager; this model keeps no dialog state of its own.
        return this.inAppReviewManager.getRateDialogState();
    }

    @Override
    public final void requestReview(FragmentActivity activity) {
        this.inAppReviewManager.requestReview(activity);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_START:
                {
                    // Each start launches a new timeout job; jobs from earlier starts are not
                    // cancelled here.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new DailyStepsTimeoutJob(this, null), 3);
                    break;
                }
            case ON_STOP:
                // Only the started flag is cleared; no running job is cancelled on stop.
                this.visibilityTracker.started.set(false);
                break;
            default:
                break;
        }
    }
}
