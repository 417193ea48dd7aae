/*
 * Holds a ConstraintLayout root and two text views, one for the home score and one for the away
 * score, set once in the constructor.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binder.LayoutBinder;

public final class ConstraintScoreBinding implements LayoutBinder {
  public final ConstraintLayout root;
  
  public final TextView homeScore;
  
  public final TextView awayScore;

  public ConstraintScoreBinding(ConstraintLayout root, TextView homeScore, TextView awayScore) {
    this.root = root;
    this.homeScore = homeScore;
    this.awayScore = awayScore;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
