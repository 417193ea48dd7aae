/*
 * Callback for a tapped match that passes the match id together with its MatchData model.
 */
package ag.sportradar.mobile.widgets.us.presentation;

import ag.sportradar.mobile.widgets.us.presentation.models.MatchData;

public interface OnMatchClickListener {
    public void onMatchClicked(long matchId, MatchData matchData);
}
