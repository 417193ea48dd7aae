package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binder.LayoutBinder;

/**
 * The views of one schedule match row (item_schedule_match): the date column, the opponent, the
 * result or, while the match is live, the live status with both crests, scores and clock. The
 * constructor takes them in the layout's id order, as the schedule adapter finds them.
 */
public final class ScheduleMatchBinding implements LayoutBinder {
  public final ConstraintLayout root;

  public final TextView matchDate;

  public final TextView homeGame;

  public final ImageView liveIndicator;

  public final ConstraintLayout liveStatusLayout;

  public final TextView matchResult;

  public final TextView matchResultStatus;

  public final TextView opposingTeamName;

  public final ImageView opposingTeamCrest;

  public final View divider;

  public final TextView liveStatus;

  public final ImageView team1Crest;

  public final TextView team1Score;

  public final ImageView team2Crest;

  public final TextView team2Score;

  public final TextView timeView;

  public final TextView weekDay;

  public ScheduleMatchBinding(ConstraintLayout root, TextView date, TextView homeMatch,
      ImageView liveIcon, ConstraintLayout liveStatusLayout, TextView matchResult,
      TextView matchResultStatus, TextView opposingTeam, ImageView opposingTeamCrest, View separator,
      TextView status, ImageView team1Crest, TextView team1Result, ImageView team2Crest,
      TextView team2Result, TextView timeView, TextView weekDay) {
    this.root = root;
    this.matchDate = date;
    this.homeGame = homeMatch;
    this.liveIndicator = liveIcon;
    this.liveStatusLayout = liveStatusLayout;
    this.matchResult = matchResult;
    this.matchResultStatus = matchResultStatus;
    this.opposingTeamName = opposingTeam;
    this.opposingTeamCrest = opposingTeamCrest;
    this.divider = separator;
    this.liveStatus = status;
    this.team1Crest = team1Crest;
    this.team1Score = team1Result;
    this.team2Crest = team2Crest;
    this.team2Score = team2Result;
    this.timeView = timeView;
    this.weekDay = weekDay;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
