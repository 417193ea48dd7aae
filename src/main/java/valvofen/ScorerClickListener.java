package valvofen;

import ag.sportradar.mobile.widgets.us.domain.models.GoalScorer;
import ag.sportradar.mobile.widgets.us.presentation.OnPlayerClickListener;
import ag.sportradar.mobile.widgets.us.presentation.models.PlayerData;

import android.view.View;

/**
 * Click handler of a goal scorer row: reports the scorer's id and name to the view's listener. team
 * is 0 for team 1 and 1 for team 2; both run the same steps.
 */
public final class ScorerClickListener implements View.OnClickListener {
    public final GoalScorersView view;
    public final GoalScorer scorer;
    public final int team;

    public ScorerClickListener(GoalScorersView view, GoalScorer scorer, int team) {
        this.view = view;
        this.scorer = scorer;
        this.team = team;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View clicked) {
        // The listener is read at click time; with none set, the click is ignored.
        OnPlayerClickListener listener = view.getOnPlayerClicked();
        if (listener != null) {
            listener.onPlayerClicked(new PlayerData(scorer.getScorerId(), scorer.getName()));
        }
    }
}
