/*
 * Collects the score widget's views, including the last-play and pitch views, the match status,
 * tabs and both teams' timeouts, behind one object rooted in a LinearLayout. inflate creates the
 * tree and hands it to bind, which checks each id in name order and stops at the first that is
 * absent by throwing NullPointerException with its resource name. Two ids, game_info and
 * widget_score_match_not_started, point at included layouts: bind wraps them in their own binding
 * classes, so their inner views must also be present or that nested bind throws first.
 */
package databinding;

import ag.sportradar.mobile.widgets.us.R;
import ag.sportradar.mobile.widgets.us.ui.score.views.MatchStatusView;
import ag.sportradar.mobile.widgets.us.ui.score.views.TabsView;
import ag.sportradar.mobile.widgets.us.ui.score.views.TimeoutsView;
import ag.sportradar.mobile.widgets.us.ui.score.views.football.LastPlayView;
import ag.sportradar.mobile.widgets.us.ui.score.views.football.pitch.PitchView;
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
 * Binding for res/layout/widget_score.xml: its root and every view with an id (fields in name order).
 */
public final class WidgetScoreBinding implements LayoutBinder {
  /**
   * Top of the tree; bind casts it to LinearLayout and getRoot returns it.
   */
  private final LinearLayout rootView;

  public final TextView attendanceLabel;

  public final TextView attendanceText;

  public final View bottomSeparator;

  public final ImageView crestTeam1;

  public final ImageView crestTeam2;

  public final ImageView expandIcon;

  /**
   * A nested binding, not a view: its getRoot is the view found under game_info, and its fields
   * reach the period scores and info sections inside it.
   */
  public final WidgetScoreGameInfoLayoutBinding gameInfo;

  public final LinearLayout gameInfoLabelLayout;

  public final TextView gameInformationLabel;

  public final ConstraintLayout header;

  public final LastPlayView lastPlayView;

  public final LinearLayout layoutOdds;

  public final TextView marketTeam1;

  public final TextView marketTeam2;

  public final TextView matchTitle;

  public final TextView nameTeam1;

  public final TextView nameTeam2;

  public final PitchView pitchView;

  public final View separatorGameInfo;

  public final TabsView tabsView;

  public final TimeoutsView team1Timeouts;

  public final TimeoutsView team2Timeouts;

  public final TextView tvChannel;

  /**
   * Also a nested binding, built from the view with id widget_score_match_not_started; that view
   * must be a FrameLayout for the nested bind's cast to succeed.
   */
  public final ViewWidgetScoreLayoutMatchNotStartedBinding widgetScoreMatchNotStarted;

  public final MatchStatusView widgetScoreMatchStatus;

  public final TextView winsLossTeam1;

  public final TextView winsLossTeam2;

