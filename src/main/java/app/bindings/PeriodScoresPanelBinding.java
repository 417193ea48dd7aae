/*
 * Holds a ConstraintLayout root, a second ConstraintLayout, three FrameLayouts named left, right
 * and bottom, and a PeriodScoresView, all assigned once in the constructor.
 */
package app.bindings;

import ag.sportradar.mobile.widgets.us.ui.score.views.PeriodScoresView;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import binder.LayoutBinder;

public final class PeriodScoresPanelBinding implements LayoutBinder {
  public final ConstraintLayout root;
  
  public final ConstraintLayout contentLayout;
  
  public final FrameLayout leftFrame;
  
  public final FrameLayout rightFrame;
  
  public final PeriodScoresView periodScores;
  
  public final FrameLayout bottomFrame;

  /**
   * The three FrameLayout arguments share a type, so swapping left, right or bottom compiles
   * silently; periodScores sits between right and bottom.
   */
  public PeriodScoresPanelBinding(ConstraintLayout root, ConstraintLayout contentLayout,
      FrameLayout leftFrame, FrameLayout rightFrame, PeriodScoresView periodScores,
      FrameLayout bottomFrame) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.periodScores = periodScores;
    this.bottomFrame = bottomFrame;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
