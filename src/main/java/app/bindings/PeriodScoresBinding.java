/*
 * Holds the thirteen views of the period scores layout, stored once by the constructor. Code
 * drawing a period table can then reach each team's crest and name, the row containers and the
 * separators directly. getRoot returns the root as a View.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binder.LayoutBinder;

/**
 * Views of widget_score_periods_layout that PeriodScoresView keeps: the two teams' crests and
 * names, the period name and score rows, the final-score rows and the two separators.
 */
public final class PeriodScoresBinding implements LayoutBinder {
  public final ConstraintLayout root;

  public final ImageView gameInfoCrestTeam1;

  public final ImageView gameInfoCrestTeam2;

  public final TextView gameInfoTeam1Name;

  public final TextView gameInfoTeam2Name;

  /**
   * Six LinearLayout row containers follow: the names and each team's scores, once for the periods
   * and once for the final column. Since all six share a type, swapping two of them in the
   * constructor call goes unnoticed by the compiler.
   */
  public final LinearLayout periodFinalNamesLayout;

  public final LinearLayout periodFinalScoresLayoutTeam1;

  public final LinearLayout periodFinalScoresLayoutTeam2;

  public final LinearLayout periodNamesLayout;

  public final LinearLayout periodScoresLayoutTeam1;

  public final LinearLayout periodScoresLayoutTeam2;

  public final View periodSeparator;

  public final View periodSeparatorFinal;

  /**
   * Parameters come in the same order as the fields and are assigned directly, with no null
   * checks.
   */
  public PeriodScoresBinding(ConstraintLayout root, ImageView gameInfoCrestTeam1,
      ImageView gameInfoCrestTeam2, TextView gameInfoTeam1Name, TextView gameInfoTeam2Name,
      LinearLayout periodFinalNamesLayout, LinearLayout periodFinalScoresLayoutTeam1,
      LinearLayout periodFinalScoresLayoutTeam2, LinearLayout periodNamesLayout,
      LinearLayout periodScoresLayoutTeam1, LinearLayout periodScoresLayoutTeam2,
      View periodSeparator, View periodSeparatorFinal) {
    this.root = root;
    this.gameInfoCrestTeam1 = gameInfoCrestTeam1;
    this.gameInfoCrestTeam2 = gameInfoCrestTeam2;
    this.gameInfoTeam1Name = gameInfoTeam1Name;
    this.gameInfoTeam2Name = gameInfoTeam2Name;
    this.periodFinalNamesLayout = periodFinalNamesLayout;
    this.periodFinalScoresLayoutTeam1 = periodFinalScoresLayoutTeam1;
    this.periodFinalScoresLayoutTeam2 = periodFinalScoresLayoutTeam2;
    this.periodNamesLayout = periodNamesLayout;
    this.periodScoresLayoutTeam1 = periodScoresLayoutTeam1;
    this.periodScoresLayoutTeam2 = periodScoresLayoutTeam2;
    this.periodSeparator = periodSeparator;
    this.periodSeparatorFinal = periodSeparatorFinal;
  }

  /**
   * Returns the root field as a View. Callers that need it as a ConstraintLayout can read root
   * directly.
   */
  @Override
  public final View getRoot() {
    return root;
  }
}
