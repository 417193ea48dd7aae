/*
 * Wraps the inflated play-in final vertical layout. bind looks up ten child views by id under the
 * given root, stops at the first one it cannot find and throws with that id's resource name, and
 * otherwise passes them all to the constructor. Both inflate overloads inflate the layout resource
 * and then call bind, so every instance that does not come from the constructor goes through the
 * same lookups. Six getters return four of the text views under second names. Code using either
 * the fields or the getters therefore touches the same view objects.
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
 * Binding for res/layout/layout_bracket_play_in_final_vertical.xml: its root and every view with an id (fields in name order).
 */
public final class LayoutBracketPlayInFinalVerticalBinding implements LayoutBinder {
  private final ConstraintLayout rootView;

  public final ImageView advanceTeam1EastCrest;

  public final TextView advanceTeam1EastName;

  public final ImageView advanceTeam1WestCrest;

  public final TextView advanceTeam1WestName;

  public final ImageView advanceTeam2EastCrest;

  public final TextView advanceTeam2EastName;

  public final ImageView advanceTeam2WestCrest;

  public final TextView advanceTeam2WestName;

  public final TextView conferenceTextEast;

  public final TextView conferenceTextWest;

  /**
   * Only stores references. Nothing is looked up or checked here, so a caller building the binding
   * directly must pass views from the matching layout, and null arguments are not rejected.
   */
  public LayoutBracketPlayInFinalVerticalBinding(ConstraintLayout rootView, ImageView advanceTeam1EastCrest, TextView advanceTeam1EastName, ImageView advanceTeam1WestCrest, TextView advanceTeam1WestName, ImageView advanceTeam2EastCrest, TextView advanceTeam2EastName, ImageView advanceTeam2WestCrest, TextView advanceTeam2WestName, TextView conferenceTextEast, TextView conferenceTextWest) {
    this.rootView = rootView;
    this.advanceTeam1EastCrest = advanceTeam1EastCrest;
    this.advanceTeam1EastName = advanceTeam1EastName;
    this.advanceTeam1WestCrest = advanceTeam1WestCrest;
    this.advanceTeam1WestName = advanceTeam1WestName;
    this.advanceTeam2EastCrest = advanceTeam2EastCrest;
    this.advanceTeam2EastName = advanceTeam2EastName;
    this.advanceTeam2WestCrest = advanceTeam2WestCrest;
    this.advanceTeam2WestName = advanceTeam2WestName;
    this.conferenceTextEast = conferenceTextEast;
    this.conferenceTextWest = conferenceTextWest;
  }

  // ---- the same views under the names the playoffs bracket view uses ----

  public TextView getPlayInfFinalVerticalSeedWestL() {
    // Returns the field's object itself, so text set through this getter shows in
    // conferenceTextWest and the reverse. getPlayInFinalVerticalSeedEastL below does the same for
    // conferenceTextEast.
    return conferenceTextWest;
  }

  public TextView getPlayInFinalVerticalSeedEastL() {
    return conferenceTextEast;
  }

  public TextView getPlayInfFinalVerticalSeedNameWestL() {
    // The two West name getters return advanceTeam1WestName and advanceTeam2WestName, and the East
    // pair returns the matching East fields. The four crest image views have no getter of this
    // kind and are reached only through their fields.
    return advanceTeam1WestName;
  }

  public TextView getPlayInFinalVerticalSeedNameWestR() {
    return advanceTeam2WestName;
  }

  public TextView getPlayInFinalVerticalSeedNameEastL() {
    return advanceTeam1EastName;
  }

  public TextView getPlayInFinalVerticalSeedNameEastR() {
    return advanceTeam2EastName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutBracketPlayInFinalVerticalBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a view group itself.
    return inflate(inflater, null, false);
  }

  public static LayoutBracketPlayInFinalVerticalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with false lets the inflater build layout params for that parent
    // while leaving attachment to the next step. When attachToParent is true the parent must not
    // be null, or parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_bracket_play_in_final_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after addView. If a view is missing, the exception is thrown while the root
    // is already inside the parent.
    return bind(root);
  }

  /**
   * id is set before each lookup, so after a break it names the view that was missing.
   */
  public static LayoutBracketPlayInFinalVerticalBinding bind(View rootView) {
    // Example: if advance_team1_west_crest is absent, the first two lookups succeed, the third
    // returns null, and the break leaves id holding R.id.advance_team1_west_crest for the message
    // below.
    int id;
    missingId: {
      id = R.id.advance_team1_east_crest;
      // A view that has this id but is not an ImageView fails the cast with ClassCastException
      // instead of being reported as missing.
      ImageView advanceTeam1EastCrest = (ImageView) FlowUtils.findChildViewById(rootView, id);
      if (advanceTeam1EastCrest == null) {
        break missingId;
      }

      id = R.id.advance_team1_east_name;
      TextView advanceTeam1EastName = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (advanceTeam1EastName == null) {
        break missingId;
      }

      id = R.id.advance_team1_west_crest;
      ImageView advanceTeam1WestCrest = (ImageView) FlowUtils.findChildViewById(rootView, id);
      if (advanceTeam1WestCrest == null) {
        break missingId;
      }

      id = R.id.advance_team1_west_name;
      TextView advanceTeam1WestName = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (advanceTeam1WestName == null) {
        break missingId;
      }

      id = R.id.advance_team2_east_crest;
      ImageView advanceTeam2EastCrest = (ImageView) FlowUtils.findChildViewById(rootView, id);
      if (advanceTeam2EastCrest == null) {
        break missingId;
      }

      id = R.id.advance_team2_east_name;
      TextView advanceTeam2EastName = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (advanceTeam2EastName == null) {
        break missingId;
      }

      id = R.id.advance_team2_west_crest;
      ImageView advanceTeam2WestCrest = (ImageView) FlowUtils.findChildViewById(rootView, id);
      if (advanceTeam2WestCrest == null) {
        break missingId;
      }

      id = R.id.advance_team2_west_name;
      TextView advanceTeam2WestName = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (advanceTeam2WestName == null) {
        break missingId;
      }

      id = R.id.conference_text_east;
      TextView conferenceTextEast = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (conferenceTextEast == null) {
        break missingId;
      }

      id = R.id.conference_text_west;
      TextView conferenceTextWest = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (conferenceTextWest == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast requires the root passed to
      // bind to be a ConstraintLayout; any other root type throws ClassCastException here.
      return new LayoutBracketPlayInFinalVerticalBinding((ConstraintLayout) rootView, advanceTeam1EastCrest, advanceTeam1EastName, advanceTeam1WestCrest, advanceTeam1WestName, advanceTeam2EastCrest, advanceTeam2EastName, advanceTeam2WestCrest, advanceTeam2WestName, conferenceTextEast, conferenceTextWest);
    }
    // getResourceName returns the "package:type/entry" form, so the message ends in something like
    // ":id/advance_team1_west_crest".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
