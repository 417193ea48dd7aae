/*
 * Holds the steps widget's state as a Compose state value and keeps it current from several flows.
 * The constructor seeds defaults and launches five collecting coroutines, four of them on the I/O
 * dispatcher, and state changes write back through setUiState with a StepsWidgetUIState.copy.
 * Becoming visible launches a timed load unless the ticker reports it as started; becoming hidden
 * clears that flag, and detaching turns the step repository off. updateDistance turns the raw
 * metre distance into the formatted kilometre or mile value.
 */
package steps.widget;

import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;
import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState;

import app.alarm.ui.WidgetComposables;

import androidx.compose.runtime.MutableState;

import app.sync.TimezoneRepository;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

import app.sync7.DalbeTroRepositoryHolder;
import app.sync7.DistanceUnitUseCase;
import app.sync7.SettingsHolder;
import app.sync7.StepGoalFlowProvider;

import app.zip.CoroutineLauncher;
import app.zip.TickerFlowStarter;

import widget.base.WidgetViewModelBase;

import kotlin.collections.EmptyList;
import kotlin.time.DurationUnit;

import kotlin.jvm.functions.Function1;

import app.database.ResultUtils;

public final class StepsWidgetViewModel extends WidgetViewModelBase {
    /**
     * A ten-second interval.
     */
    public static final long REFRESH_INTERVAL = ResultUtils.toDuration(10, DurationUnit.SECONDS);
    public final CoroutineScope scope;
    public final DalbeTroRepositoryHolder stepsOfTheDayUseCase;
    public final DistanceUnitUseCase unitSettingsUseCase;
    public final SettingsHolder timeAndDateSettingsUseCase;
    public final StepGoalFlowProvider dailyStepGoalUseCase;
    public final TimezoneRepository timezoneRepository;
    public final CoroutineDispatcher ioDispatcher;
    /**
     * Compose state holding the current StepsWidgetUIState; read and written only through
     * getUiState and setUiState.
     */
    public final MutableState uiState;
    /**
     * Its started flag decides whether becoming visible launches a new timed load.
     */
    public final TickerFlowStarter loadIfNeeded;

    public StepsWidgetViewModel(CoroutineScope scope, final DalbeTroRepositoryHolder stepsOfTheDayWidgetUseCase, final DistanceUnitUseCase getUnitSettingsUseCase, final SettingsHolder getTimeAndDateSettingsUseCase, final StepGoalFlowProvider getDailyStepGoalUseCase, TimezoneRepository timezoneRepository, CoroutineDispatcher ioDispatcher) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stepsOfTheDayWidgetUseCase, "stepsOfTheDayWidgetUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getUnitSettingsUseCase, "getUnitSettingsUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getTimeAndDateSettingsUseCase, "getTimeAndDateSettingsUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getDailyStepGoalUseCase, "getDailyStepGoalUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timezoneRepository, "timezoneRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.scope = scope;
        this.stepsOfTheDayUseCase = stepsOfTheDayWidgetUseCase;
        this.unitSettingsUseCase = getUnitSettingsUseCase;
        this.timeAndDateSettingsUseCase = getTimeAndDateSettingsUseCase;
        this.dailyStepGoalUseCase = getDailyStepGoalUseCase;
        this.timezoneRepository = timezoneRepository;
        this.ioDispatcher = ioDispatcher;
        WidgetState widgetState = WidgetState.DASHBOARD;
        EmptyList z_2Var = EmptyList.INSTANCE;
        DistanceUnit.Companion.getClass();
        DistanceUnit distanceUnit = DistanceUnit.KILOMETERS;
        TimeFormat.Companion.getClass();
        TimeFormat timeFormat = TimeFormat.H24;
        // Defaults: dashboard state, selected, zero steps, a 5000-step target, no hourly buckets,
        // zero distance in kilometres, no calories and 24-hour time.
        this.uiState = WidgetComposables.createState(new StepsWidgetUIState(widgetState, true, 0, 0, 5000, z_2Var, 0.0d, 0.0d, distanceUnit, 0, timeFormat));
        this.loadIfNeeded = new TickerFlowStarter();
        this.title = "ACTIVITYTRACKERWIDGET";
        // Passes no dispatcher, unlike the four launches below that run on ioDispatcher.
        CoroutineLauncher.launch(scope, null, null, new CollectCombinedFlowCoroutine(this, null), 3);
        CoroutineLauncher.launch(scope, ioDispatcher, null, new CollectUnitSettingsCoroutine(this, null), 2);
        CoroutineLauncher.launch(scope, ioDispatcher, null, new CollectLatestResultCoroutine(this, null), 2);
        CoroutineLauncher.launch(scope, ioDispatcher, null, new CollectTimeAndDateSettingsCoroutine(this, null), 2);
        CoroutineLauncher.launch(scope, ioDispatcher, null, new CollectDailyStepGoalCoroutine(this, null), 2);
    }

    /**
     * Takes the model as an argument so collectors and continuations can call it; it only rewrites
     * distanceFormatted and distanceUnit (mask 1663), leaving distance alone.
     */
    public static final void updateDistance(StepsWidgetViewModel stepsWidgetViewModel, double d, DistanceUnit distanceUnit) {
        // metres to kilometres, then to miles when needed
        double d2 = d / 1000.0d;
        StepsWidgetUIState uiState = stepsWidgetViewModel.getUiState();
        if (distanceUnit == DistanceUnit.MILES) {
            // Example: 5000 m gives 5.0 km, or about 3.107 mi; the float cast drops the kilometre
            // value to float precision first.
            d2 = (float) d2 / 1.609f;
        }
        stepsWidgetViewModel.setUiState(StepsWidgetUIState.copy(uiState, null, false, 0, 0, null, 0.0d, d2, distanceUnit, 0, null, 1663));
    }

    @Override // widget.base.WidgetViewModelBase
    public final void onVisibilityChanged(boolean visible) {
        TickerFlowStarter tickerFlowStarter = this.loadIfNeeded;
        if (visible) {
            // Skips the launch while the ticker reports started.
            if (!tickerFlowStarter.started.get()) {
                TimeoutFlowCoroutine timeoutFlowCoroutine = new TimeoutFlowCoroutine(this, null);
            CoroutineLauncher.launch(scope, ioDispatcher, null, timeoutFlowCoroutine, 2);
            }
            return;
        }
        // Clearing the flag on hide lets the next visible call launch a load again.
        tickerFlowStarter.started.set(false);
    }

    @Override // widget.base.WidgetViewModelBase
    public final void onDetached() {
        // Turns the step repository off once the widget is detached, as StopLoadingContinuation
        // also does.
        this.stepsOfTheDayUseCase.repository.setActive(false);
    }

    @Override // widget.base.WidgetViewModelBase
    public final void updateState(Function1 function1) {
        super.updateState(function1);
        // Re-runs the visibility logic with the enabled flag's current value, so a state change
        // can start loading or clear the ticker flag.
        onVisibilityChanged(((Boolean) enabledStateFlow.getValue()).booleanValue());
    }

    public final StepsWidgetUIState getUiState() {
        return (StepsWidgetUIState) this.uiState.getValue();
    }

    public final void setUiState(StepsWidgetUIState stepsWidgetUIState) {
        this.uiState.setValue(stepsWidgetUIState);
    }
}
