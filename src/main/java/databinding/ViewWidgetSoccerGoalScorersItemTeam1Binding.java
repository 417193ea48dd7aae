/*
 * Wraps one team1 scorer row: a LinearLayout root holding the scorer name and goal time TextViews.
 * inflate builds the row and bind resolves both TextViews, creating the binding only when each is
 * present and otherwise throwing a NullPointerException carrying the missing view's resource name.
 */
package databinding;

import ag.sportradar.mobile.widgets.us.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.compose.text.FlowUtils;
import binder.LayoutBinder;

/**
 * Binding for res/layout/view_widget_soccer_goal_scorers_item_team1.xml: its root and every view with an id (fields in name order).
 */
public final class ViewWidgetSoccerGoalScorersItemTeam1Binding implements LayoutBinder {
  private final LinearLayout rootView;

  public final TextView team1GoalScorer;

  public final TextView team1GoalTime;

  public ViewWidgetSoccerGoalScorersItemTeam1Binding(LinearLayout rootView, TextView team1GoalScorer, TextView team1GoalTime) {
    this.rootView = rootView;
    this.team1GoalScorer = team1GoalScorer;
    this.team1GoalTime = team1GoalTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row gets no layout params from a container and is not attached
   * anywhere.
   */
  public static ViewWidgetSoccerGoalScorersItemTeam1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; inflating detached lets the parent supply
   * layout params while addView runs here only when asked.
   */
  public static ViewWidgetSoccerGoalScorersItemTeam1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_widget_soccer_goal_scorers_item_team1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so after a break it names the view that was missing.
   */
  public static ViewWidgetSoccerGoalScorersItemTeam1Binding bind(View rootView) {
    int id;
    missingId: {
      // The scorer is resolved first, so if both TextViews are absent the error names
      // team1_goal_scorer.
      id = R.id.team1_goal_scorer;
      TextView team1GoalScorer = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (team1GoalScorer == null) {
        break missingId;
      }

      id = R.id.team1_goal_time;
      TextView team1GoalTime = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (team1GoalTime == null) {
        break missingId;
      }

      return new ViewWidgetSoccerGoalScorersItemTeam1Binding((LinearLayout) rootView, team1GoalScorer, team1GoalTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
