/*
 * Wraps the baseball count widget layout: four ball circles, three strike circles, three out
 * circles and the three letter labels, all under a LinearLayout root. bind looks up the thirteen
 * ids in field order, first balls, then outs, then strikes, then labels. It throws on the first
 * one not found and otherwise passes all views to the constructor. The inflate overloads inflate
 * the layout and always finish through bind.
 */
package ag.sportradar.mobile.widgets.us.databinding;

import ag.sportradar.mobile.widgets.us.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.compose.text.FlowUtils;
import binder.LayoutBinder;

/**
 * Binding for res/layout/view_widget_score_mlb_balls_strikes_out.xml: its root and every view with an id (fields in name order).
 */
public final class ViewWidgetScoreMlbBallsStrikesOutBinding implements LayoutBinder {
  private final LinearLayout rootView;

  /**
   * The circle fields are plain View, so any view type with these ids is accepted. They come in
   * groups of four balls, three outs and three strikes, numbered from 1.
   */
  public final View circleBalls1;

  public final View circleBalls2;

  public final View circleBalls3;

  public final View circleBalls4;

  public final View circleOuts1;

  public final View circleOuts2;

  public final View circleOuts3;

  public final View circleStrikes1;

  public final View circleStrikes2;

  public final View circleStrikes3;

  public final TextView labelB;

  public final TextView labelO;

  public final TextView labelS;

  /**
   * Stores the thirteen references without checks. The parameter order must match the field order,
   * because every circle argument shares the type View, so a swap would not cause a compile error.
   */
  public ViewWidgetScoreMlbBallsStrikesOutBinding(LinearLayout rootView, View circleBalls1, View circleBalls2, View circleBalls3, View circleBalls4, View circleOuts1, View circleOuts2, View circleOuts3, View circleStrikes1, View circleStrikes2, View circleStrikes3, TextView labelB, TextView labelO, TextView labelS) {
    this.rootView = rootView;
    this.circleBalls1 = circleBalls1;
    this.circleBalls2 = circleBalls2;
    this.circleBalls3 = circleBalls3;
    this.circleBalls4 = circleBalls4;
    this.circleOuts1 = circleOuts1;
    this.circleOuts2 = circleOuts2;
    this.circleOuts3 = circleOuts3;
    this.circleStrikes1 = circleStrikes1;
    this.circleStrikes2 = circleStrikes2;
    this.circleStrikes3 = circleStrikes3;
    this.labelB = labelB;
    this.labelO = labelO;
    this.labelS = labelS;
  }

  @Override
  public LinearLayout getRoot() {
    // Unlike the bracket bindings, this root is a LinearLayout, and bind casts to that type.
    return rootView;
  }

  public static ViewWidgetScoreMlbBallsStrikesOutBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  public static ViewWidgetScoreMlbBallsStrikesOutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true it must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_widget_score_mlb_balls_strikes_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view is reported after any attach has already happened.
    return bind(root);
  }

  /**
   * id is set before each lookup, so after a break it names the view that was missing.
   */
  public static ViewWidgetScoreMlbBallsStrikesOutBinding bind(View rootView) {
    // Example: if circle_strikes3 is absent, the first nine lookups succeed and the tenth returns
    // null. id then names circle_strikes3, and the three label lookups never run.
    int id;
    missingId: {
      id = R.id.circle_balls1;
      // The cast to View cannot fail, so for the circles only a null result, meaning the id was
      // not found, stops bind.
      View circleBalls1 = (View) FlowUtils.findChildViewById(rootView, id);
      if (circleBalls1 == null) {
        break missingId;
      }

      id = R.id.circle_balls2;
      View circleBalls2 = (View) FlowUtils.findChildViewById(rootView, id);
      if (circleBalls2 == null) {
        break missingId;
      }

      id = R.id.circle_balls3;
      View circleBalls3 = (View) FlowUtils.findChildViewById(rootView, id);
      if (circleBalls3 == null) {
        break missingId;
      }

      id = R.id.circle_balls4;
      View circleBalls4 = (View) FlowUtils.findChildViewById(rootView, id);
      if (circleBalls4 == null) {
        break missingId;
      }

      id = R.id.circle_outs1;
      View circleOuts1 = (View) FlowUtils.findChildViewById(rootView, id);
      if (circleOuts1 == null) {
        break missingId;
      }

      id = R.id.circle_outs2;
      View circleOuts2 = (View) FlowUtils.findChildViewById(rootView, id);
      if (circleOuts2 == null) {
        break missingId;
      }

      id = R.id.circle_outs3;
      View circleOuts3 = (View) FlowUtils.findChildViewById(rootView, id);
      if (circleOuts3 == null) {
        break missingId;
      }

      id = R.id.circle_strikes1;
      View circleStrikes1 = (View) FlowUtils.findChildViewById(rootView, id);
      if (circleStrikes1 == null) {
        break missingId;
      }

      id = R.id.circle_strikes2;
      View circleStrikes2 = (View) FlowUtils.findChildViewById(rootView, id);
      if (circleStrikes2 == null) {
        break missingId;
      }

      id = R.id.circle_strikes3;
      View circleStrikes3 = (View) FlowUtils.findChildViewById(rootView, id);
      if (circleStrikes3 == null) {
        break missingId;
      }

      id = R.id.label_b;
      // The labels are cast to TextView, so a view of another type under label_b, label_o or
      // label_s throws ClassCastException instead of the missing-view exception.
      TextView labelB = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (labelB == null) {
        break missingId;
      }

      id = R.id.label_o;
      TextView labelO = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (labelO == null) {
        break missingId;
      }

      id = R.id.label_s;
      TextView labelS = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (labelS == null) {
        break missingId;
      }

      // Reached only when all thirteen views exist. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ViewWidgetScoreMlbBallsStrikesOutBinding((LinearLayout) rootView, circleBalls1, circleBalls2, circleBalls3, circleBalls4, circleOuts1, circleOuts2, circleOuts3, circleStrikes1, circleStrikes2, circleStrikes3, labelB, labelO, labelS);
    }
    // The message uses the full resource name of the missing id, for example one ending in
    // ":id/circle_strikes3" for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
