/*
 * Binds the goal-scorers layout: a ConstraintLayout root with two LinearLayout columns, one per
 * team. bind requires the scorers barrier, team1 and team2 ids in that order, keeps only the two
 * columns, and throws NullPointerException naming the first id it cannot find.
 */
package databinding;

import ag.sportradar.mobile.widgets.us.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.compose.text.FlowUtils;
import binder.LayoutBinder;

/**
 * Binding for res/layout/view_widget_soccer_goal_scorers.xml: its root and the two teams' scorer
 * columns (the barrier is only required to exist).
 */
public final class ViewWidgetSoccerGoalScorersBinding implements LayoutBinder {
  private final ConstraintLayout rootView;

  public final LinearLayout team1Layout;

  public final LinearLayout team2Layout;

  public ViewWidgetSoccerGoalScorersBinding(ConstraintLayout rootView, LinearLayout team1Layout, LinearLayout team2Layout) {
    this.rootView = rootView;
    this.team1Layout = team1Layout;
    this.team2Layout = team2Layout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate here, with no single-argument form, so callers always pass a parent,
   * which must be non-null when attachToParent is true; the view is added by hand after inflating
   * detached.
   */
  public static ViewWidgetSoccerGoalScorersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_widget_soccer_goal_scorers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so after a break it names the view that was missing.
   */
  public static ViewWidgetSoccerGoalScorersBinding bind(View rootView) {
    int id;
    missingId: {
      // The barrier is looked up only so its absence stops binding; the found view is not kept in
      // a field.
      id = R.id.scorers_barrier;
      if (FlowUtils.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.scorers_team1;
      LinearLayout team1Layout = (LinearLayout) FlowUtils.findChildViewById(rootView, id);
      if (team1Layout == null) {
        break missingId;
      }

      id = R.id.scorers_team2;
      LinearLayout team2Layout = (LinearLayout) FlowUtils.findChildViewById(rootView, id);
      if (team2Layout == null) {
        break missingId;
      }

      // Casting needs the root to be a ConstraintLayout.
      return new ViewWidgetSoccerGoalScorersBinding((ConstraintLayout) rootView, team1Layout, team2Layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
