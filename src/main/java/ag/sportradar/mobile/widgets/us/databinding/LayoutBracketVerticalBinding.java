/*
 * Wraps the vertical bracket layout, which holds two team rows (top and bottom) of background
 * frame, crest, name, position and score, plus a ResultsView. bind looks up the eleven ids in a
 * fixed order: results first, then the bottom row, then the top row. It throws on the first id not
 * found and otherwise builds the binding from the views. Both inflate overloads create the view
 * tree and then go through bind.
 */
package ag.sportradar.mobile.widgets.us.databinding;

import ag.sportradar.mobile.widgets.us.R;
import ag.sportradar.mobile.widgets.us.ui.playoffs.views.ResultsView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.compose.text.FlowUtils;
import binder.LayoutBinder;

/**
 * Binding for res/layout/layout_bracket_vertical.xml: its root and every view with an id (fields in name order).
 */
public final class LayoutBracketVerticalBinding implements LayoutBinder {
  private final ConstraintLayout rootView;

  /**
   * ResultsView is a custom view type from the playoffs views package. bind's cast needs the view
   * with id results to be that class or a subclass.
   */
  public final ResultsView results;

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
   * Takes the views as given, with no lookup or null check. Each field keeps the object it was
   * handed for the life of the binding.
   */
  public LayoutBracketVerticalBinding(ConstraintLayout rootView, ResultsView results, FrameLayout teamBottomBg, ImageView teamBottomCrest, TextView teamBottomName, TextView teamBottomPosition, TextView teamBottomScore, FrameLayout teamTopBg, ImageView teamTopCrest, TextView teamTopName, TextView teamTopPosition, TextView teamTopScore) {
    this.rootView = rootView;
    this.results = results;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutBracketVerticalBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  public static LayoutBracketVerticalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With false here, the inflater uses the parent only for layout params, and the code below
    // attaches when asked. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_bracket_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported after the root is already in its
    // parent.
    return bind(root);
  }

  /**
   * id is set before each lookup, so after a break it names the view that was missing.
   */
  public static LayoutBracketVerticalBinding bind(View rootView) {
    // Order matters for the message: if team_bottom_bg and team_top_bg were both missing, the
    // first failing lookup is team_bottom_bg, because the bottom row is checked before the top
    // row.
    int id;
    missingId: {
      id = R.id.results;
      // A view under this id that is not a ResultsView throws ClassCastException at this cast
      // rather than being reported as missing.
      ResultsView results = (ResultsView) FlowUtils.findChildViewById(rootView, id);
      if (results == null) {
        break missingId;
      }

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

      // All eleven views were found. The root must be a ConstraintLayout or this cast throws.
      return new LayoutBracketVerticalBinding((ConstraintLayout) rootView, results, teamBottomBg, teamBottomCrest, teamBottomName, teamBottomPosition, teamBottomScore, teamTopBg, teamTopCrest, teamTopName, teamTopPosition, teamTopScore);
    }
    // getResourceName gives the "package:id/name" form, so a missing team_top_score yields a
    // message ending in ":id/team_top_score".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
