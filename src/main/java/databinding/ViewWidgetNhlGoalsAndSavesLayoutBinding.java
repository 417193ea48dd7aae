/*
 * Holds the two RecyclerView children of the goals-and-saves layout behind one object: inflate
 * builds the view tree, then bind finds team1 and team2 under its root and returns them with the
 * root, and a missing child ends binding with a NullPointerException naming that child's resource.
 */
package databinding;

import ag.sportradar.mobile.widgets.us.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.compose.text.FlowUtils;
import binder.LayoutBinder;

/**
 * Binding for res/layout/view_widget_nhl_goals_and_saves_layout.xml: its root and every view with an id (fields in name order).
 */
public final class ViewWidgetNhlGoalsAndSavesLayoutBinding implements LayoutBinder {
  /**
   * The inflated layout's top view, which bind casts to LinearLayout and getRoot hands out.
   */
  private final LinearLayout rootView;

  public final RecyclerView team1;

  public final RecyclerView team2;

  public ViewWidgetNhlGoalsAndSavesLayoutBinding(LinearLayout rootView, RecyclerView team1, RecyclerView team2) {
    this.rootView = rootView;
    this.team1 = team1;
    this.team2 = team2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewWidgetNhlGoalsAndSavesLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then adds the view
   * itself when asked; attachToParent true needs a non-null parent.
   */
  public static ViewWidgetNhlGoalsAndSavesLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_widget_nhl_goals_and_saves_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so after a break it names the view that was missing.
   */
  public static ViewWidgetNhlGoalsAndSavesLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.team1;
      RecyclerView team1 = (RecyclerView) FlowUtils.findChildViewById(rootView, id);
      if (team1 == null) {
        break missingId;
      }

      id = R.id.team2;
      RecyclerView team2 = (RecyclerView) FlowUtils.findChildViewById(rootView, id);
      if (team2 == null) {
        break missingId;
      }

      return new ViewWidgetNhlGoalsAndSavesLayoutBinding((LinearLayout) rootView, team1, team2);
    }
    // Example: team1 found and team2 missing leaves id at R.id.team2, so the message ends with
    // <package>:id/team2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
