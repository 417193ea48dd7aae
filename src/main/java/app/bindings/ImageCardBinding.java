/*
 * Builds a team row holder: inflate creates the view tree and passes it to bind, which finds the
 * content layout, crest image and name text and throws if one is absent. The three getters return
 * caption, image and contentLayout under row-specific names.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ag.sportradar.mobile.widgets.us.R;
import binder.LayoutBinder;

public final class ImageCardBinding implements LayoutBinder {
  public final ConstraintLayout root;
  
  public final ConstraintLayout contentLayout;
  
  public final ImageView image;
  
  public final TextView caption;

  public ImageCardBinding(ConstraintLayout root, ConstraintLayout contentLayout,
      ImageView image, TextView caption) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.image = image;
    this.caption = caption;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /** The team row's names for the views: the name, the crest and the row itself. */
  public final TextView getTeamName() {
    return caption;
  }

  public final ImageView getTeamCrest() {
    return image;
  }

  public final ConstraintLayout getSpinnerItemParent() {
    return contentLayout;
  }

  /** Inflates a team row of the schedule widget's team selector (view_widget_schedule_spinner_team_item). */
  public static ImageCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root, which bind needs;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_widget_schedule_spinner_team_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up the row's views; a missing one throws with its id name. */
  public static ImageCardBinding bind(View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException instead of the missing-view message.
    ConstraintLayout root = (ConstraintLayout) rootView;
    ConstraintLayout contentLayout = rootView.findViewById(R.id.spinner_item_parent);
    ImageView image = rootView.findViewById(R.id.team_crest);
    TextView caption = rootView.findViewById(R.id.team_name);
    // Checks spinner_item_parent, team_crest, team_name in that order and keeps only the first
    // gap; with crest and name both absent it yields R.id.team_crest. Zero means nothing is
    // missing, as Android resource ids are never zero.
    int missing = contentLayout == null ? R.id.spinner_item_parent : image == null ? R.id.team_crest
        : caption == null ? R.id.team_name : 0;
    if (missing != 0) {
      String missingId = rootView.getResources().getResourceName(missing);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ImageCardBinding(root, contentLayout, image, caption);
  }
}
