/*
 * Wraps the single play-in final layout: a winner row of crest, name and position, an
 * advancing-team label, a separator, and an included bracket section that gets its own nested
 * LayoutBracketBinding. bind looks up the six ids in order and fails with the name of the first
 * one missing. For the included section, bind also calls LayoutBracketBinding.bind on the found
 * view, so that section's children are checked at the same time.
 */
package ag.sportradar.mobile.widgets.us.databinding;

import ag.sportradar.mobile.widgets.us.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.compose.text.FlowUtils;
import binder.LayoutBinder;

/**
 * Binding for res/layout/layout_bracket_playin_final_single.xml: its root and every view with an id (fields in name order).
 */
public final class LayoutBracketPlayinFinalSingleBinding implements LayoutBinder {
  private final ConstraintLayout rootView;

  public final TextView advancingTeam;

  /**
   * A nested binding, not a view; its getRoot() returns the view found under R.id.layout_bracket.
   */
  public final LayoutBracketBinding layoutBracket;

  public final View separator;

  public final ImageView winnerCrest;

  public final TextView winnerName;

  public final TextView winnerPosition;

  /**
   * Stores references only. The caller must supply layoutBracket already bound to the included
   * view for the fields to match one view tree.
   */
  public LayoutBracketPlayinFinalSingleBinding(ConstraintLayout rootView, TextView advancingTeam, LayoutBracketBinding layoutBracket, View separator, ImageView winnerCrest, TextView winnerName, TextView winnerPosition) {
    this.rootView = rootView;
    this.advancingTeam = advancingTeam;
    this.layoutBracket = layoutBracket;
    this.separator = separator;
    this.winnerCrest = winnerCrest;
    this.winnerName = winnerName;
    this.winnerPosition = winnerPosition;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutBracketPlayinFinalSingleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutBracketPlayinFinalSingleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step. Attachment happens through addView when
    // the flag is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bracket_playin_final_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so after a break it names the view that was missing.
   */
  public static LayoutBracketPlayinFinalSingleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.advancing_team;
      TextView advancingTeam = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (advancingTeam == null) {
        break missingId;
      }

      id = R.id.layout_bracket;
      // This lookup is not cast because the found view is only handed to
      // LayoutBracketBinding.bind. That call can throw its own missing-view exception, naming an
      // id inside the included layout rather than one of this binding's ids.
      View layoutBracketView = FlowUtils.findChildViewById(rootView, id);
      if (layoutBracketView == null) {
        break missingId;
      }
      LayoutBracketBinding layoutBracket = LayoutBracketBinding.bind(layoutBracketView);

      id = R.id.separator;
      View separator = (View) FlowUtils.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.winner_crest;
      ImageView winnerCrest = (ImageView) FlowUtils.findChildViewById(rootView, id);
      if (winnerCrest == null) {
        break missingId;
      }

      id = R.id.winner_name;
      TextView winnerName = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (winnerName == null) {
        break missingId;
      }

      id = R.id.winner_position;
      TextView winnerPosition = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (winnerPosition == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout. Any other type throws
      // ClassCastException after all six lookups succeed.
      return new LayoutBracketPlayinFinalSingleBinding((ConstraintLayout) rootView, advancingTeam, layoutBracket, separator, winnerCrest, winnerName, winnerPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
