/*
 * Builds the widget view model: it stores its use cases, repositories, context and I/O dispatcher,
 * seeds uiState with a placeholder state, sets the title and starts an ActivityLoadCoroutine in
 * the given scope. OutrackWidgetStateMapper reads uiState through its outer reference to this
 * object. The coroutine receives the view model itself, so it sees every field assigned here.
 */
package app.almeza;

import android.content.Context;

import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState;

import app.alarm.ui.WidgetComposables;

import app.checks.Checks;

import widget.base.WidgetViewModelBase;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import app.metrics2.UnitPreferences;

import app.sync.ActivityRepositoryImpl;
import app.sync.UserAccountRepositoryImpl;

import app.sync7.DistanceUnitUseCase;
import app.sync7.LastActivitySessionUseCase;
import app.sync7.SettingsHolder;

import app.track.points.ActivitySummary;

import app.zip.CoroutineLauncher;

/**
 * View model for the almeza widget. Loading starts in the constructor, not on first observation.
 */
public final class OutrackWidgetViewModel extends WidgetViewModelBase {
  /**
   * scope is the one constructor argument that is stored without a checkNotNullParameter call.
   */
  public final CoroutineScope scope;
  public final LastActivitySessionUseCase getLastActivitySessionUseCase;
  public final DistanceUnitUseCase getUnitSettingsUseCase;
  public final SettingsHolder getDateFormatSettingsUseCase;
  public final UserAccountRepositoryImpl userAccountRepository;
  public final ActivityRepositoryImpl activitySessionRepository;
  public final Context context;
  public final CoroutineDispatcher ioDispatcher;
  /**
   * Holds an OutrackWidgetUIState, starting with the placeholder built in the constructor.
   */
  public final MutableState uiState;

  public OutrackWidgetViewModel(
      CoroutineScope scope, LastActivitySessionUseCase getLastActivitySessionUseCase,
      DistanceUnitUseCase getUnitSettingsUseCase, SettingsHolder getDateFormatSettingsUseCase,
      UserAccountRepositoryImpl userAccountRepository,
      ActivityRepositoryImpl activitySessionRepository, Context context,
      CoroutineDispatcher ioDispatcher) {
    Checks.checkNotNullParameter(getLastActivitySessionUseCase, "getLastActivitySessionUseCase");
    Checks.checkNotNullParameter(getUnitSettingsUseCase, "getUnitSettingsUseCase");
    Checks.checkNotNullParameter(getDateFormatSettingsUseCase, "getDateFormatSettingsUseCase");
    Checks.checkNotNullParameter(userAccountRepository, "userAccountRepository");
    Checks.checkNotNullParameter(activitySessionRepository, "activitySessionRepository");
    Checks.checkNotNullParameter(context, "context");
    Checks.checkNotNullParameter(ioDispatcher, "ioDispatcher");
    this.scope = scope;
    this.getLastActivitySessionUseCase = getLastActivitySessionUseCase;
    this.getUnitSettingsUseCase = getUnitSettingsUseCase;
    this.getDateFormatSettingsUseCase = getDateFormatSettingsUseCase;
    this.userAccountRepository = userAccountRepository;
    this.activitySessionRepository = activitySessionRepository;
    this.context = context;
    this.ioDispatcher = ioDispatcher;
    // Initial value before anything is loaded: dashboard state, selected, default unit
    // preferences, ActivitySummary.EMPTY and country code CH.
    uiState = WidgetComposables.createState(new OutrackWidgetUIState(WidgetState.DASHBOARD, true,
        new UnitPreferences(), ActivitySummary.EMPTY, "CH"));
    // title is inherited from WidgetViewModelBase.
    title = "OUTTRACKWIDGET";
    // Launched last, so every field, uiState and title included, is assigned before the coroutine
    // can use this.
    CoroutineLauncher.launch(scope, null, null, new ActivityLoadCoroutine(this, null), 3);
  }
}
