/*
 * Immutable value describing what the widget shows: its state, a selection flag, unit preferences,
 * the activity summary and a country code. The constructor rejects null for all four references,
 * so equals, hashCode and toString dereference them without checks.
 */
package app.almeza;

import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState;

import app.checks.Checks;

import app.metrics2.UnitPreferences;

import app.track.points.ActivitySummary;

import hashing.HashCombiner;
public final class OutrackWidgetUIState {
  public final WidgetState state;
  public final boolean isSelected;
  public final UnitPreferences unitProvider;
  public final ActivitySummary activity;
  public final String userCountryCode;

  public OutrackWidgetUIState(WidgetState state, boolean isSelected, UnitPreferences unitProvider,
      ActivitySummary activity, String userCountryCode) {
    Checks.checkNotNullParameter(state, "state");
    Checks.checkNotNullParameter(unitProvider, "unitProvider");
    Checks.checkNotNullParameter(activity, "activity");
    Checks.checkNotNullParameter(userCountryCode, "userCountryCode");
    this.state = state;
    this.isSelected = isSelected;
    this.unitProvider = unitProvider;
    this.activity = activity;
    this.userCountryCode = userCountryCode;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof OutrackWidgetUIState)) return false;

    OutrackWidgetUIState that = (OutrackWidgetUIState) obj;

    // state is compared by reference, not equals, so two distinct WidgetState objects count as
    // different even if their equals would match.
    if (this.state != that.state) return false;
    if (this.isSelected != that.isSelected) return false;
    if (!unitProvider.equals(that.unitProvider)) return false;
    if (!activity.equals(that.activity)) return false;
    if (!userCountryCode.equals(that.userCountryCode)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = this.state.hashCode();
    // Mixes the same five fields equals compares with multiplier 31; true adds 1 and false adds 0,
    // and int overflow wraps. Reference-equal states share a hashCode, so equal objects hash
    // equal.
    result = 31 * result + (this.isSelected ? 1 : 0);
    result = 31 * result + unitProvider.hashCode();
    result = 31 * result + activity.hashCode();
    result = 31 * result + userCountryCode.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // The country code and closing parenthesis go through HashCombiner.appendThreeStrings with the
    // partly built string.
    return HashCombiner.appendThreeStrings(new StringBuilder("OutrackWidgetUIState(state=").append(this.state).append(", isSelected=").append(this.isSelected).append(", unitProvider=").append(this.unitProvider).append(", activity=").append(this.activity).append(", userCountryCode="), this.userCountryCode, ")");
  }
}
