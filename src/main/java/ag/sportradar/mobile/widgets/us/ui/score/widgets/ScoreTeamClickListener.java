/*
 * Click listener that passes a fixed TalbeRel and TeamData pair to one of six TalbeRel handlers,
 * picked by the action code.
 */
package ag.sportradar.mobile.widgets.us.ui.score.widgets;

import ag.sportradar.mobile.widgets.us.presentation.models.TeamData;

import android.view.View;

public final class ScoreTeamClickListener implements View.OnClickListener {

    public final int action;

    public ScoreTeamClickListener(TalbeRel talbeRel, TeamData teamData, int action) {
        this.widget = talbeRel;
        this.team = teamData;
        this.action = action;
    }

    /**
     * Both fields are captured at construction and passed unchanged on every click.
     */
    public final TalbeRel widget;

    public final TeamData team;

    @Override
    public final void onClick(View view) {
        // Codes do not follow the handler numbering: 0 calls onTeamDataClick6, 2 calls
        // onTeamDataClick1, and any value outside 0 to 4 calls onTeamDataClick3.
        switch (action) {
            case 0:
                TalbeRel.onTeamDataClick6(widget, team, view);
                break;
            case 1:
                TalbeRel.onTeamDataClick5(widget, team, view);
                break;
            case 2:
                TalbeRel.onTeamDataClick1(widget, team, view);
                break;
            case 3:
                TalbeRel.onTeamDataClick2(widget, team, view);
                break;
            case 4:
                TalbeRel.onTeamDataClick4(widget, team, view);
                break;
            default:
                TalbeRel.onTeamDataClick3(widget, team, view);
                break;
        }
    }
}
