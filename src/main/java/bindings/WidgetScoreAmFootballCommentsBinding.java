/*
 * Inflates a layout with a ConstraintLayout root and gathers eight of its child views into public
 * final fields: four text views, an image view and three guidelines. Both inflate overloads
 * inflate without attaching, add the root to the parent themselves when asked, and then hand the
 * root to bind. bind looks up each id in turn under that root and builds the binding only when all
 * of them are found. The first missing id ends the lookup with a NullPointerException that names
 * that id's resource.
 */
package bindings;

import ag.sportradar.mobile.widgets.us.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import app.compose.text.FlowUtils;
import binder.LayoutBinder;

/**
 * Binding for res/layout/widget_score_am_football_comments.xml: its root and every view with an id (fields in name order).
 */
public final class WidgetScoreAmFootballCommentsBinding implements LayoutBinder {
  /**
   * This is the view bind received, cast to ConstraintLayout. It is exposed only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final TextView drivePlayDescription;

  public final TextView drivePlayGain;

  public final ImageView drivePlayIcon;

  public final TextView drivePlaySituationDownYfd;

  public final TextView drivePlaySituationLocation;

  public final Guideline guidelineDescription;

  public final Guideline guidelineGain;

  public final Guideline guidelineSituation;

  /**
   * Within this class, only bind calls the constructor, and only after every lookup has succeeded.
   * A binding built that way has no null view field.
   */
  public WidgetScoreAmFootballCommentsBinding(ConstraintLayout rootView, TextView drivePlayDescription, TextView drivePlayGain, ImageView drivePlayIcon, TextView drivePlaySituationDownYfd, TextView drivePlaySituationLocation, Guideline guidelineDescription, Guideline guidelineGain, Guideline guidelineSituation) {
    this.rootView = rootView;
    this.drivePlayDescription = drivePlayDescription;
    this.drivePlayGain = drivePlayGain;
    this.drivePlayIcon = drivePlayIcon;
    this.drivePlaySituationDownYfd = drivePlaySituationDownYfd;
    this.drivePlaySituationLocation = drivePlaySituationLocation;
    this.guidelineDescription = guidelineDescription;
    this.guidelineGain = guidelineGain;
    this.guidelineSituation = guidelineSituation;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WidgetScoreAmFootballCommentsBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflated root's own layout attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  public static WidgetScoreAmFootballCommentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is always inflated without attaching, and attaching is done by hand below. This way
    // bind receives the layout's root rather than the parent, which inflate with attachToRoot true
    // would return.
    View root = inflater.inflate(R.layout.widget_score_am_football_comments, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so after a break it names the view that was missing.
   */
  public static WidgetScoreAmFootballCommentsBinding bind(View rootView) {
    int id;
    // Leaving this block through break skips the return, so control falls through to the throw
    // with id still holding the failed lookup.
    missingId: {
      id = R.id.drive_play_description;
      TextView drivePlayDescription = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (drivePlayDescription == null) {
        break missingId;
      }

      id = R.id.drive_play_gain;
      TextView drivePlayGain = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (drivePlayGain == null) {
        break missingId;
      }

      id = R.id.drive_play_icon;
      ImageView drivePlayIcon = (ImageView) FlowUtils.findChildViewById(rootView, id);
      if (drivePlayIcon == null) {
        break missingId;
      }

      id = R.id.drive_play_situation_down_yfd;
      TextView drivePlaySituationDownYfd = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (drivePlaySituationDownYfd == null) {
        break missingId;
      }

      id = R.id.drive_play_situation_location;
      TextView drivePlaySituationLocation = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (drivePlaySituationLocation == null) {
        break missingId;
      }

      id = R.id.guideline_description;
      Guideline guidelineDescription = (Guideline) FlowUtils.findChildViewById(rootView, id);
      if (guidelineDescription == null) {
        break missingId;
      }

      id = R.id.guideline_gain;
      Guideline guidelineGain = (Guideline) FlowUtils.findChildViewById(rootView, id);
      if (guidelineGain == null) {
        break missingId;
      }

      id = R.id.guideline_situation;
      Guideline guidelineSituation = (Guideline) FlowUtils.findChildViewById(rootView, id);
      if (guidelineSituation == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new WidgetScoreAmFootballCommentsBinding((ConstraintLayout) rootView, drivePlayDescription, drivePlayGain, drivePlayIcon, drivePlaySituationDownYfd, drivePlaySituationLocation, guidelineDescription, guidelineGain, guidelineSituation);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
