/*
 * Binds a playoff pairing: a ConstraintLayout root with a ResultsView and, for each of a bottom
 * and a top team, a background frame, crest, name, position and score. bind resolves all eleven
 * children by id through FlowUtils.findChildViewById, stopping at the first null and throwing with
 * that id's resource name; only when all are found is the root cast and the binding built.
 */
package app.bindings;

import ag.sportradar.mobile.widgets.us.R;
import ag.sportradar.mobile.widgets.us.ui.playoffs.views.ResultsView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binder.LayoutBinder;
import app.compose.text.FlowUtils;

public final class PlayoffResultsBinding implements LayoutBinder {
  public final ConstraintLayout root;
  
  public final ResultsView resultsView;
  
  public final FrameLayout teamBottomBg;
  
  public final ImageView teamBottomCrest;
  
  public final TextView teamBottomName;
  
  public final TextView teamBottomPosition;
  
  public final TextView teamBottomScore;
  
  public final FrameLayout teamTopBg;
  
  public final ImageView teamTopCrest;
  
  public final TextView teamTopName;
  
  public final TextView teamTopPosition;
  
  public final TextView teamTopScore;

  /**
   * Bottom-team views come before top-team views, each group ordered background, crest, name,
   * position, score; many arguments share TextView, so a swap compiles silently.
   */
  public PlayoffResultsBinding(ConstraintLayout root, ResultsView resultsView,
      FrameLayout teamBottomBg, ImageView teamBottomCrest, TextView teamBottomName,
      TextView teamBottomPosition, TextView teamBottomScore, FrameLayout teamTopBg,
      ImageView teamTopCrest, TextView teamTopName, TextView teamTopPosition,
      TextView teamTopScore) {
    this.root = root;
    this.resultsView = resultsView;
    this.teamBottomBg = teamBottomBg;
    this.teamBottomCrest = teamBottomCrest;
    this.teamBottomName = teamBottomName;
    this.teamBottomPosition = teamBottomPosition;
    this.teamBottomScore = teamBottomScore;
    this.teamTopBg = teamTopBg;
    this.teamTopCrest = teamTopCrest;
    this.teamTopName = teamTopName;
    this.teamTopPosition = teamTopPosition;
    this.teamTopScore = teamTopScore;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static PlayoffResultsBinding bind(View rootView) {
    // Updated before every lookup, so whenever the block is left by break it holds the id of the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this block; the block ends in return, so the throw below
    // runs only after a break.
    missingId: {
      id = R.id.results;
      ResultsView resultsView = (ResultsView) FlowUtils.findChildViewById(rootView, id);
      if (resultsView == null) {
        break missingId;
      }

      // Bottom-team group, looked up in background, crest, name, position, score order.
      id = R.id.team_bottom_bg;
      FrameLayout teamBottomBg = (FrameLayout) FlowUtils.findChildViewById(rootView, id);
      if (teamBottomBg == null) {
        break missingId;
      }

      id = R.id.team_bottom_crest;
      ImageView teamBottomCrest = (ImageView) FlowUtils.findChildViewById(rootView, id);
      if (teamBottomCrest == null) {
        break missingId;
      }

      id = R.id.team_bottom_name;
      TextView teamBottomName = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (teamBottomName == null) {
        break missingId;
      }

      id = R.id.team_bottom_position;
      TextView teamBottomPosition = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (teamBottomPosition == null) {
        break missingId;
      }

      id = R.id.team_bottom_score;
      TextView teamBottomScore = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (teamBottomScore == null) {
        break missingId;
      }

      // Top-team group, same order as the bottom one; a missing top view is reported only once all
      // bottom views were found.
      id = R.id.team_top_bg;
      FrameLayout teamTopBg = (FrameLayout) FlowUtils.findChildViewById(rootView, id);
      if (teamTopBg == null) {
        break missingId;
      }

      id = R.id.team_top_crest;
      ImageView teamTopCrest = (ImageView) FlowUtils.findChildViewById(rootView, id);
      if (teamTopCrest == null) {
        break missingId;
      }

      id = R.id.team_top_name;
      TextView teamTopName = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (teamTopName == null) {
        break missingId;
      }

      id = R.id.team_top_position;
      TextView teamTopPosition = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (teamTopPosition == null) {
        break missingId;
      }

      id = R.id.team_top_score;
      TextView teamTopScore = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (teamTopScore == null) {
        break missingId;
      }

      // The root is cast only here, so a non-ConstraintLayout root throws ClassCastException after
      // all eleven lookups pass.
      return new PlayoffResultsBinding((ConstraintLayout) rootView, resultsView, teamBottomBg,
          teamBottomCrest, teamBottomName, teamBottomPosition, teamBottomScore, teamTopBg,
          teamTopCrest, teamTopName, teamTopPosition, teamTopScore);
    }
    // Trace: results and team_bottom_bg found, team_bottom_crest null, so id was set to
    // R.id.team_bottom_crest and the message names that resource; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
