/*
 * Mirrors the team1 row for team2: a LinearLayout root with scorer name and goal time TextViews,
 * built by inflate and resolved by bind, which yields the binding only when both are present and
 * otherwise throws NullPointerException with the missing id's resource name.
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
 * Binding for res/layout/view_widget_soccer_goal_scorers_item_team2.xml: its root and every view with an id (fields in name order).
 */
public final class ViewWidgetSoccerGoalScorersItemTeam2Binding implements LayoutBinder {
  private final LinearLayout rootView;

  public final TextView team2GoalScorer;

  public final TextView team2GoalTime;

  public ViewWidgetSoccerGoalScorersItemTeam2Binding(LinearLayout rootView, TextView team2GoalScorer, TextView team2GoalTime) {
    this.rootView = rootView;
    this.team2GoalScorer = team2GoalScorer;
    this.team2GoalTime = team2GoalTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the row is inflated without container layout params and stays detached
   * until the caller adds it.
   */
  public static ViewWidgetSoccerGoalScorersItemTeam2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating detached lets the parent supply layout params; addView follows only for
   * attachToParent true, which then requires a non-null parent.
   */
  public static ViewWidgetSoccerGoalScorersItemTeam2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_widget_soccer_goal_scorers_item_team2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so after a break it names the view that was missing.
   */
  public static ViewWidgetSoccerGoalScorersItemTeam2Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.team2_goal_scorer;
      TextView team2GoalScorer = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (team2GoalScorer == null) {
        break missingId;
      }

      // Reached only when team2_goal_scorer was found; a missing time view is reported as
      // team2_goal_time.
      id = R.id.team2_goal_time;
      TextView team2GoalTime = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (team2GoalTime == null) {
        break missingId;
      }

      // Casting needs the row root to be a LinearLayout.
      return new ViewWidgetSoccerGoalScorersItemTeam2Binding((LinearLayout) rootView, team2GoalScorer, team2GoalTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
