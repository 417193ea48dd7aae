/*
 * Gives typed access to the not-started score layout: its FrameLayout root, the LinearLayout
 * inside it and the date and time TextViews. inflate creates the tree and passes it to bind, which
 * looks the three views up by id in a fixed order and builds the binding only once all are found;
 * WidgetScoreBinding also calls bind directly on the view it finds under
 * widget_score_match_not_started.
 */
package databinding;

import ag.sportradar.mobile.widgets.us.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.compose.text.FlowUtils;
import binder.LayoutBinder;

/**
 * Binding for res/layout/view_widget_score_layout_match_not_started.xml: its root and every view with an id (fields in name order).
 */
public final class ViewWidgetScoreLayoutMatchNotStartedBinding implements LayoutBinder {
  private final FrameLayout rootView;

  public final LinearLayout matchNotStartedLayout;

  public final TextView preMatchDate;

  public final TextView preMatchTime;

  /**
   * Stores the views as given without checks; bind is the path that verifies none are null.
   */
  public ViewWidgetScoreLayoutMatchNotStartedBinding(FrameLayout rootView, LinearLayout matchNotStartedLayout, TextView preMatchDate, TextView preMatchTime) {
    this.rootView = rootView;
    this.matchNotStartedLayout = matchNotStartedLayout;
    this.preMatchDate = preMatchDate;
    this.preMatchTime = preMatchTime;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewWidgetScoreLayoutMatchNotStartedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the parent only supplies layout params, and adds the view only when
   * attachToParent is true, which then needs a non-null parent.
   */
  public static ViewWidgetScoreLayoutMatchNotStartedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_widget_score_layout_match_not_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so after a break it names the view that was missing.
   */
  public static ViewWidgetScoreLayoutMatchNotStartedBinding bind(View rootView) {
    int id;
    // Lookups go in name order, so when several views are absent only the first in that order is
    // reported.
    missingId: {
      id = R.id.match_not_started_layout;
      LinearLayout matchNotStartedLayout = (LinearLayout) FlowUtils.findChildViewById(rootView, id);
      if (matchNotStartedLayout == null) {
        break missingId;
      }

      id = R.id.pre_match_date;
      TextView preMatchDate = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (preMatchDate == null) {
        break missingId;
      }

      id = R.id.pre_match_time;
      TextView preMatchTime = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (preMatchTime == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new ViewWidgetScoreLayoutMatchNotStartedBinding((FrameLayout) rootView, matchNotStartedLayout, preMatchDate, preMatchTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
