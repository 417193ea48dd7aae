/*
 * Combines four inputs (a widget state, an activity summary, unit preferences and a selection
 * flag) into one OutrackWidgetUIState, using the country code captured at construction. invoke
 * makes a fresh mapper for each call, copies the four arguments into its fields and runs
 * invokeSuspend at once. invokeSuspend reads them back, checks them and returns the UI state
 * directly, never suspending.
 */
package app.almeza;

import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.checks.Checks;

import app.database.ResultUtils;

import app.metrics2.UnitPreferences;

import app.track.points.ActivitySummary;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function5;

public final class OutrackWidgetStateMapper extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
  public WidgetState state;
  public ActivitySummary activity;
  public UnitPreferences unitProvider;
  public boolean isSelected;
  public final OutrackWidgetViewModel outer;
  public final String userCountryCode;

  public OutrackWidgetStateMapper(OutrackWidgetViewModel outer, String userCountryCode,
      Continuation completion) {
    // Arity 5 is the four values plus the continuation, matching Function5.
    super(5, completion);
    this.outer = outer;
    this.userCountryCode = userCountryCode;
  }

  @Override
  public final Object invokeSuspend(Object data) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultUtils.throwOnFailure(data);
    WidgetState state = this.state;
    ActivitySummary activity = this.activity;
    UnitPreferences unitProvider = this.unitProvider;
    boolean isSelected = this.isSelected;
    String countryCode = this.userCountryCode;
    // Reads the outer view model's current UI state; the value is not used in building the result.
    outer.uiState.getValue();
    // Each of these four checks repeats one that the OutrackWidgetUIState constructor also makes.
    Checks.checkNotNullParameter(state, "state");
    Checks.checkNotNullParameter(unitProvider, "unitProvider");
    Checks.checkNotNullParameter(activity, "activity");
    Checks.checkNotNullParameter(countryCode, "userCountryCode");
    return new OutrackWidgetUIState(state, isSelected, unitProvider, activity, countryCode);
  }

  @Override
  public final Object invoke(Object stateArg, Object activityArg, Object unitsArg, Object selectedArg,
      Object completionArg) {
    WidgetState widgetState = (WidgetState) stateArg;
    ActivitySummary summary = (ActivitySummary) activityArg;
    UnitPreferences units = (UnitPreferences) unitsArg;
    // Unboxing throws NullPointerException for a null selectedArg, and the cast throws
    // ClassCastException for a non-Boolean.
    boolean selected = (Boolean) selectedArg;
    Continuation completion = (Continuation) completionArg;
    // A new instance per call keeps two invocations from overwriting each other's four mutable
    // fields.
    OutrackWidgetStateMapper mapper = new OutrackWidgetStateMapper(outer, userCountryCode, completion);
    mapper.state = widgetState;
    mapper.activity = summary;
    mapper.unitProvider = units;
    mapper.isSelected = selected;
    return mapper.invokeSuspend(Unit.INSTANCE);
  }
}
