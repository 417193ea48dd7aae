/*
 * Binds the game-info section: a LinearLayout root holding the info, more, goal-scorers and
 * stadium LinearLayouts plus a PeriodScoresView. It is inflated on its own through inflate or,
 * inside the score widget, bound by WidgetScoreBinding.bind to the view found under game_info; in
 * both cases bind resolves the five ids in name order and throws NullPointerException naming the
 * first absent one.
 */
package databinding;

import ag.sportradar.mobile.widgets.us.R;
import ag.sportradar.mobile.widgets.us.ui.score.views.PeriodScoresView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import app.compose.text.FlowUtils;
import binder.LayoutBinder;

/**
 * Binding for res/layout/widget_score_game_info_layout.xml: its root and every view with an id (fields in name order).
 */
public final class WidgetScoreGameInfoLayoutBinding implements LayoutBinder {
  /**
   * In the nested case this is the very game_info view found in the parent tree, cast to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final LinearLayout gameInfoLayout;

  public final LinearLayout gameInfoMore;

  public final LinearLayout goalScorersLayout;

  public final PeriodScoresView periodScores;

  public final LinearLayout stadiumInfoLayout;

  public WidgetScoreGameInfoLayoutBinding(LinearLayout rootView, LinearLayout gameInfoLayout, LinearLayout gameInfoMore, LinearLayout goalScorersLayout, PeriodScoresView periodScores, LinearLayout stadiumInfoLayout) {
    this.rootView = rootView;
    this.gameInfoLayout = gameInfoLayout;
    this.gameInfoMore = gameInfoMore;
    this.goalScorersLayout = goalScorersLayout;
    this.periodScores = periodScores;
    this.stadiumInfoLayout = stadiumInfoLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the section with no parent; the caller attaches getRoot() where needed.
   */
  public static WidgetScoreGameInfoLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetScoreGameInfoLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_score_game_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so after a break it names the view that was missing.
   */
  public static WidgetScoreGameInfoLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.game_info_layout;
      LinearLayout gameInfoLayout = (LinearLayout) FlowUtils.findChildViewById(rootView, id);
      if (gameInfoLayout == null) {
        break missingId;
      }

      id = R.id.game_info_more;
      LinearLayout gameInfoMore = (LinearLayout) FlowUtils.findChildViewById(rootView, id);
      if (gameInfoMore == null) {
        break missingId;
      }

      id = R.id.goal_scorers_layout;
      LinearLayout goalScorersLayout = (LinearLayout) FlowUtils.findChildViewById(rootView, id);
      if (goalScorersLayout == null) {
        break missingId;
      }

      id = R.id.period_scores;
      // The cast requires the layout to use PeriodScoresView for period_scores; a plain view there
      // throws ClassCastException, not the missing-view error.
      PeriodScoresView periodScores = (PeriodScoresView) FlowUtils.findChildViewById(rootView, id);
      if (periodScores == null) {
        break missingId;
      }

      id = R.id.stadium_info_layout;
      LinearLayout stadiumInfoLayout = (LinearLayout) FlowUtils.findChildViewById(rootView, id);
      if (stadiumInfoLayout == null) {
        break missingId;
      }

      // This cast on rootView is why the game_info view passed from WidgetScoreBinding must be a
      // LinearLayout.
      return new WidgetScoreGameInfoLayoutBinding((LinearLayout) rootView, gameInfoLayout, gameInfoMore, goalScorersLayout, periodScores, stadiumInfoLayout);
    }
    // Example: with period_scores absent, id holds R.id.period_scores and the message ends in
    // <package>:id/period_scores; stadium_info_layout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
