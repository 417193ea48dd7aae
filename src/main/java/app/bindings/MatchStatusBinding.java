/*
 * Bundles the twelve match-status views, so the status view's code reaches them without repeated
 * lookups. This covers the clock, status, result, possession icons, scores and the baseball-only
 * group. The constructor only stores the references, and getRoot returns the root as a View.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ag.sportradar.mobile.widgets.us.ui.score.views.mlb.MLBBallsStrikesOutView;
import ag.sportradar.mobile.widgets.us.ui.score.views.mlb.MLBBasesView;

import binder.LayoutBinder;

/**
 * Views of view_widget_score_match_status that MatchStatusView keeps: the clock, the status and
 * result texts, the two possession icons, the two scores and the baseball live-status group (its
 * inning, bases and balls-strikes-outs views).
 */
public final class MatchStatusBinding implements LayoutBinder {
  public final ConstraintLayout root;

  public final TextView matchClock;

  public final TextView matchStatus;

  /**
   * The possession icons are named by their position on screen, left and right. The scores below
   * are named by team instead, so which icon belongs to which team is decided by the code that
   * sets them.
   */
  public final ImageView matchStatusPossessionIconLeft;

  public final ImageView matchStatusPossessionIconRight;

  public final TextView matchStatusResult;

  public final MLBBallsStrikesOutView mlbBallsStrikesOuts;

  public final MLBBasesView mlbBases;

  public final TextView mlbInning;

  /**
   * The container that holds the inning, bases and balls-strikes-outs views. It is a
   * ConstraintLayout, the same type as root, so the two could be swapped in the constructor call
   * without a compile error.
   */
  public final ConstraintLayout mlbLiveMatchStatus;

  public final TextView scoreTeam1;

  public final TextView scoreTeam2;

  /**
   * Assigns each parameter to the field of the same name, with no checks.
   */
  public MatchStatusBinding(ConstraintLayout root, TextView matchClock, TextView matchStatus,
      ImageView matchStatusPossessionIconLeft, ImageView matchStatusPossessionIconRight,
      TextView matchStatusResult, MLBBallsStrikesOutView mlbBallsStrikesOuts, MLBBasesView mlbBases,
      TextView mlbInning, ConstraintLayout mlbLiveMatchStatus, TextView scoreTeam1,
      TextView scoreTeam2) {
    this.root = root;
    this.matchClock = matchClock;
    this.matchStatus = matchStatus;
    this.matchStatusPossessionIconLeft = matchStatusPossessionIconLeft;
    this.matchStatusPossessionIconRight = matchStatusPossessionIconRight;
    this.matchStatusResult = matchStatusResult;
    this.mlbBallsStrikesOuts = mlbBallsStrikesOuts;
    this.mlbBases = mlbBases;
    this.mlbInning = mlbInning;
    this.mlbLiveMatchStatus = mlbLiveMatchStatus;
    this.scoreTeam1 = scoreTeam1;
    this.scoreTeam2 = scoreTeam2;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
