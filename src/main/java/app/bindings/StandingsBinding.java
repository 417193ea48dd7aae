/*
 * Gives the standings widget's code direct handles to its twelve views: the scroll container,
 * error panel, four spinners, header, progress bar, tables container and title. The constructor
 * only stores them, and getRoot returns root as a View.
 */
package app.bindings;

import ag.sportradar.mobile.widgets.us.ui.common.views.ErrorView;
import ag.sportradar.mobile.widgets.us.ui.common.views.LockableNestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binder.LayoutBinder;

/**
 * The standings widget's views (widget_standings), looked up by StandingsBindingInflater and
 * passed in that order. The title separator is mainSeparator, the tables' LinearLayout is
 * tablesContainer and the title is titleText. getRoot returns root.
 */
public final class StandingsBinding implements LayoutBinder {
  public final ConstraintLayout root;

  public final LockableNestedScrollView contentScroll;

  public final ErrorView errorLayout;

  public final View mainSeparator;

  /**
   * The four Spinner fields (main, season, sub, tournament) share one type, so the compiler does
   * not check the order they are passed in. Fields and parameters both follow their names
   * alphabetically, which is the rule to keep when adding one.
   */
  public final Spinner spinnerStandingsMain;

  public final Spinner spinnerStandingsSeason;

  public final Spinner spinnerStandingsSub;

  public final Spinner spinnerStandingsTournament;

  public final ConstraintLayout standingsHeader;

  /**
   * Typed as ProgressBar rather than as a layout, so it exposes progress-bar calls directly.
   */
  public final ProgressBar standingsLoadingView;

  public final LinearLayout tablesContainer;

  public final TextView titleText;

  /**
   * Assignment only, with no null checks. A null argument surfaces only when its field is later
   * used.
   */
  public StandingsBinding(ConstraintLayout root, LockableNestedScrollView contentScroll,
      ErrorView errorLayout, View mainSeparator, Spinner spinnerStandingsMain,
      Spinner spinnerStandingsSeason, Spinner spinnerStandingsSub, Spinner spinnerStandingsTournament,
      ConstraintLayout standingsHeader, ProgressBar standingsLoadingView, LinearLayout tablesContainer,
      TextView titleText) {
    this.root = root;
    this.contentScroll = contentScroll;
    this.errorLayout = errorLayout;
    this.mainSeparator = mainSeparator;
    this.spinnerStandingsMain = spinnerStandingsMain;
    this.spinnerStandingsSeason = spinnerStandingsSeason;
    this.spinnerStandingsSub = spinnerStandingsSub;
    this.spinnerStandingsTournament = spinnerStandingsTournament;
    this.standingsHeader = standingsHeader;
    this.standingsLoadingView = standingsLoadingView;
    this.tablesContainer = tablesContainer;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
