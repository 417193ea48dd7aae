/*
 * A single View.OnClickListener class serves several lists. The int type decides what first and
 * second hold and which callback a click reaches. Each case casts both objects to the types it
 * expects, walks down to the data it needs, and calls the callback only when every step along the
 * way is non-null, so a missing match, team or listener makes the click do nothing.
 */
package app.schedule.widget;

import ag.sportradar.mobile.widgets.us.domain.models.GoalsData;
import ag.sportradar.mobile.widgets.us.domain.models.SavesData;
import ag.sportradar.mobile.widgets.us.presentation.OnMatchClickListener;
import ag.sportradar.mobile.widgets.us.presentation.OnPlayerClickListener;
import ag.sportradar.mobile.widgets.us.presentation.OnTeamClickListener;
import ag.sportradar.mobile.widgets.us.presentation.models.MatchData;
import ag.sportradar.mobile.widgets.us.presentation.models.TeamData;
import ag.sportradar.mobile.widgets.us.viewmodel.schedule.models.ScheduleMatchData;
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.LastMatchData;
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TeamRowData;

import android.view.View;

import app.standings.StandingsLastMatchesItemView;
import app.standings.TeamNameViewHolder;
import app.standings.TeamNamesAdapter;

import valvofen.GoalViewHolder;
import valvofen.GoalsAdapter;
import valvofen.SavesAdapter;
import valvofen.SavesViewHolder;

// Shared click listener; the type selects which pair of objects the click acts on.
public final class ScheduleClickListener implements View.OnClickListener {
    /**
     * 0 is a schedule match, 1 a goal, 2 a save, 3 a last match, and any other value a team row.
     * The type must agree with what first and second hold, or the casts in onClick throw
     * ClassCastException when the view is clicked.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public ScheduleClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read from the adapter on every click rather than stored here, so
        // replacing an adapter's listener also affects rows that already exist.
        switch(this.type) {
            // The id argument is team1's id; for example, team1 id 42 gives onMatchClicked(42,
            // matchData). A match without matchData or without team1 is ignored.
            case 0:
                ScheduleMatchData scheduleMatchData = (ScheduleMatchData) this.first;
                ScheduleAdapter scheduleAdapter = (ScheduleAdapter) this.second;
                dl.b_2.m(scheduleMatchData, "$data");
                dl.b_2.m(scheduleAdapter, "this$0");
                MatchData matchData = scheduleMatchData.getMatchData();
                if (matchData != null) {
                    TeamData team1 = matchData.getTeam1();
                    if (team1 != null) {
                        long id2 = team1.getId();
                        OnMatchClickListener onMatchClickListener = scheduleAdapter.matchClickListener;
                        if (onMatchClickListener != null) {
                            onMatchClickListener.onMatchClicked(id2, matchData);
                        }
                    }
                }
                break;
            // Goal case: GoalsData.Companion.toPlayerData turns the goal into player data for the
            // adapter's player listener, if one is set.
            case 1:
                GoalsAdapter goalsAdapter = (GoalsAdapter) this.first;
                GoalsData goalsData = (GoalsData) this.second;
                int i = GoalViewHolder.DEFAULT_TEXT_COLOR;
                dl.b_2.m(goalsAdapter, "this$0");
                dl.b_2.m(goalsData, "$goal");
                OnPlayerClickListener onPlayerClickListener = goalsAdapter.playerClickListener;
                if (onPlayerClickListener != null) {
                    onPlayerClickListener.onPlayerClicked(GoalsData.Companion.toPlayerData(goalsData));
                }
                break;
            // Save case: it works like the goal case, using SavesData and the saves adapter.
            case 2:
                SavesAdapter savesAdapter = (SavesAdapter) this.first;
                SavesData savesData = (SavesData) this.second;
                int value = SavesViewHolder.DEFAULT_TEXT_COLOR;
                dl.b_2.m(savesAdapter, "this$0");
                dl.b_2.m(savesData, "$save");
                OnPlayerClickListener onPlayerClickListener2 = savesAdapter.playerClickListener;
                if (onPlayerClickListener2 != null) {
                    onPlayerClickListener2.onPlayerClicked(SavesData.Companion.toPlayerData(savesData));
                }
                break;
            // Here first is the listener itself and may be null. The team id and match are passed
            // on from LastMatchData unchanged.
            case 3:
                OnMatchClickListener onMatchClickListener2 = (OnMatchClickListener) this.first;
                LastMatchData lastMatchData = (LastMatchData) this.second;
                int i2 = StandingsLastMatchesItemView.HORIZONTAL;
                dl.b_2.m(lastMatchData, "$match");
                if (onMatchClickListener2 != null) {
                    onMatchClickListener2.onMatchClicked(lastMatchData.getTeamId(), lastMatchData.getMatch());
                    break;
                } else {
                    break;
                }
            // A null row, or a row with no team, is ignored. The listener comes from the adapter's
            // getter.
            default:
                TeamRowData teamRowData = (TeamRowData) this.first;
                TeamNamesAdapter teamNamesAdapter = (TeamNamesAdapter) this.second;
                int i3 = TeamNameViewHolder.DEFAULT_TEXT_COLOR;
                dl.b_2.m(teamNamesAdapter, "this$0");
                if (teamRowData != null) {
                    TeamData team = teamRowData.getTeam();
                    if (team != null) {
                        OnTeamClickListener onTeamClickListener = teamNamesAdapter.getTeamClickListener();
                        if (onTeamClickListener != null) {
                            onTeamClickListener.onTeamClicked(team);
                            break;
                        } else {
                            break;
                        }
                    }
                }
                break;
        }
    }
}
