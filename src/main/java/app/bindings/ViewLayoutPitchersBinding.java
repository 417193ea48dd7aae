/*
 * Inflates or binds view_layout_pitchers and keeps handles to its twenty-three views besides the
 * root. inflate turns the layout resource into a view tree and passes it to bind. bind looks up
 * each child by id in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that names that view's resource. Only when every lookup succeeds does bind
 * build the binding. Code that already holds an inflated tree can call bind directly.
 */
package app.bindings;

import ag.sportradar.mobile.widgets.us.R;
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
 * Binding for res/layout/view_layout_pitchers.xml: its root and every view with an id (fields in name order).
 */
public final class ViewLayoutPitchersBinding implements LayoutBinder {
  /**
   * Private, so it is exposed only through getRoot. bind passes the same object as layoutPitchers.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout layoutPitchers;

  public final TextView savingsPlayerName;

  public final TextView savingsPlayerPosition;

  public final TextView savingsPlayerStats;

  public final TextView savingsPlayerTitle;

  public final View separator1Pitchers;

  public final View separator2Pitchers;

  public final View separator3Pitchers;

  public final View separator4Pitchers;

  public final View separator6Pitchers;

  public final View separator7Pitchers;

  public final ImageView team1PlayerImage;

  public final FrameLayout team1PlayerImageBg;

  public final TextView team1PlayerName;

  public final TextView team1PlayerPosition;

  public final TextView team1Stats;

  public final TextView team1Status;

  public final ImageView team2PlayerImage;

  public final FrameLayout team2PlayerImageBg;

  public final TextView team2PlayerName;

  public final TextView team2PlayerPosition;

  public final TextView team2Stats;

  public final TextView team2Status;

  /**
   * Takes the root and the twenty-three children in field order. bind, the caller shown, passes
   * the root twice: as rootView and as layoutPitchers.
   */
  public ViewLayoutPitchersBinding(ConstraintLayout rootView, ConstraintLayout layoutPitchers, TextView savingsPlayerName, TextView savingsPlayerPosition, TextView savingsPlayerStats, TextView savingsPlayerTitle, View separator1Pitchers, View separator2Pitchers, View separator3Pitchers, View separator4Pitchers, View separator6Pitchers, View separator7Pitchers, ImageView team1PlayerImage, FrameLayout team1PlayerImageBg, TextView team1PlayerName, TextView team1PlayerPosition, TextView team1Stats, TextView team1Status, ImageView team2PlayerImage, FrameLayout team2PlayerImageBg, TextView team2PlayerName, TextView team2PlayerPosition, TextView team2Stats, TextView team2Status) {
    this.rootView = rootView;
    this.layoutPitchers = layoutPitchers;
    this.savingsPlayerName = savingsPlayerName;
    this.savingsPlayerPosition = savingsPlayerPosition;
    this.savingsPlayerStats = savingsPlayerStats;
    this.savingsPlayerTitle = savingsPlayerTitle;
    this.separator1Pitchers = separator1Pitchers;
    this.separator2Pitchers = separator2Pitchers;
    this.separator3Pitchers = separator3Pitchers;
    this.separator4Pitchers = separator4Pitchers;
    this.separator6Pitchers = separator6Pitchers;
    this.separator7Pitchers = separator7Pitchers;
    this.team1PlayerImage = team1PlayerImage;
    this.team1PlayerImageBg = team1PlayerImageBg;
    this.team1PlayerName = team1PlayerName;
    this.team1PlayerPosition = team1PlayerPosition;
    this.team1Stats = team1Stats;
    this.team1Status = team1Status;
    this.team2PlayerImage = team2PlayerImage;
    this.team2PlayerImageBg = team2PlayerImageBg;
    this.team2PlayerName = team2PlayerName;
    this.team2PlayerPosition = team2PlayerPosition;
    this.team2Stats = team2Stats;
    this.team2Status = team2Status;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. Without a parent, the inflater builds no
   * LayoutParams for the root from its layout_ attributes.
   */
  public static ViewLayoutPitchersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, or the addView call below fails.
   */
  public static ViewLayoutPitchersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout's own root, which bind
    // needs. Inflating with attach true would return parent instead. Passing parent still lets the
    // inflater give the root LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.view_layout_pitchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a complete binding or throws. If it throws when attachToParent was true,
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * id is set before each lookup, so after a break it names the view that was missing.
   */
  public static ViewLayoutPitchersBinding bind(View rootView) {
    // Assigned before every break. Java therefore treats it as definitely assigned after the
    // labelled block, where the error path reads it.
    int id;
    // A labelled block: any break jumps past the return to the error path below, so one throw site
    // serves all twenty-two lookups.
    missingId: {
      // No lookup is made for this view: the root itself serves as layoutPitchers. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout layoutPitchers = (ConstraintLayout) rootView;

      // Lookups follow field order. For example, if both team1_stats and team2_status were
      // missing, only team1_stats would be reported, because the first break ends the search.
      id = R.id.savings_player_name;
      TextView savingsPlayerName = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (savingsPlayerName == null) {
        break missingId;
      }

      id = R.id.savings_player_position;
      TextView savingsPlayerPosition = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (savingsPlayerPosition == null) {
        break missingId;
      }

      id = R.id.savings_player_stats;
      TextView savingsPlayerStats = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (savingsPlayerStats == null) {
        break missingId;
      }

      id = R.id.savings_player_title;
      TextView savingsPlayerTitle = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (savingsPlayerTitle == null) {
        break missingId;
      }

      id = R.id.separator1_pitchers;
      // Separators are held as plain View, so any view type carrying this id is accepted. The
      // typed lookups instead throw ClassCastException when the id belongs to a view of another
      // type.
      View separator1Pitchers = (View) FlowUtils.findChildViewById(rootView, id);
      if (separator1Pitchers == null) {
        break missingId;
      }

      id = R.id.separator2_pitchers;
      View separator2Pitchers = (View) FlowUtils.findChildViewById(rootView, id);
      if (separator2Pitchers == null) {
        break missingId;
      }

      id = R.id.separator3_pitchers;
      View separator3Pitchers = (View) FlowUtils.findChildViewById(rootView, id);
      if (separator3Pitchers == null) {
        break missingId;
      }

      id = R.id.separator4_pitchers;
      View separator4Pitchers = (View) FlowUtils.findChildViewById(rootView, id);
      if (separator4Pitchers == null) {
        break missingId;
      }

      id = R.id.separator6_pitchers;
      View separator6Pitchers = (View) FlowUtils.findChildViewById(rootView, id);
      if (separator6Pitchers == null) {
        break missingId;
      }

      id = R.id.separator7_pitchers;
      View separator7Pitchers = (View) FlowUtils.findChildViewById(rootView, id);
      if (separator7Pitchers == null) {
        break missingId;
      }

      id = R.id.team1_player_image;
      ImageView team1PlayerImage = (ImageView) FlowUtils.findChildViewById(rootView, id);
      if (team1PlayerImage == null) {
        break missingId;
      }

      id = R.id.team1_player_image_bg;
      // The picture's background must be a FrameLayout or a subclass of it, or this cast throws
      // before the null check is reached.
      FrameLayout team1PlayerImageBg = (FrameLayout) FlowUtils.findChildViewById(rootView, id);
      if (team1PlayerImageBg == null) {
        break missingId;
      }

      id = R.id.team1_player_name;
      TextView team1PlayerName = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (team1PlayerName == null) {
        break missingId;
      }

      id = R.id.team1_player_position;
      TextView team1PlayerPosition = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (team1PlayerPosition == null) {
        break missingId;
      }

      id = R.id.team1_stats;
      TextView team1Stats = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (team1Stats == null) {
        break missingId;
      }

      id = R.id.team1_status;
      TextView team1Status = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (team1Status == null) {
        break missingId;
      }

      id = R.id.team2_player_image;
      ImageView team2PlayerImage = (ImageView) FlowUtils.findChildViewById(rootView, id);
      if (team2PlayerImage == null) {
        break missingId;
      }

      id = R.id.team2_player_image_bg;
      FrameLayout team2PlayerImageBg = (FrameLayout) FlowUtils.findChildViewById(rootView, id);
      if (team2PlayerImageBg == null) {
        break missingId;
      }

      id = R.id.team2_player_name;
      TextView team2PlayerName = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (team2PlayerName == null) {
        break missingId;
      }

      id = R.id.team2_player_position;
      TextView team2PlayerPosition = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (team2PlayerPosition == null) {
        break missingId;
      }

      id = R.id.team2_stats;
      TextView team2Stats = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (team2Stats == null) {
        break missingId;
      }

      id = R.id.team2_status;
      TextView team2Status = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (team2Status == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view. rootView is cast again here for the
      // rootView argument.
      return new ViewLayoutPitchersBinding((ConstraintLayout) rootView, layoutPitchers, savingsPlayerName, savingsPlayerPosition, savingsPlayerStats, savingsPlayerTitle, separator1Pitchers, separator2Pitchers, separator3Pitchers, separator4Pitchers, separator6Pitchers, separator7Pitchers, team1PlayerImage, team1PlayerImageBg, team1PlayerName, team1PlayerPosition, team1Stats, team1Status, team2PlayerImage, team2PlayerImageBg, team2PlayerName, team2PlayerPosition, team2Stats, team2Status);
    }
    // id still holds the lookup that failed. getResourceName turns it into the full
    // package:type/entry name for the message. This String may share the label's name because
    // labels and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to catch it. A layout
    // missing a required id fails at its first bind, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
