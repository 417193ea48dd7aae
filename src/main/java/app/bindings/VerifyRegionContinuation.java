package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binder.LayoutBinder;

/**
 * Binding of one playoffs bracket dialog item (playoffs_widget_bracket_dialog_item): the game
 * counter, the score separator and each team's abbreviation and score.
 */
public final class VerifyRegionContinuation implements LayoutBinder {
  public final ConstraintLayout root;

  public final TextView gameCounter;

  public final TextView scoreSeparator;

  public final TextView team1Abbr;

  public final TextView team1Score;

  public final TextView team2Abbr;

  public final TextView team2Score;

  /**
   * The six views share a type, so their order (the order BracketAdapter looks them up in) is not
   * type-checked.
   */
  public VerifyRegionContinuation(ConstraintLayout root, TextView gameCounter, TextView scoreSeparator,
      TextView team1Abbr, TextView team1Score, TextView team2Abbr, TextView team2Score) {
    this.root = root;
    this.gameCounter = gameCounter;
    this.scoreSeparator = scoreSeparator;
    this.team1Abbr = team1Abbr;
    this.team1Score = team1Score;
    this.team2Abbr = team2Abbr;
    this.team2Score = team2Score;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
