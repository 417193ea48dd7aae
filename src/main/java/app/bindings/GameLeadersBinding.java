/*
 * Holds direct references to the views of one game-leaders page, so the code that fills the page
 * does not look them up again. The constructor only stores the sixteen views it is given, and
 * getRoot hands back the root for the LayoutBinder contract.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ag.sportradar.mobile.widgets.us.ui.score.views.GameLeadersStatView;
import binder.LayoutBinder;

/**
 * The views of one game-leaders page (view_widget_score_game_leaders): the stat's name, each team's
 * crest, leading player's picture, names and stat line, and the comparison bars between them. The
 * constructor takes them in the layout's id order, as GameLeadersWidget finds them.
 */
public final class GameLeadersBinding implements LayoutBinder {
  /**
   * This is the page's top view. getRoot returns it, so anything that attaches or measures the
   * page goes through this one object.
   */
  public final ConstraintLayout root;

  public final GameLeadersStatView gameLeadersStats;

  public final View separator1;

  public final TextView statsName;

  /**
   * The team1 and team2 fields mirror each other one for one, so a change to one side's views
   * should be made to the other side as well.
   */
  public final ImageView team1Image;

  public final ImageView team1PlayerImage;

  public final FrameLayout team1PlayerImageBg;

  public final TextView team1PlayerLastName;

  public final TextView team1PlayerName;

  public final TextView team1PlayerStats;

  public final ImageView team2Image;

  public final ImageView team2PlayerImage;

  public final FrameLayout team2PlayerImageBg;

  public final TextView team2PlayerLastName;

  public final TextView team2PlayerName;

  public final TextView team2PlayerStats;

  /**
   * Stores each view as passed, without checks. Parameters follow the field order, and many
   * neighbours share a type (TextView, ImageView), so a swapped argument still compiles and only
   * shows up as text or a picture in the wrong place.
   */
  public GameLeadersBinding(ConstraintLayout root, GameLeadersStatView gameLeadersStats, View separator1, TextView statsName, ImageView team1Image, ImageView team1PlayerImage, FrameLayout team1PlayerImageBg, TextView team1PlayerLastName, TextView team1PlayerName, TextView team1PlayerStats, ImageView team2Image, ImageView team2PlayerImage, FrameLayout team2PlayerImageBg, TextView team2PlayerLastName, TextView team2PlayerName, TextView team2PlayerStats) {
    this.root = root;
    this.gameLeadersStats = gameLeadersStats;
    this.separator1 = separator1;
    this.statsName = statsName;
    this.team1Image = team1Image;
    this.team1PlayerImage = team1PlayerImage;
    this.team1PlayerImageBg = team1PlayerImageBg;
    this.team1PlayerLastName = team1PlayerLastName;
    this.team1PlayerName = team1PlayerName;
    this.team1PlayerStats = team1PlayerStats;
    this.team2Image = team2Image;
    this.team2PlayerImage = team2PlayerImage;
    this.team2PlayerImageBg = team2PlayerImageBg;
    this.team2PlayerLastName = team2PlayerLastName;
    this.team2PlayerName = team2PlayerName;
    this.team2PlayerStats = team2PlayerStats;
  }

  /**
   * Declared to return View, so a caller that needs the ConstraintLayout reads the public root
   * field instead of casting.
   */
  @Override
  public final View getRoot() {
    return root;
  }
}
