/*
 * Binds the layout_bracket_final layout: a nested bracket plus the season year and the winner's
 * crest and name. inflate and bind follow the same steps as the bracket binding. The difference is
 * that the layout_bracket child is itself bound through LayoutBracketBinding.bind before the
 * remaining ids are checked.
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
 * Binding for res/layout/layout_bracket_final.xml: its root and every view with an id (fields in name order).
 */
public final class LayoutBracketFinalBinding implements LayoutBinder {
  private final ConstraintLayout rootView;

  /**
   * This is a binding, not a view; its getRoot is the layout_bracket child of this root.
   */
  public final LayoutBracketBinding layoutBracket;

  public final TextView seasonYear;

  public final ImageView winnerCrest;

  public final TextView winnerName;

  public LayoutBracketFinalBinding(ConstraintLayout rootView, LayoutBracketBinding layoutBracket, TextView seasonYear, ImageView winnerCrest, TextView winnerName) {
    this.rootView = rootView;
    this.layoutBracket = layoutBracket;
    this.seasonYear = seasonYear;
    this.winnerCrest = winnerCrest;
    this.winnerName = winnerName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutBracketFinalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutBracketFinalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. The returned binding's root is always the
    // inflated view, not the parent.
    View root = inflater.inflate(R.layout.layout_bracket_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so after a break it names the view that was missing.
   */
  public static LayoutBracketFinalBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.layout_bracket;
      View layoutBracketView = FlowUtils.findChildViewById(rootView, id);
      if (layoutBracketView == null) {
        break missingId;
      }
      // If a view inside the nested bracket is absent, this call throws with the inner id, before
      // season_year or the winner views are looked up.
      LayoutBracketBinding layoutBracket = LayoutBracketBinding.bind(layoutBracketView);

      id = R.id.season_year;
      TextView seasonYear = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (seasonYear == null) {
        break missingId;
      }

      id = R.id.winner_crest;
      ImageView winnerCrest = (ImageView) FlowUtils.findChildViewById(rootView, id);
      if (winnerCrest == null) {
        break missingId;
      }

      id = R.id.winner_name;
      TextView winnerName = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (winnerName == null) {
        break missingId;
      }

      return new LayoutBracketFinalBinding((ConstraintLayout) rootView, layoutBracket, seasonYear, winnerCrest, winnerName);
    }
    // Reached only through a break, with id naming the first of this layout's own ids that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
