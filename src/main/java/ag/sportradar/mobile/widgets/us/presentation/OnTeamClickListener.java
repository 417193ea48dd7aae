/*
 * Callback that receives the TeamData of a tapped team.
 */
package ag.sportradar.mobile.widgets.us.presentation;

import ag.sportradar.mobile.widgets.us.presentation.models.TeamData;

public interface OnTeamClickListener {
    public void onTeamClicked(TeamData teamData);
}