  /**
   * Takes the root and the 27 views and nested bindings in field order with no checks; swapping
   * two same-typed arguments such as nameTeam1 and nameTeam2 still compiles but crosses the teams,
   * so bind's argument order must match.
   */
  public WidgetScoreBinding(LinearLayout rootView, TextView attendanceLabel, TextView attendanceText, View bottomSeparator, ImageView crestTeam1, ImageView crestTeam2, ImageView expandIcon, WidgetScoreGameInfoLayoutBinding gameInfo, LinearLayout gameInfoLabelLayout, TextView gameInformationLabel, ConstraintLayout header, LastPlayView lastPlayView, LinearLayout layoutOdds, TextView marketTeam1, TextView marketTeam2, TextView matchTitle, TextView nameTeam1, TextView nameTeam2, PitchView pitchView, View separatorGameInfo, TabsView tabsView, TimeoutsView team1Timeouts, TimeoutsView team2Timeouts, TextView tvChannel, ViewWidgetScoreLayoutMatchNotStartedBinding widgetScoreMatchNotStarted, MatchStatusView widgetScoreMatchStatus, TextView winsLossTeam1, TextView winsLossTeam2) {
    this.rootView = rootView;
    this.attendanceLabel = attendanceLabel;
    this.attendanceText = attendanceText;
    this.bottomSeparator = bottomSeparator;
    this.crestTeam1 = crestTeam1;
    this.crestTeam2 = crestTeam2;
    this.expandIcon = expandIcon;
    this.gameInfo = gameInfo;
    this.gameInfoLabelLayout = gameInfoLabelLayout;
    this.gameInformationLabel = gameInformationLabel;
    this.header = header;
    this.lastPlayView = lastPlayView;
    this.layoutOdds = layoutOdds;
    this.marketTeam1 = marketTeam1;
    this.marketTeam2 = marketTeam2;
    this.matchTitle = matchTitle;
    this.nameTeam1 = nameTeam1;
    this.nameTeam2 = nameTeam2;
    this.pitchView = pitchView;
    this.separatorGameInfo = separatorGameInfo;
    this.tabsView = tabsView;
    this.team1Timeouts = team1Timeouts;
    this.team2Timeouts = team2Timeouts;
    this.tvChannel = tvChannel;
    this.widgetScoreMatchNotStarted = widgetScoreMatchNotStarted;
    this.widgetScoreMatchStatus = widgetScoreMatchStatus;
    this.winsLossTeam1 = winsLossTeam1;
    this.winsLossTeam2 = winsLossTeam2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the tree is built detached with no container layout params, so the caller must add
   * getRoot() to a view itself.
   */
  public static WidgetScoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root only on request, which needs a non-null parent; either way
   * bind runs on the new tree before returning.
   */
  public static WidgetScoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so after a break it names the view that was missing.
   */
  public static WidgetScoreBinding bind(View rootView) {
    int id;
    missingId: {
      // Each step below sets id, looks it up and breaks out on null; because a break skips every
      // later lookup, one run reports at most one missing view.
      id = R.id.attendance_label;
      TextView attendanceLabel = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (attendanceLabel == null) {
        break missingId;
      }

      id = R.id.attendance_text;
      TextView attendanceText = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (attendanceText == null) {
        break missingId;
      }

      id = R.id.bottom_separator;
      // Kept as a plain View, so the separator may be any View subclass.
      View bottomSeparator = (View) FlowUtils.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.crest_team1;
      ImageView crestTeam1 = (ImageView) FlowUtils.findChildViewById(rootView, id);
      if (crestTeam1 == null) {
        break missingId;
      }

      id = R.id.crest_team2;
      ImageView crestTeam2 = (ImageView) FlowUtils.findChildViewById(rootView, id);
      if (crestTeam2 == null) {
        break missingId;
      }

      id = R.id.expand_icon;
      ImageView expandIcon = (ImageView) FlowUtils.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.game_info;
      // Looked up untyped: the found view goes to WidgetScoreGameInfoLayoutBinding.bind, which
      // requires it to be a LinearLayout.
      View gameInfoView = FlowUtils.findChildViewById(rootView, id);
      if (gameInfoView == null) {
        break missingId;
      }
      // If the included layout lacks one of its own ids, this nested bind throws with that inner
      // id, and the lookups after game_info never run.
      WidgetScoreGameInfoLayoutBinding gameInfo = WidgetScoreGameInfoLayoutBinding.bind(gameInfoView);

      id = R.id.game_info_label_layout;
      LinearLayout gameInfoLabelLayout = (LinearLayout) FlowUtils.findChildViewById(rootView, id);
      if (gameInfoLabelLayout == null) {
        break missingId;
      }

      id = R.id.game_information_label;
      TextView gameInformationLabel = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (gameInformationLabel == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = (ConstraintLayout) FlowUtils.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lastPlayView;
      // Cast to LastPlayView; the layout must declare this class for that id, or a
      // ClassCastException is thrown instead of the missing-view error.
      LastPlayView lastPlayView = (LastPlayView) FlowUtils.findChildViewById(rootView, id);
      if (lastPlayView == null) {
        break missingId;
      }

      id = R.id.layout_odds;
      LinearLayout layoutOdds = (LinearLayout) FlowUtils.findChildViewById(rootView, id);
      if (layoutOdds == null) {
        break missingId;
      }

      id = R.id.market_team1;
      TextView marketTeam1 = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (marketTeam1 == null) {
        break missingId;
      }

      id = R.id.market_team2;
      TextView marketTeam2 = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (marketTeam2 == null) {
        break missingId;
      }

      id = R.id.matchTitle;
      TextView matchTitle = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (matchTitle == null) {
        break missingId;
      }

      id = R.id.name_team1;
      TextView nameTeam1 = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (nameTeam1 == null) {
        break missingId;
      }

      id = R.id.name_team2;
      TextView nameTeam2 = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (nameTeam2 == null) {
        break missingId;
      }

      id = R.id.pitchView;
      // The same cast rule holds for PitchView here.
      PitchView pitchView = (PitchView) FlowUtils.findChildViewById(rootView, id);
      if (pitchView == null) {
        break missingId;
      }

      id = R.id.separator_game_info;
      View separatorGameInfo = (View) FlowUtils.findChildViewById(rootView, id);
      if (separatorGameInfo == null) {
        break missingId;
      }

      id = R.id.tabs_view;
      TabsView tabsView = (TabsView) FlowUtils.findChildViewById(rootView, id);
      if (tabsView == null) {
        break missingId;
      }

      // Both timeouts use the same class and are told apart only by id; team1 is checked first.
      id = R.id.team1_timeouts;
      TimeoutsView team1Timeouts = (TimeoutsView) FlowUtils.findChildViewById(rootView, id);
      if (team1Timeouts == null) {
        break missingId;
      }

      id = R.id.team2_timeouts;
      TimeoutsView team2Timeouts = (TimeoutsView) FlowUtils.findChildViewById(rootView, id);
      if (team2Timeouts == null) {
        break missingId;
      }

      id = R.id.tvChannel;
      TextView tvChannel = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.widget_score_match_not_started;
      // Untyped again, for the nested binding below.
      View widgetScoreMatchNotStartedView = FlowUtils.findChildViewById(rootView, id);
      if (widgetScoreMatchNotStartedView == null) {
        break missingId;
      }
      // That nested bind resolves match_not_started_layout, pre_match_date and pre_match_time with
      // this view as root, and casts this view to FrameLayout.
      ViewWidgetScoreLayoutMatchNotStartedBinding widgetScoreMatchNotStarted = ViewWidgetScoreLayoutMatchNotStartedBinding.bind(widgetScoreMatchNotStartedView);

      id = R.id.widget_score_match_status;
      MatchStatusView widgetScoreMatchStatus = (MatchStatusView) FlowUtils.findChildViewById(rootView, id);
      if (widgetScoreMatchStatus == null) {
        break missingId;
      }

      id = R.id.wins_loss_team1;
      TextView winsLossTeam1 = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (winsLossTeam1 == null) {
        break missingId;
      }

      id = R.id.wins_loss_team2;
      TextView winsLossTeam2 = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (winsLossTeam2 == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed; the root is cast to LinearLayout here, so a
      // different root type fails only after the whole search.
      return new WidgetScoreBinding((LinearLayout) rootView, attendanceLabel, attendanceText, bottomSeparator, crestTeam1, crestTeam2, expandIcon, gameInfo, gameInfoLabelLayout, gameInformationLabel, header, lastPlayView, layoutOdds, marketTeam1, marketTeam2, matchTitle, nameTeam1, nameTeam2, pitchView, separatorGameInfo, tabsView, team1Timeouts, team2Timeouts, tvChannel, widgetScoreMatchNotStarted, widgetScoreMatchStatus, winsLossTeam1, winsLossTeam2);
    }
    // Example: if every id up to tvChannel resolves but widget_score_match_not_started is absent,
    // id still holds that id and the message is Missing required view with ID: followed by
    // <package>:id/widget_score_match_not_started.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
