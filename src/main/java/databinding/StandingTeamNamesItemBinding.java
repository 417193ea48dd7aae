/*
 * Binds the views of the standing_team_names_item layout to typed fields. inflate inflates the
 * layout without attaching it and hands the root to bind, which looks up each required child by
 * id. bind either returns a binding holding all six children plus the root, or throws an exception
 * naming the first id it could not find. The root must be a LinearLayout, because bind casts it.
 * The fields are set once in the constructor and never change.
 */
package databinding;

import ag.sportradar.mobile.widgets.us.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.compose.text.FlowUtils;
import binder.LayoutBinder;

/**
 * Binding for res/layout/standing_team_names_item.xml: its root and every view with an id (fields in name order).
 */
public final class StandingTeamNamesItemBinding implements LayoutBinder {
  private final LinearLayout rootView;

  public final ConstraintLayout namesItems;

  public final View separator;

  public final View teamColorLegend;

  public final ImageView teamCrest;

  public final TextView teamName;

  public final TextView teamOrderNumber;

  public StandingTeamNamesItemBinding(LinearLayout rootView, ConstraintLayout namesItems, View separator, View teamColorLegend, ImageView teamCrest, TextView teamName, TextView teamOrderNumber) {
    this.rootView = rootView;
    this.namesItems = namesItems;
    this.separator = separator;
    this.teamColorLegend = teamColorLegend;
    this.teamCrest = teamCrest;
    this.teamName = teamName;
    this.teamOrderNumber = teamOrderNumber;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StandingTeamNamesItemBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  public static StandingTeamNamesItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent so it gets that parent's layout params, but it is
    // not added yet; it is added below only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.standing_team_names_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so after a break it names the view that was missing.
   */
  public static StandingTeamNamesItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.names_items;
      ConstraintLayout namesItems = (ConstraintLayout) FlowUtils.findChildViewById(rootView, id);
      if (namesItems == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = (View) FlowUtils.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.team_color_legend;
      View teamColorLegend = (View) FlowUtils.findChildViewById(rootView, id);
      if (teamColorLegend == null) {
        break missingId;
      }

      id = R.id.team_crest;
      ImageView teamCrest = (ImageView) FlowUtils.findChildViewById(rootView, id);
      if (teamCrest == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.team_order_number;
      TextView teamOrderNumber = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (teamOrderNumber == null) {
        break missingId;
      }

      // This is reached only when all six lookups found a view; the cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new StandingTeamNamesItemBinding((LinearLayout) rootView, namesItems, separator, teamColorLegend, teamCrest, teamName, teamOrderNumber);
    }
    // getResourceName turns the id of the missing view into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
